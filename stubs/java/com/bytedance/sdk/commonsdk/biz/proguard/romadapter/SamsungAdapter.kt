// Stand-in for the OAID library's Samsung adapter: no vendor service here.
package com.bytedance.sdk.commonsdk.biz.proguard.romadapter

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.rom.VendorRomAdapter

class SamsungAdapter(context: Context) : VendorRomAdapter(context)
