/*
 * Shows a saved search entry. It binds its view model, which Koin builds from the fragment's
 * arguments, and itself to the layout under the view lifecycle, then clears the top bar title.
 */
package com.dalvedor.miaisearch.module.home_page.show

import android.os.Bundle
import com.dalvedor.miaisearch.databinding.FragmentSearchShowBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchShowFragment : MYBaseFragment<FragmentSearchShowBinding, SearchShowViewModel>() {

    override val viewModel: SearchShowViewModel by viewModel { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
    }
}
