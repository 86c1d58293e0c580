package com.bytedance.sdk.commonsdk.biz.proguard.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.ContainerActivity
import java.io.Serializable

/**
 * Starts a page from an activity, a fragment or a context: an activity with [bundle] as its
 * extras, or a fragment page (in the framework's container activity) with [bundle] as its
 * arguments.
 */
class Navigator private constructor(private val source: Any) {

    constructor(activity: Activity) : this(activity as Any)

    constructor(fragment: Fragment) : this(fragment as Any)

    constructor(context: Context) : this(context as Any)

    /** Intent flags added to the start. */
    var flags: Int = 0

    var bundle: Bundle = Bundle()

    private val context: Context
        get() = when (source) {
            is Fragment -> source.requireContext()
            else -> source as Context
        }

    fun putExtra(key: String, value: Any?): Navigator = apply {
        when (value) {
            null -> bundle.remove(key)
            is Boolean -> bundle.putBoolean(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is String -> bundle.putString(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("unsupported extra $key: ${value.javaClass}")
        }
    }

    /** Starts [page] with the extras; with a request code the result comes back to the source. */
    fun startActivity(page: Class<out Activity>, requestCode: Int?) {
        val intent = Intent(context, page).putExtras(bundle).addFlags(flags)
        when {
            source is Fragment && requestCode != null -> source.startActivityForResult(intent, requestCode)
            source is Fragment -> source.startActivity(intent)
            source is Activity && requestCode != null -> source.startActivityForResult(intent, requestCode)
            source is Activity -> source.startActivity(intent)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Opens [page] in the framework's container activity, with the extras as its arguments. */
    fun startFragment(page: Class<out Fragment>) {
        val args = bundle
        bundle = Bundle().apply {
            putString(ContainerActivity.EXTRA_FRAGMENT, page.name)
            putBundle(ContainerActivity.EXTRA_ARGS, args)
        }
        try {
            startActivity(ContainerActivity::class.java, null)
        } finally {
            bundle = args
        }
    }

    companion object {
        @JvmStatic
        fun startFragment(navigator: Navigator, page: Class<out Fragment>) = navigator.startFragment(page)
    }
}
