/*
 * Handles a finished prompt load. The dialog is dismissed in every case; a non-empty list then
 * fills the planet view and its click handling, while a null or empty list hides the view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.exhome

import android.view.View
import com.dalvedor.miaisearch.data.bean.extra.Prompt
import com.dalvedor.miaisearch.module.main.ExHomeFragment

class TagsLoadedCallback(private val fragment: ExHomeFragment) : (List<Prompt>?) -> Unit {
    override fun invoke(tags: List<Prompt>?) {
        fragment.bindDialog.value.dismissAllowingStateLoss()
        if (!tags.isNullOrEmpty()) {
            fragment.binding.soulPlanetView.setAdapter(PromptAdapter(tags))
            fragment.binding.soulPlanetView.setOnTagClickListener(TagClickListener(tags, fragment))
        } else {
            fragment.binding.soulPlanetView.visibility = View.GONE
        }
    }
}
