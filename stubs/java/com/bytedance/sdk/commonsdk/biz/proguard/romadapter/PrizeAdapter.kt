// Stand-in for the OAID library's Prize adapter: no vendor service here.
package com.bytedance.sdk.commonsdk.biz.proguard.romadapter

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.rom.VendorRomAdapter

class PrizeAdapter(context: Context) : VendorRomAdapter(context)
