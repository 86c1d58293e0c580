/*
 * Turns a tapped tag into its AI tool page: the tag's type, name, description and id go into a
 * Bundle. The Bundle goes to ToolPageOpener with the page's login and VIP observers, and
 * AiToolListOpener opens the page only when it is called with true.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.exhome

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.commonsdk.biz.proguard.hg.AiToolListOpener
import com.bytedance.sdk.commonsdk.biz.proguard.toolpage.ToolPageOpener
import com.dalvedor.miaisearch.data.bean.extra.Prompt
import com.dalvedor.miaisearch.module.main.ExHomeFragment
import me.haowen.soulplanet.view.SoulPlanetsView

/** A tapped tag opens its AI tool page, after the login gate. */
class TagClickListener(private val tags: List<Prompt>, private val fragment: ExHomeFragment) :
    SoulPlanetsView.OnTagClickListener {
    override fun onItemClick(parent: ViewGroup, view: View, position: Int) {
        // position indexes tags directly, so tags must be the list the planet view shows; a
        // position outside it throws.
        val tag = tags[position]
        val bundle = Bundle().apply {
            putInt("type", 1)
            putString("title", tag.name.get())
            putString("content", tag.description.get())
            putString("id", tag.id.toString())
        }
        ToolPageOpener.open(fragment.requireActivity(), fragment.loginObserver, fragment.vipObserver, false, AiToolListOpener(fragment, bundle))
    }
}
