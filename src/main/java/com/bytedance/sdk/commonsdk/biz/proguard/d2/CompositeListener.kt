/*
 * Combines four unrelated callbacks in one class, and what target must be depends on which
 * callback runs. It is a NavController for menu selection, a SearchBar for touch exploration, an
 * InvisibleFragment for activity results, and a reflective Type for Gson construction. Each method
 * casts target to its own type, so an instance only works in the role it was built for.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.d2

import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import com.bytedance.sdk.commonsdk.biz.proguard.callback.PermissionRationaleCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callback.postOnMainThread
import com.google.gson.internal.ObjectConstructor
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.search.SearchBar
import com.google.gson.JsonIOException
import com.permissionx.guolindev.request.InvisibleFragment

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet

class CompositeListener(val target: Any?) :
    NavigationBarView.OnItemSelectedListener,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    ActivityResultCallback<Any?>,
    ObjectConstructor<Any?> {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.onNavDestinationSelected(item, target as NavController)
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        (target as SearchBar).isFocusableInTouchMode = enabled
    }

    override fun onActivityResult(result: Any?) {
        val payload = result as ActivityResult
        val fragment = target as InvisibleFragment
        fragment.postOnMainThread(PermissionRationaleCallback(fragment))
    }

    override fun construct(): Any {
        val type = target as Type
        if (type is ParameterizedType) {
            // For EnumSet<Color> the first argument is Color, which is a Class, so an empty
            // EnumSet is returned. A raw type, or an argument that is not a Class such as a type
            // variable, ends at the exception below.
            val elementType = type.actualTypeArguments[0]
            if (elementType is Class<*>) {
                return EnumSet.noneOf(elementType.asSubclass(Enum::class.java))
            }
        }

        throw JsonIOException("Invalid EnumSet type: " + type.toString())
    }
}
