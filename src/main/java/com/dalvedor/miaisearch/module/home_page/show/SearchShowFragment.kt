package com.dalvedor.miaisearch.module.home_page.show

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dalvedor.miaisearch.databinding.FragmentSearchShowBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The binding type is generic here, so onActivityCreated must cast it to reach the page's
 * variables.
 */
class SearchShowFragment : MYBaseFragment<ViewDataBinding, SearchShowViewModel>() {

    override val viewModel: SearchShowViewModel by viewModel { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException unless the inflated layout yields FragmentSearchShowBinding.
        val pageBinding = binding as FragmentSearchShowBinding
        pageBinding.viewModel = viewModel
        pageBinding.page = this
        // Ties LiveData observation to the view lifecycle rather than the fragment's.
        pageBinding.lifecycleOwner = viewLifecycleOwner
        // Skipped when there is no top bar.
        topBar?.setTitle("")
    }
}
