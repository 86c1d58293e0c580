package com.bytedance.sdk.commonsdk.biz.proguard.d4

import android.app.Application

import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.bm.BeanDefinition
import com.bytedance.sdk.commonsdk.biz.proguard.helper.CommonHelper
import com.bytedance.sdk.commonsdk.biz.proguard.em.DefinitionRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.km.ModuleBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.nl.ModuleRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.network.ApiClient
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdvertisingApi
import com.bytedance.sdk.commonsdk.biz.proguard.http.BaseOkHttpConfigurator
import com.bytedance.sdk.commonsdk.biz.proguard.w4.ResponseConverter
import com.squareup.moshi.Moshi as p

import org.koin.core.definition.Kind

/**
 * Every view model here is Kind.Factory, so each request builds a new instance and none is shared.
 */
val viewModelModule = ModuleBuilder.module {
    val appDefinition = BeanDefinition(rootScopeQualifier, AhzyViewModel::class, { scope, _ ->
        AhzyViewModel(scope.get(null, null, Application::class) as Application)
    }, Kind.Factory, emptyList(), newOptions(false))
    // Registers the definition and hands back the options for the next one
    val feedbackOptions = CommonHelper.registerAndNewOptions(definitions, appDefinition, appDefinition, this, false)
    // Each definition is built with the options returned when the previous one was registered, so
    // the order here is the order of registration.
    val feedbackDefinition = BeanDefinition(rootScopeQualifier, FeedbackViewModel::class, { scope, _ ->
        FeedbackViewModel(
            scope.get(null, null, Application::class) as Application,
            scope.get(null, null, AhzyApi::class) as AhzyApi
        )
    }, Kind.Factory, emptyList(), feedbackOptions)
    val complaintOptions =
        CommonHelper.registerAndNewOptions(definitions, feedbackDefinition, feedbackDefinition, this, false)
    val complaintDefinition = BeanDefinition(
        rootScopeQualifier,
        AhzyVipServiceComplaintViewModel::class,
        { scope, _ ->
            AhzyVipServiceComplaintViewModel(
                scope.get(null, null, Application::class) as Application,
                scope.get(null, null, AhzyApi::class) as AhzyApi
            )
        },
        Kind.Factory,
        emptyList(),
        complaintOptions
    )
    val webOptions =
        CommonHelper.registerAndNewOptions(definitions, complaintDefinition, complaintDefinition, this, false)
    val webDefinition = BeanDefinition(
        rootScopeQualifier,
        WebPageViewModel::class,
        { scope, _ ->
            WebPageViewModel(
                scope.get(null, null, Application::class) as Application,
                scope.get(null, null, AhzyApi::class) as AhzyApi
            )
        },
        Kind.Factory,
        emptyList(),
        webOptions
    )
    val weChatLoginOptions =
        CommonHelper.registerAndNewOptions(definitions, webDefinition, webDefinition, this, false)
    val weChatLoginDefinition = BeanDefinition(
        rootScopeQualifier,
        WeChatLoginViewModel::class,
        WeChatLoginViewModelFactory.INSTANCE,
        Kind.Factory,
        emptyList(),
        weChatLoginOptions
    )
    val accountSettingOptions =
        CommonHelper.registerAndNewOptions(definitions, weChatLoginDefinition, weChatLoginDefinition, this, false)
    val accountSettingDefinition = BeanDefinition(
        rootScopeQualifier,
        AccountSettingViewModel::class,
        AccountSettingViewModelFactory.INSTANCE,
        Kind.Factory,
        emptyList(),
        accountSettingOptions
    )
    val ahzyMineOptions = CommonHelper.registerAndNewOptions(
        definitions,
        accountSettingDefinition,
        accountSettingDefinition,
        this,
        false
    )
    val ahzyMineDefinition = BeanDefinition(
        rootScopeQualifier,
        AhzyMineViewModel::class,
        AhzyMineViewModelFactory.INSTANCE,
        Kind.Factory,
        emptyList(),
        ahzyMineOptions
    )
    // The last definition has no successor needing options, so it is registered directly rather
    // than through registerAndNewOptions.
    DefinitionRegistry.register(definitions, ahzyMineDefinition)
    ModuleRegistry.register(ahzyMineDefinition)
}

/**
 * Both API interfaces and the Moshi instance are Kind.Single, so each injection of one of these
 * types gets the same object.
 */
val networkModule = ModuleBuilder.module {
    // AhzyApi and AdvertisingApi use the same base URL and the same trailing arguments; they
    // differ in the first argument, BaseOkHttpConfigurator versus ResponseConverter.
    val apiDefinition = BeanDefinition(rootScopeQualifier, AhzyApi::class, { _, _ ->
        ApiClient.genRetrofitClient(
            BaseOkHttpConfigurator(),
            CommonHelper.appendWithSuffix(StringBuilder("http://${ApiConfig.host}:"), ApiConfig.port, '/'),
            0L,
            14
        ).create(
            AhzyApi::class.java
        )
    }, Kind.Single, emptyList(), newOptions(false))
    DefinitionRegistry.register(definitions, apiDefinition)
    val adApiDefinition = BeanDefinition(rootScopeQualifier, AdvertisingApi::class, { _, _ ->
        ApiClient.genRetrofitClient(
            ResponseConverter(),
            CommonHelper.appendWithSuffix(StringBuilder("http://${ApiConfig.host}:"), ApiConfig.port, '/'),
            0L,
            14
        ).create(
            AdvertisingApi::class.java
        )
    }, Kind.Single, emptyList(), newOptions(false))
    DefinitionRegistry.register(definitions, adApiDefinition)
    // Returns the existing ApiClient.moshi, so every injection of p yields that object rather than
    // a newly built one.
    val moshiDefinition = BeanDefinition(rootScopeQualifier, p::class, { _, _ ->
        ApiClient.moshi
    }, Kind.Single, emptyList(), newOptions(false))
    DefinitionRegistry.register(definitions, moshiDefinition)
}
