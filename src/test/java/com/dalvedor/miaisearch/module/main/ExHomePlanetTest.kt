package com.dalvedor.miaisearch.module.main

import android.widget.TextView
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

/** The ExHome planet holds a tag for each hot mark of the backend stand-in, name above emoji logo. */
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
        vm.execute { vm.loadContentSuspend() }.onSuccess { tags = it }
        StubBackend.idleUntil { tags != null }
        val planet = SoulPlanetsView(RuntimeEnvironment.getApplication())
        planet.setAdapter(PromptAdapter(tags!!))
        val names = (0 until planet.childCount).map { ((planet.getChildAt(it) as PromptView).getChildAt(0) as TextView).text.toString() }
        assertEquals(listOf("作文助手", "周报生成", "英语翻译"), names)
    }
}
