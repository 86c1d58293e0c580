/*
 * Hosts the prompt-use screen and builds its PromptUseViewModel through Koin, passing the fragment
 * arguments as the parameter. It binds itself into the layout as page and lifecycle owner. While
 * its view exists it keeps the screen on: the flag is added in onActivityCreated and removed in
 * onDestroyView, so the two calls work as a pair.
 */
package com.dalvedor.miaisearch.module.main.use

import android.os.Bundle
import android.view.WindowManager

import com.welsalia.base.arch.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import com.dalvedor.miaisearch.databinding.FragmentPromptUseBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment

class PromptUseFragment : MYBaseFragment<FragmentPromptUseBinding, PromptUseViewModel>() {
    private val mViewModel: PromptUseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<PromptUseViewModel> {
            // The arguments go to Koin as the definition parameter, for the view model's Bundle.
            parametersOf(arguments)
        }
    }
    override val viewModel get() = mViewModel

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Set on the host activity's window, so it affects the whole screen while this fragment
        // shows; onDestroyView clears it.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            // Exposing the fragment as page lets layout expressions call its members.
            page = this@PromptUseFragment
            this.lifecycleOwner = this@PromptUseFragment
        }
    }

    override fun onDestroyView() {
        // The flag is cleared before super.onDestroyView, while requireActivity still has the
        // host.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }
}
