package com.bytedance.sdk.commonsdk.biz.proguard.hg

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.dalvedor.miaisearch.module.home_page.show.AiToolFragment

/** Once the gate lets the user through, opens the AI tool page with [bundle]. */
class AiToolListOpener(private val fragment: Fragment, private val bundle: Bundle) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        if (ok) Navigator(fragment).apply { bundle = this@AiToolListOpener.bundle }.startFragment(AiToolFragment::class.java)
    }
}
