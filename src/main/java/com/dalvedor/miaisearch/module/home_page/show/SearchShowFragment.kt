package com.dalvedor.miaisearch.module.home_page.show

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.bytedance.sdk.commonsdk.biz.proguard.parameters.ParametersFactory
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.ViewModelStoreHolder
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelfactory.ViewModelResolver
import com.dalvedor.miaisearch.databinding.FragmentSearchShowBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment

/**
 * The binding type is generic here, so onActivityCreated must cast it to reach the page's
 * variables.
 */
class SearchShowFragment : MYBaseFragment<ViewDataBinding, SearchShowViewModel>() {

    // Resolves the view model from this fragment's store, with the fragment arguments as parameters
    val viewModelDelegate: Lazy<SearchShowViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.resolve(
            this,
            null,
            { ViewModelStoreHolder(viewModelStore) },
            SearchShowViewModel::class,
            { ParametersFactory.create(arguments) }
        ) as SearchShowViewModel
    }

    override fun getViewModel(): SearchShowViewModel {
        return viewModelDelegate.value
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException unless the inflated layout yields FragmentSearchShowBinding.
        var temp = binding as FragmentSearchShowBinding
        temp.viewModel = viewModel
        temp.page = this
        // Ties LiveData observation to the view lifecycle rather than the fragment's.
        temp.lifecycleOwner = viewLifecycleOwner
        // Skipped when there is no top bar.
        topBar?.setTitle("")
    }
}
