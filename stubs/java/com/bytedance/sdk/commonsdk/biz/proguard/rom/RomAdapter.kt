// Stand-in for the OAID library's vendor adapter interface: one adapter a ROM, asked for the device's OAID.
package com.bytedance.sdk.commonsdk.biz.proguard.rom

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid.OaidCallback

interface RomAdapter {
    /** The vendor's OAID service is on this device. */
    fun isSupported(): Boolean

    /** Hands the OAID to [task], or tells it there is none. */
    fun register(task: OaidCallback)
}

/** A vendor's OAID service; no vendor service runs on this host, so none is supported and none has an OAID. */
abstract class VendorRomAdapter(context: Context) : RomAdapter {
    override fun isSupported() = false

    override fun register(task: OaidCallback) = task.onOaidUnavailable()
}
