// Stand-in for the OAID library's Meizu adapter: no vendor service here.
package com.bytedance.sdk.commonsdk.biz.proguard.meizu

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.rom.VendorRomAdapter

class MeizuAdapter(context: Context) : VendorRomAdapter(context)
