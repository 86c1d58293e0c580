/*
 * Checks that the home view model from the global Koin container fills its hot tools and its
 * free-count button text after refreshButtonState. It does this by running the main looper in
 * short steps until both values arrive or ten seconds pass.
 */
package com.dalvedor.miaisearch.module.new_home

import android.os.Looper
import com.dalvedor.miaisearch.module.main.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home tab: hot tools from the AI planet types (fewer than four is fine) and the free-count label. */
@RunWith(RobolectricTestRunner::class)
class NewHomeTest {
    private lateinit var backend: StubBackend

    @Before
    fun startBackend() {
        backend = StubBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun loadsTheHotToolsAndTheFreeCountLabel() {
        val viewModel = GlobalContext.get().get<NewHomeViewModel>()
        viewModel.refreshButtonState()
        val end = System.currentTimeMillis() + 10_000
        // Polls until at least three tools have arrived and the button text is no longer "0", or
        // until the deadline passes; the asserts below then report whatever state was reached.
        while ((viewModel.aitools.size < 3 || viewModel.buttonText.value == "0") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertEquals(setOf("作文助手", "周报生成", "英语翻译"), viewModel.aitools.map { it.name }.toSet())
        assertEquals("确认生成(免费次数:3/3)", viewModel.buttonText.value)
    }
}
