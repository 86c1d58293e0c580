package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.arch.loadingStateBlock
import com.bytedance.sdk.commonsdk.biz.proguard.arch.PageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** View model of every page: holds the page state and runs background work for the page. */
open class BaseViewModel(app: Application?) : ViewModel() {

    /** The application; a view model built without one uses the process's application. */
    @JvmField
    val app: Application = app ?: Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Application

    private val pageStateLiveData = MutableLiveData<PageState>()

    /** Scope of the view model's work on the main thread; cancelled when the view model is cleared. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        scope.cancel()
    }

    fun getPageStateLiveData(): MutableLiveData<PageState> = pageStateLiveData

    fun showLoading(msg: String = "") {
        scope.launch(block = loadingStateBlock(msg))
    }

    fun showContent() {
        pageStateLiveData.value = PageState(PageStateType.NORMAL)
    }

    fun showError(e: Throwable) {
        pageStateLiveData.value = PageState(PageStateType.ERROR, e).apply { message = e.message }
    }

    /**
     * Runs [block] off the main thread; the callbacks set on the returned task run on the main
     * thread with the result or the error.
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Task<T> {
        val task = Task<T>()
        scope.launch {
            val result = runCatching { withContext(Dispatchers.IO, block) }
            result.onSuccess { task.success?.invoke(it) }
            result.onFailure { task.error?.invoke(it) }
        }
        return task
    }

    class Task<T> {
        internal var success: ((T) -> Unit)? = null
        internal var error: ((Throwable) -> Unit)? = null

        fun onSuccess(callback: (T) -> Unit): Task<T> = apply { success = callback }

        fun onError(callback: (Throwable) -> Unit): Task<T> = apply { error = callback }
    }

    companion object {
        /** Shows the loading state of [vm]'s page. */
        @JvmStatic
        fun showLoading(vm: BaseViewModel) = vm.showLoading()
    }
}
