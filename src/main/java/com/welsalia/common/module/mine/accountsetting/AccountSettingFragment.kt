/*
 * Builds the account page in code from the cached user: nickname, user id and last sign-in type. A
 * sign-out button logs out and then leaves the page through the activity's back handling.
 */
package com.welsalia.common.module.mine.accountsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager

/** 账号管理: the signed-in account and its sign-out. */
class AccountSettingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The user is read once, when the view is created. A missing user shows a blank nickname
        // and id rather than failing.
        val user = AhzyAccountManager.getCachedUser(requireContext())
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "昵称：${user?.nickName ?: ""}" })
            addView(TextView(context).apply { text = "用户ID：${user?.id ?: ""}" })
            // The page shows the enum constant's name exactly as declared, with no translation.
            addView(TextView(context).apply { text = "登录方式：${AhzyAccountManager.getLastLoginType().name}" })
            addView(Button(context).apply {
                text = "退出登录"
                setOnClickListener {
                    AhzyAccountManager.logout(requireContext())
                    activity?.onBackPressed()
                }
            })
        }
    }
}
