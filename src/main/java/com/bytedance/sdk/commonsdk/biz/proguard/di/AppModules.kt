/*
 * Declares two Koin modules. viewModelModule maps each screen ViewModel class to a factory, and
 * apiModule holds the network service interfaces as singletons. Most factories are standalone
 * creator objects that take their dependencies from the Koin scope. ExHomeViewModelCreator, for
 * example, takes Application and AiSearchApi, so those ViewModels resolve only when apiModule is
 * loaded in the same container.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di

import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import com.bytedance.sdk.commonsdk.biz.proguard.api.HotSearchApi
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
import com.dalvedor.miaisearch.module.main.category.tab.PromptCategoryTabViewModel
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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Entries are looked up by their type argument, so their order does not matter. A screen that
 * requests a ViewModel with no entry here fails when Koin tries to resolve it.
 */
val viewModelModule = module {
    viewModel<NewHomeViewModel>(definition = NewHomeViewModelCreator)
    viewModel<SearchShowViewModel>(definition = SearchShowViewModelCreator)
    viewModel<ToolSeaListViewModel>(definition = ToolSeaListViewModelCreator)
    viewModel<AiToolViewModel>(definition = AiToolViewModelCreator)
    viewModel<HomeAiSearchViewModel>(definition = HomeAiSearchViewModelCreator)
    viewModel<AiToolListViewModel>(definition = AiToolListViewModelCreator)
    viewModel<PromptUseViewModel>(definition = PromptUseViewModelCreator)
    viewModel<PromptSetListViewModel>(definition = PromptSetListViewModelCreator)
    viewModel<PromptCategoryViewModel>(definition = PromptCategoryViewModelCreator)
    // This is the only entry built inline. get() infers the requested type from the
    // PromptCategoryTabViewModel constructor parameter, so that type must be registered in a
    // loaded module.
    viewModel { PromptCategoryTabViewModel(get()) }
    viewModel<ExHomeViewModel>(definition = ExHomeViewModelCreator)
    viewModel<AiShowViewModel>(definition = AiShowViewModelCreator)
    viewModel<SearchDeListViewModel>(definition = SearchDeListViewModelCreator)
    viewModel<HistoryListViewModel>(definition = HistoryListViewModelCreator)
    viewModel<SearchListViewModel>(definition = SearchListViewModelCreator)
    viewModel<TestViewModel>(definition = TestViewModelCreator)
    viewModel<VipViewModel>(definition = VipViewModelCreator)
    viewModel<HomePageViewModel>(definition = HomePageViewModelCreator)
    viewModel<MineViewModel>(definition = MineViewModelCreator)
    viewModel<HomeTabViewModel>(definition = HomeTabViewModelCreator)
    viewModel<LeadViewModel>(definition = LeadViewModelCreator)
}

/**
 * A single is created on first injection and then reused for the life of the Koin container. Each
 * API's client is therefore built once and shared by every consumer.
 */
val apiModule = module {
    single<HotSearchApi>(definition = WeiboApiDefinition)
    // AiSearchApi is resolved here for creators that take it as a dependency, such as
    // ExHomeViewModelCreator.
    single<AiSearchApi>(definition = AppApiDefinition)
}
