// Stand-in for the OAID library's OPPO adapter: no vendor service here.
package com.bytedance.sdk.commonsdk.biz.proguard.romadapter

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.rom.VendorRomAdapter

class OppoAdapter(context: Context) : VendorRomAdapter(context)
