/*
 * Serves three unrelated interfaces through one owner typed Any, and each casts that owner
 * differently. As a Gson ObjectConstructor it throws JsonIOException. As an ActivityResultCallback
 * it posts a Boolean result to an InvisibleFragment owner. As an accessibility command it toggles
 * the bottom sheet holding a drag handle owner. Calling a method whose cast does not fit the owner
 * throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.internal.ObjectConstructor
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.gson.JsonIOException
import com.permissionx.guolindev.request.InvisibleFragment

class DragHandleAccessibilityCallback(private val owner: Any) : ActivityResultCallback<Any?>,
    ObjectConstructor<Any?>, AccessibilityViewCommand {
    override fun construct(): Any? {
        // The owner holds the error message when used as a factory
        throw JsonIOException(owner as String)
    }

    override fun onActivityResult(result: Any?) {
        handlePermissionResult(result as Boolean)
    }

    private fun handlePermissionResult(result: Boolean) {
        (owner as InvisibleFragment).postOnMainThread(GrantedStatusAction(owner, result))
    }

    override fun perform(
        view: View,
        commandArguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        // the handle expands or collapses the bottom sheet around it
        var sheet = (owner as BottomSheetDragHandleView).parent
        // Climbs parents until one whose CoordinatorLayout params carry a BottomSheetBehavior. If
        // the climb leaves the View tree, sheet ends as a non-View or null and the next line
        // returns false.
        while (sheet is View && (sheet.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior !is BottomSheetBehavior<*>) sheet = sheet.parent
        val behavior = BottomSheetBehavior.from(sheet as? View ?: return false)
        // Only an expanded sheet collapses; collapsed, hidden or any other state is set to
        // expanded.
        behavior.state = if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
        return true
    }
}
