/*
 * Checks the ExHome planet in two ways. The first test loads the tags through the Koin-built
 * ExHomeViewModel and hands them to a fresh SoulPlanetsView via PromptAdapter, then reads the tag
 * names. The second opens ExHomeFragment in a container and taps a tag, which starts
 * WeChatLoginActivity for a result. Feeding RESULT_OK back makes the page start AiToolFragment
 * with the tag's id in its arguments.
 */
package com.dalvedor.miaisearch.module.main

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.module.home_page.show.AiToolFragment
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.bytedance.sdk.commonsdk.biz.proguard.exhome.PromptAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.exhome.loadContentSuspend
import com.bytedance.sdk.commonsdk.biz.proguard.widget.PromptView
import com.dalvedor.miaisearch.data.bean.extra.Prompt
import me.haowen.soulplanet.view.SoulPlanetsView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ExHome planet holds a tag for each hot mark of the backend stand-in, name above emoji logo; a tag opens its tool. */
@RunWith(RobolectricTestRunner::class)
class ExHomePlanetTest {
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = StubBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun planetShowsTheHotMarks() {
        val vm = KoinJavaComponent.get(ExHomeViewModel::class.java)
        var tags: List<Prompt>? = null
        // execute runs loadContentSuspend and onSuccess stores the result; tags stays null until
        // then, which is what the wait below polls.
        vm.execute { vm.loadContentSuspend() }.onSuccess { tags = it }
        StubBackend.idleUntil { tags != null }
        val planet = SoulPlanetsView(RuntimeEnvironment.getApplication())
        planet.setAdapter(PromptAdapter(tags!!))
        // Each planet child is a PromptView whose first child is the name text, so the names come
        // out in adapter order.
        val names = (0 until planet.childCount).map { ((planet.getChildAt(it) as PromptView).getChildAt(0) as TextView).text.toString() }
        assertEquals(listOf("作文助手", "周报生成", "英语翻译"), names)
    }

    @Test
    fun tagOpensItsToolPageAfterSignIn() {
        // ExHome and the tool list inside it each register a sign-in observer on the activity
        val home = StubBackend.page(ExHomeFragment::class.java)
        val planet = home.findViewById<SoulPlanetsView>(R.id.soulPlanetView)!!
        StubBackend.idleUntil { planet.childCount == 3 }
        // Child 2 is the third tag, and the test expects its tool page to carry id "21".
        planet.getChildAt(2).performClick()
        val signIn = shadowOf(home).nextStartedActivityForResult
        assertEquals(WeChatLoginActivity::class.java.name, signIn.intent.component?.className)
        // receiveResult delivers a RESULT_OK for the sign-in request as if WeChatLoginActivity had
        // finished, and the idle that follows lets the sign-in observers react and start the tool
        // page.
        shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        val tool = shadowOf(home).nextStartedActivity
        assertEquals(AiToolFragment::class.java.name, tool.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        assertEquals("21", tool.getBundleExtra(ContainerActivity.EXTRA_ARGS)!!.getString("id"))
    }
}
