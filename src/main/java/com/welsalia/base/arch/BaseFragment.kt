/*
 * Inflates a subclass's layout as a data binding. When isShowTopBar is true, it wraps that layout
 * in a vertical LinearLayout under a QMUI top bar whose back button goes through
 * FragmentClickListener. mViewBinding is set on each onCreateView and read through binding. topBar
 * lives only while the view does and is cleared in onDestroyView. navigateBack and hideInput serve
 * the back button and closing the keyboard.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.arch.FragmentClickListener
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * Fragment of the framework: inflates its data-bound layout ([getLayoutId], by default named
 * after the class) and, if [isShowTopBar], puts a top bar with a back button above it.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    /**
     * Set in onCreateView; reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB

    var topBar: QMUITopBarLayout? = null

    open fun getLayoutId(): Int = layoutIdOf(requireContext(), javaClass)

    open fun isShowTopBar(): Boolean = false

    val binding: VB get() = mViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        if (!isShowTopBar()) return mViewBinding.root
        val bar = QMUITopBarLayout(requireContext())
        bar.addLeftBackImageButton().setOnClickListener(FragmentClickListener(this))
        topBar = bar
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // A height of 0 with weight 1 makes the content fill whatever height the bar leaves.
            addView(mViewBinding.root, LinearLayout.LayoutParams.MATCH_PARENT, 0)
            (mViewBinding.root.layoutParams as LinearLayout.LayoutParams).weight = 1f
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        topBar = null
    }

    /** The top bar's back button. */
    open fun handleClick() {
        navigateBack()
    }

    fun navigateBack() {
        // Defers to the activity's back handling, so whether this fragment is popped depends on
        // the back stack and the activity.
        requireActivity().onBackPressed()
    }

    fun hideInput() {
        // Prefers the activity's focused view, then the fragment's own view. With neither there is
        // no window token, so it returns without hiding anything.
        val view = activity?.currentFocus ?: view ?: return
        requireContext().getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
