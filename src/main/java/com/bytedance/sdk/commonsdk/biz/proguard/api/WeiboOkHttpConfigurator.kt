/*
 * Customizes the OkHttp builder from the base configurator by adding an HTTP logging interceptor
 * whose level is NONE, so it writes out no request or response data.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.app.CommonApplication
import org.koin.java.KoinJavaComponent
import com.bytedance.sdk.commonsdk.biz.proguard.http.BaseOkHttpConfigurator
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class WeiboOkHttpConfigurator : BaseOkHttpConfigurator() {

    override fun configureBuilder(builder: OkHttpClient.Builder) {
        // Logger.DEFAULT would write through OkHttp's platform logger, but at level NONE nothing
        // reaches it.
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // The application instance must be a CommonApplication; request logging stays off
        KoinJavaComponent.inject(Application::class.java).value as CommonApplication
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)
    }
}
