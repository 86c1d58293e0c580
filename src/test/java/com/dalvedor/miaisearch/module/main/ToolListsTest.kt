package com.dalvedor.miaisearch.module.main

import android.os.Looper
import backendstub.BackendStub
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.d4.networkModule
import com.bytedance.sdk.commonsdk.biz.proguard.di.AiToolListViewModelCreator
import com.bytedance.sdk.commonsdk.biz.proguard.di.AppApiDefinition
import com.bytedance.sdk.commonsdk.biz.proguard.di.ToolSeaListViewModelCreator
import com.dalvedor.miaisearch.module.main.list.AiToolListViewModel
import com.dalvedor.miaisearch.module.main.list.ToolSeaListViewModel
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.arch.list.BaseListViewModel
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The AI tool list and the tool search load every tool of every planet type from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ToolListsTest {
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        val data = Files.createTempDirectory("stub").toFile()
        File("stubs/server").copyRecursively(data)
        System.setProperty("miaisearch.api.port", ServerSocket(0).use { it.localPort }.toString())
        server = BackendStub.start(data.toPath(), ApiConfig.port)
        // Koin as the app starts it, if the Application has not already, with the app's definitions
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(networkModule) }
        loadKoinModules(module(override = true) {
            single(definition = AppApiDefinition)
            viewModel(definition = AiToolListViewModelCreator)
            viewModel(definition = ToolSeaListViewModelCreator)
        })
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
    }

    private fun <T> load(vm: BaseListViewModel<T>): List<T> {
        vm.listLiveData.value = null
        vm.fetch()
        val end = System.currentTimeMillis() + 10_000
        while (vm.listLiveData.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return vm.listLiveData.value!!
    }

    @Test
    fun toolListHoldsEveryToolOnceAcrossReloads() {
        val vm = KoinJavaComponent.get(AiToolListViewModel::class.java)
        load(vm)
        // a second load (the page's view made again) lists the same tools, not twice as many
        assertEquals(listOf("作文助手", "周报生成", "英语翻译"), load(vm).map { it.name })
    }

    @Test
    fun toolSearchKeepsEachToolsDescription() {
        val vm = KoinJavaComponent.get(ToolSeaListViewModel::class.java)
        load(vm)
        val tools = load(vm)
        assertEquals(3, vm.results.size)
        assertEquals("中英互译", tools.first { it.name == "英语翻译" }.description)
    }
}
