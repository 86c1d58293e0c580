package com.dalvedor.miaisearch.module.main

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import backendstub.BackendStub
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.d4.networkModule
import com.bytedance.sdk.commonsdk.biz.proguard.di.AiToolListViewModelCreator
import com.bytedance.sdk.commonsdk.biz.proguard.di.AppApiDefinition
import com.bytedance.sdk.commonsdk.biz.proguard.di.ExHomeViewModelCreator
import com.bytedance.sdk.commonsdk.biz.proguard.di.PromptCategoryViewModelCreator
import com.bytedance.sdk.commonsdk.biz.proguard.di.PromptSetListViewModelCreator
import com.bytedance.sdk.commonsdk.biz.proguard.di.PromptUseViewModelCreator
import com.bytedance.sdk.commonsdk.biz.proguard.di.ToolSeaListViewModelCreator
import com.dalvedor.miaisearch.module.main.category.tab.PromptCategoryTabViewModel
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.arch.ContainerActivity
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend stand-in on a copy of stubs/server, and Koin with the app's definitions of these screens. */
class StubBackend {
    /** The stand-in's data folder, which a test may change; its server, which a test may stop and start again. */
    val data: File = Files.createTempDirectory("stub").toFile()
    var server: HttpServer

    init {
        File("stubs/server").copyRecursively(data)
        System.setProperty("miaisearch.api.port", ServerSocket(0).use { it.localPort }.toString())
        server = BackendStub.start(data.toPath(), ApiConfig.port)
        // Koin as the app starts it, if the Application has not already
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(networkModule) }
        loadKoinModules(module(override = true) {
            single(definition = AppApiDefinition)
            viewModel(definition = AiToolListViewModelCreator)
            viewModel(definition = ToolSeaListViewModelCreator)
            viewModel(definition = ExHomeViewModelCreator)
            viewModel(definition = PromptCategoryViewModelCreator)
            viewModel(definition = PromptSetListViewModelCreator)
            viewModel(definition = PromptUseViewModelCreator)
            viewModel { PromptCategoryTabViewModel(get()) }
        })
    }

    fun stop() {
        stopKoin()
        server.stop(0)
    }

    companion object {
        /** Starts [page] in the framework's container activity, as Navigator.startFragment does. */
        fun page(page: Class<out Fragment>, args: Bundle? = null): ContainerActivity {
            val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
                .putExtra(ContainerActivity.EXTRA_FRAGMENT, page.name).putExtra(ContainerActivity.EXTRA_ARGS, args)
            return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        }

        /** Runs the main looper until [done] holds, for at most 10 s. */
        fun idleUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }
}
