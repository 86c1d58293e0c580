// Stand-in for the OAID library's Huawei adapter: no vendor service here.
package com.bytedance.sdk.commonsdk.biz.proguard.romadapter

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.rom.VendorRomAdapter

class HuaweiAdapter(context: Context) : VendorRomAdapter(context)
