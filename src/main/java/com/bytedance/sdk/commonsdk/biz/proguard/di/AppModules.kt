package com.bytedance.sdk.commonsdk.biz.proguard.di

import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import com.bytedance.sdk.commonsdk.biz.proguard.api.MyApi
import com.bytedance.sdk.commonsdk.biz.proguard.definition.BeanDefinition
import com.bytedance.sdk.commonsdk.biz.proguard.dsl.ModuleDsl
import com.bytedance.sdk.commonsdk.biz.proguard.helper.CommonHelper
import com.bytedance.sdk.commonsdk.biz.proguard.module.DefinitionRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.ModuleRegistry
import com.dalvedor.miaisearch.module.home_page.HomePageViewModel
import com.dalvedor.miaisearch.module.home_page.list.HistoryListViewModel
import com.dalvedor.miaisearch.module.home_page.list.SearchDeListViewModel
import com.dalvedor.miaisearch.module.home_page.list.SearchListViewModel
import com.dalvedor.miaisearch.module.home_page.show.AiShowViewModel
import com.dalvedor.miaisearch.module.home_page.show.AiToolViewModel
import com.dalvedor.miaisearch.module.home_page.show.SearchShowViewModel
import com.dalvedor.miaisearch.module.home_tab.HomeTabViewModel
import com.dalvedor.miaisearch.module.main.ExHomeViewModel
import com.dalvedor.miaisearch.module.main.category.PromptCategoryViewModel
import com.dalvedor.miaisearch.module.main.list.AiToolListViewModel
import com.dalvedor.miaisearch.module.main.list.ToolSeaListViewModel
import com.dalvedor.miaisearch.module.main.promptset.PromptSetListViewModel
import com.dalvedor.miaisearch.module.main.use.PromptUseViewModel
import com.dalvedor.miaisearch.module.mine.MineViewModel
import com.dalvedor.miaisearch.module.mine.vip.VipViewModel
import com.dalvedor.miaisearch.module.new_home.NewHomeViewModel
import com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchViewModel
import com.dalvedor.miaisearch.module.splash.LeadViewModel
import com.dalvedor.miaisearch.module.test.TestViewModel
import org.koin.core.definition.Kind

/**
 * The definitions form a chain. Each options value comes from passing the previous definition to
 * addAndMakeOptions, so a new ViewModel must be threaded between two neighbours, not just
 * appended.
 */
val viewModelModule = ModuleDsl.module {
    // Only the first definition gets fresh options; every later one takes its options from the
    // chain.
    val newHomeOptions = makeOptions(false)
    // Every ViewModel here is a factory in the root scope, so each request builds a new instance
    // rather than reusing one.
    val kind = Kind.Factory
    val scopeQualifier = rootScope
    val newHome = BeanDefinition(scopeQualifier, NewHomeViewModel::class, NewHomeViewModelDefinition, kind, emptyList(), newHomeOptions)
    val viewModelDefinitions = definitions
    // The predecessor is passed as both of the two definition arguments; every link below repeats
    // this pattern.
    val searchShowOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, newHome, newHome, this, false)
    val searchShow = BeanDefinition(scopeQualifier, SearchShowViewModel::class, SearchShowViewModelDefinition, kind, emptyList(), searchShowOptions)
    val toolSeaListOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, searchShow, searchShow, this, false)
    val toolSeaList = BeanDefinition(scopeQualifier, ToolSeaListViewModel::class, ToolSeaListViewModelDefinition, kind, emptyList(), toolSeaListOptions)
    val aiToolOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, toolSeaList, toolSeaList, this, false)
    val aiTool = BeanDefinition(scopeQualifier, AiToolViewModel::class, AiToolViewModelDefinition, kind, emptyList(), aiToolOptions)
    val homeAiSearchOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, aiTool, aiTool, this, false)
    val homeAiSearch = BeanDefinition(scopeQualifier, HomeAiSearchViewModel::class, HomeAiSearchViewModelDefinition, kind, emptyList(), homeAiSearchOptions)
    val aiToolListOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, homeAiSearch, homeAiSearch, this, false)
    val aiToolList = BeanDefinition(scopeQualifier, AiToolListViewModel::class, AiToolListViewModelDefinition, kind, emptyList(), aiToolListOptions)
    val promptUseOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, aiToolList, aiToolList, this, false)
    val promptUse = BeanDefinition(scopeQualifier, PromptUseViewModel::class, PromptUseViewModelDefinition, kind, emptyList(), promptUseOptions)
    val promptSetListOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, promptUse, promptUse, this, false)
    val promptSetList = BeanDefinition(scopeQualifier, PromptSetListViewModel::class, PromptSetListViewModelDefinition, kind, emptyList(), promptSetListOptions)
    val promptCategoryOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, promptSetList, promptSetList, this, false)
    val promptCategory = BeanDefinition(scopeQualifier, PromptCategoryViewModel::class, PromptCategoryViewModelDefinition, kind, emptyList(), promptCategoryOptions)
    val exHomeOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, promptCategory, promptCategory, this, false)
    val exHome = BeanDefinition(scopeQualifier, ExHomeViewModel::class, ExHomeViewModelDefinition, kind, emptyList(), exHomeOptions)
    val aiShowOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, exHome, exHome, this, false)
    val aiShow = BeanDefinition(scopeQualifier, AiShowViewModel::class, AiShowViewModelDefinition, kind, emptyList(), aiShowOptions)
    val searchDeListOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, aiShow, aiShow, this, false)
    val searchDeList = BeanDefinition(scopeQualifier, SearchDeListViewModel::class, SearchDeListViewModelDefinition, kind, emptyList(), searchDeListOptions)
    val historyListOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, searchDeList, searchDeList, this, false)
    val historyList = BeanDefinition(scopeQualifier, HistoryListViewModel::class, HistoryListViewModelDefinition, kind, emptyList(), historyListOptions)
    val searchListOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, historyList, historyList, this, false)
    val searchList = BeanDefinition(scopeQualifier, SearchListViewModel::class, SearchListViewModelDefinition, kind, emptyList(), searchListOptions)
    val testOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, searchList, searchList, this, false)
    val test = BeanDefinition(scopeQualifier, TestViewModel::class, TestViewModelDefinition, kind, emptyList(), testOptions)
    val vipOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, test, test, this, false)
    val vip = BeanDefinition(scopeQualifier, VipViewModel::class, VipViewModelDefinition, kind, emptyList(), vipOptions)
    val homePageOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, vip, vip, this, false)
    val homePage = BeanDefinition(scopeQualifier, HomePageViewModel::class, HomePageViewModelDefinition, kind, emptyList(), homePageOptions)
    val mineOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, homePage, homePage, this, false)
    val mine = BeanDefinition(scopeQualifier, MineViewModel::class, MineViewModelDefinition, kind, emptyList(), mineOptions)
    val homeTabOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, mine, mine, this, false)
    val homeTab = BeanDefinition(scopeQualifier, HomeTabViewModel::class, HomeTabViewModelDefinition, kind, emptyList(), homeTabOptions)
    val leadOptions = CommonHelper.addAndMakeOptions(viewModelDefinitions, homeTab, homeTab, this, false)
    // lead ends the chain, so no later addAndMakeOptions call receives it. It is added to the
    // definitions explicitly below.
    val lead = BeanDefinition(scopeQualifier, LeadViewModel::class, LeadViewModelDefinition, kind, emptyList(), leadOptions)
    DefinitionRegistry.addDefinition(viewModelDefinitions, lead)
    // In this block, markViewModel is called for lead alone.
    ModuleRegistry.markViewModel(lead)
}

/**
 * APIs are singles in the root scope, so each factory yields one instance shared by all
 * dependents, including the ViewModels above.
 */
val apiModule = ModuleDsl.module {
    val myApiOptions = makeOptions(false)
    val kind = Kind.Single
    val scopeQualifier = rootScope
    val myApi = BeanDefinition(scopeQualifier, MyApi::class, WeiboApiDefinition, kind, emptyList(), myApiOptions)
    val apiDefinitions = definitions
    DefinitionRegistry.addDefinition(apiDefinitions, myApi)
    // Unlike the ViewModel chain, each API takes its own makeOptions result and is added directly,
    // so neither entry depends on the other.
    val aiSearchApiOptions = makeOptions(false)
    DefinitionRegistry.addDefinition(
        apiDefinitions,
        BeanDefinition(scopeQualifier, AiSearchApi::class, AppApiDefinition, kind, emptyList(), aiSearchApiOptions)
    )
}
