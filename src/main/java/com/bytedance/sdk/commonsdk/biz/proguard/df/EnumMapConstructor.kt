/*
 * Wraps one target in three callbacks, each casting it to its own type. As an animation listener
 * it restarts an Animator. As an activity-result callback it posts a PermissionDeniedCallback
 * through the InvisibleFragment. As a Gson ObjectConstructor it builds an empty EnumMap for a
 * Type. Only the role that matches the target can run without ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.df

import android.animation.Animator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.animation.AnimatableView
import com.google.gson.JsonIOException
import com.permissionx.guolindev.request.InvisibleFragment
import com.bytedance.sdk.commonsdk.biz.proguard.callback.PermissionDeniedCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callback.postOnMainThread
import com.google.gson.internal.ObjectConstructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap

class EnumMapConstructor(target: Any?) : AnimatableView.Listener,
    ActivityResultCallback<ActivityResult?>, ObjectConstructor<Any?> {
    val target: Any?

    override fun onAnimationEnd() {
        (target as Animator).start()
    }

    override fun onActivityResult(result: ActivityResult?) {
        target as InvisibleFragment
        target.postOnMainThread(
            PermissionDeniedCallback(target)
        )
    }

    override fun construct(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: $type")
        }
        // For EnumMap<Color, String>, argument 0 is Color, which becomes the key class.
        val enumType = type.actualTypeArguments[0]
        // A type variable key, as in EnumMap<K, V>, is not a Class and is rejected.
        if (enumType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: $type")
        }
        // The key type is only known at runtime; the cast is unchecked, so any enum type fits the bound.
        return EnumMap<DeprecationLevel, Any>(enumType as Class<DeprecationLevel>)
    }

    init {
        this.target = target
    }
}
