/*
 * Runs ToolPageOpener twice for a signed-out user. The sign-in activity is answered first with
 * cancel and then with OK, and the open callback must receive false, then true. The login and VIP
 * launcher observers are added after create and before start and resume.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.toolpage

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tool-page gate: a signed-out user signs in first, and the page opens only when that succeeds. */
@RunWith(RobolectricTestRunner::class)
class ToolPageOpenerTest {
    @Test
    fun signInFirstThenThePage() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        val login = AhzyLoginActivity.LoginResultLauncherLifecycleObserver(activity.activityResultRegistry)
        val vip = AhzyVipFragment.VipResultLauncherLifecycleObserver(activity.activityResultRegistry)
        activity.lifecycle.addObserver(login)
        activity.lifecycle.addObserver(vip)
        controller.start().resume()
        val opened = ArrayList<Boolean>()

        for (result in listOf(Activity.RESULT_CANCELED, Activity.RESULT_OK)) {
            ToolPageOpener.open(activity, login, vip, false) { opened += it }
            // Each round must start WeChatLoginActivity for a result; that result is fed back and
            // the main looper idled so the callback runs.
            val signIn = shadowOf(activity).nextStartedActivityForResult
            assertEquals(WeChatLoginActivity::class.java.name, signIn.intent.component?.className)
            shadowOf(activity).receiveResult(signIn.intent, result, null)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(false, true), opened)
    }
}
