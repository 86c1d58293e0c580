/*
 * Builds a vertical list of two padded text rows in code. Tapping a row opens WebPageFragment
 * through Navigator, passing that row's ApiConfig URL under "url", the key WebPageFragment reads.
 */
package com.welsalia.common.module.mine.privacylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.welsalia.common.module.mine.web.WebPageFragment

/** The user agreement and the privacy policy, each opening its web page. */
class PrivacyListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // Each title/URL pair becomes one row; adding a pair adds a row.
            for ((title, url) in listOf("用户协议" to ApiConfig.userUrl, "隐私政策" to ApiConfig.privacyUrl)) {
                addView(TextView(context).apply {
                    text = title
                    setPadding(48, 48, 48, 48)
                    // Each iteration's url is captured by its own listener, so every row opens its
                    // own page.
                    setOnClickListener { Navigator(this@PrivacyListFragment).putExtra("url", url).startFragment(WebPageFragment::class.java) }
                })
            }
        }
}
