/*
 * Shows a question above its answer, the question in larger text, both taken from the
 * VipServiceQaItem serialized into the arguments.
 */
package com.welsalia.common.module.mine.vip.service.qa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.q4.VipServiceQaItem

/** The VIP customer service's answer to one question (argument "ahzy_vip_service_qa"). */
class AhzyVipServiceQaFragment : Fragment() {
    /**
     * requireArguments throws when the fragment has no arguments. If the key is absent, the cast
     * of null to VipServiceQaItem throws too.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The untyped getSerializable is deprecated from API 33 but still works on every level.
        @Suppress("DEPRECATION")
        val item = requireArguments().getSerializable("ahzy_vip_service_qa") as VipServiceQaItem
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(context).apply { text = item.question; textSize = 18f })
            addView(TextView(context).apply { text = item.answer })
        }
    }
}
