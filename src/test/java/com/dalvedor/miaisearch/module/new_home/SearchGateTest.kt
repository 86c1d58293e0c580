/*
 * Drives the real HomeTabActivity under Robolectric. Each test presets the day's free count in the
 * "file" shared preferences and the signed-in user in AuthStore, types a question, taps the search
 * button, then reads which page the tap started and the latest toast. The search helper first
 * drains intents started earlier, so each result belongs to a single tap. The after-step clears
 * AuthStore.currentUser, so the next test starts signed out.
 */
package com.dalvedor.miaisearch.module.new_home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.account.AuthStore
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity
import com.dalvedor.miaisearch.module.main.StubBackend
import com.dalvedor.miaisearch.module.mine.vip.VipFragment
import com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home search button's checks in order: login, empty, over 2000 characters, VIP or free uses left, else the VIP page. */
@RunWith(RobolectricTestRunner::class)
class SearchGateTest {
    /**
     * These are the preferences the tests write before building the home tab; the second test
     * shows the label reading the preset count.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("file", Context.MODE_PRIVATE)

    private lateinit var backend: StubBackend

    @Before
    fun startBackend() {
        backend = StubBackend()
    }

    @After
    fun signOut() {
        backend.stop()
        AuthStore.currentUser = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun home() = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get().also { idle() }

    /** Types [question] and taps the search button: the page that opens, if any. */
    private fun search(home: Activity, question: String): String? {
        // Pops every intent the activity has already started, such as the login page from an
        // earlier tap, so the read after the click sees only this tap's page.
        while (shadowOf(home).nextStartedActivity != null) continue
        home.findViewById<EditText>(R.id.editText)!!.setText(question)
        home.findViewById<View>(R.id.btnSearch)!!.performClick()
        idle()
        val next: Intent = shadowOf(home).nextStartedActivity ?: return null
        // A fragment hosted in ContainerActivity is named by its EXTRA_FRAGMENT extra; any other
        // page gives its activity class name, such as WeChatLoginActivity.
        return next.getStringExtra(ContainerActivity.EXTRA_FRAGMENT) ?: next.component?.className
    }

    private val toast get() = ShadowToast.getTextOfLatestToast()

    @Test
    fun signInThenTextThenTheAnswerPage() {
        // One free use is left for today, so only the login, empty and length checks can stop
        // these searches.
        prefs.edit().putInt("freeCount", 1).putInt("day", today()).commit()
        val home = home()
        assertEquals(WeChatLoginActivity::class.java.name, search(home, "什么是人工智能"))
        assertEquals("请您先登陆哦~", toast)

        AuthStore.currentUser = User(id = 1, mStatus = false)
        assertNull(search(home, ""))
        assertEquals("请输入您想搜索的内容哦", toast)
        // 2001 characters are refused while exactly 2000 pass, so the limit includes 2000.
        assertNull(search(home, "字".repeat(2001)))
        assertEquals("输入的文字太多啦！", toast)
        assertEquals(HomeAiSearchFragment::class.java.name, search(home, "字".repeat(2000)))
    }

    @Test
    fun noFreeUseLeftOpensTheVipPageButNotForAVip() {
        prefs.edit().putInt("freeCount", 0).putInt("day", today()).commit()
        AuthStore.currentUser = User(id = 1, mStatus = false)
        val home = home()
        // Waits until the label shows zero free uses before searching, so the tap meets the
        // used-up state.
        StubBackend.idleUntil { home.findViewById<TextView>(R.id.tvFreeCount)!!.text.contains("0/") }
        assertEquals(VipFragment::class.java.name, search(home, "天气"))
        assertEquals("免费次数已经用完了哦", toast)

        AuthStore.currentUser = User(id = 1, mStatus = true)
        assertEquals(HomeAiSearchFragment::class.java.name, search(home, "天气"))
    }
}

/** Today as the home tab stores it (yyyymmdd), so that it does not reset the day's free uses. */
fun today() = java.util.Calendar.getInstance().run { get(java.util.Calendar.YEAR) * 10000 + (get(java.util.Calendar.MONTH) + 1) * 100 + get(java.util.Calendar.DAY_OF_MONTH) }
