/*
 * Wraps one target in three callbacks, each casting it to its own type. As an inset listener it
 * pads a SearchView toolbar for system insets. As an activity-result callback it only checks that
 * the target is an InvisibleFragment. As a Gson ObjectConstructor it creates instances through a
 * no-argument Constructor. A target that does not fit the role being called throws
 * ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.df

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.permissionx.guolindev.request.InvisibleFragment
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.reflect.ReflectionHelper
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class NoArgsConstructor(target: Any?) : ViewUtils.OnApplyWindowInsetsListener,
    ActivityResultCallback<ActivityResult?>, ObjectConstructor<Any?> {
    val target: Any?

    override fun onApplyWindowInsets(
        v: View?,
        insets: WindowInsetsCompat?,
        padding: ViewUtils.RelativePadding?
    ): WindowInsetsCompat {
        // the search view's toolbar keeps its own padding plus the side system insets
        val toolbar = (target as SearchView).toolbar
        // In RTL layout the relative end padding lies on the left. With LTR, a start padding of 16
        // and a left inset of 24 give a left padding of 40.
        val rtl = ViewUtils.isLayoutRtl(toolbar)
        // padding and insets are asserted non-null, so a null argument throws
        // NullPointerException.
        toolbar.setPadding((if (rtl) padding!!.end else padding!!.start) + insets!!.systemWindowInsetLeft, padding.top,
            (if (rtl) padding.start else padding.end) + insets.systemWindowInsetRight, padding.bottom)
        return insets
    }

    override fun onActivityResult(result: ActivityResult?) {
        // The result is ignored; the call throws only if the target is not an InvisibleFragment.
        target as InvisibleFragment
    }

    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        return try {
            // Every reflective failure below is rethrown as an unchecked RuntimeException.
            constructor.newInstance()
        } catch (e: InstantiationException) {
            // For example, an abstract class's constructor lands here; ReflectionHelper.constructorToString
            // names it in the message.
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionHelper.constructorToString(
                    constructor
                ) + "' with no args", e
            )
        } catch (e: InvocationTargetException) {
            // newInstance() wraps the exception thrown by the constructor; rethrow with that original cause
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionHelper.constructorToString(
                    constructor
                ) + "' with no args", e.cause
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.12.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    init {
        this.target = target
    }
}
