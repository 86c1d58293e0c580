package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * Activity of the framework: sets its data-bound layout ([getLayoutId], by default named after
 * the class) and hands over to [initView].
 */
abstract class BaseActivity : AppCompatActivity() {

    lateinit var mDataBind: ViewDataBinding

    /** The page's top bar; the framework's activities show none. */
    var topBar: QMUITopBarLayout? = null

    open fun getLayoutId(): Int = layoutIdOf(this, javaClass)

    /** Whether a swipe from the edge closes the page. */
    open fun isSwipeBackEnabled(): Boolean = true

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = mDataBind as T

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBind = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBind.lifecycleOwner = this
        onBindingCreated()
        initView(savedInstanceState)
    }

    internal open fun onBindingCreated() {}
}
