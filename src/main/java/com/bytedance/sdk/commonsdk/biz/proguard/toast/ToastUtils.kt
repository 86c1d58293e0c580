package com.bytedance.sdk.commonsdk.biz.proguard.toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts from a context or a fragment; a fragment that is not attached shows none. */
object ToastUtils {

    @JvmStatic
    fun showToast(context: Context, msg: CharSequence?) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(fragment: Fragment, msg: CharSequence?) {
        fragment.context?.let { showToast(it, msg) }
    }
}

fun Fragment.showToast(msg: CharSequence?) = ToastUtils.showToast(this, msg)
