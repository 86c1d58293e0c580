package com.dalvedor.miaisearch.module.new_home

import android.os.Looper
import android.widget.EditText
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home search's first gate: a logged-out user with a question is sent to sign-in. */
@RunWith(RobolectricTestRunner::class)
class SearchGateTest {
    @Test
    fun loggedOutSearchOpensSignIn() {
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<EditText>(R.id.editText)!!.setText("什么是人工智能")
        home.findViewById<android.view.View>(R.id.btnSearch)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请您先登陆哦~", ShadowToast.getTextOfLatestToast())
        assertEquals(WeChatLoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
