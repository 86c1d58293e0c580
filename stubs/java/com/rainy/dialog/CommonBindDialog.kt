// Stand-in for the outside dialog library com.rainy.dialog (not served): a data-bound DialogFragment.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Dialog of the layout [C], whose binding is handed to the bind action [B]. Members keep the
 * library's short names: k width scale, j gravity, h cancelable, g cancel on outside touch,
 * x vertical margin, n set the bind action, m/l show from an activity/fragment.
 */
open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {

    /** Layout of the dialog's content. */
    var C: Int = 0

    /** Bind action, called with the inflated binding and the dialog. */
    var B: ((VB, Dialog) -> Unit)? = null

    /** Vertical margin of the window, as a fraction of the screen height. */
    var x: Float = 0f

    private var widthScale = 0.8f
    private var gravity = Gravity.CENTER
    private var cancelOutside = true

    fun k(scale: Float) {
        widthScale = scale
    }

    fun j(gravity: Int) {
        this.gravity = gravity
    }

    fun h(cancelable: Boolean) {
        isCancelable = cancelable
    }

    fun g(cancelOnTouchOutside: Boolean) {
        cancelOutside = cancelOnTouchOutside
    }

    fun n(binder: (VB, Dialog) -> Unit) {
        B = binder
    }

    fun m(activity: FragmentActivity): CommonBindDialog<VB> = apply {
        show(activity.supportFragmentManager, javaClass.name)
    }

    fun l(fragment: Fragment): CommonBindDialog<VB> = apply {
        show(fragment.childFragmentManager, javaClass.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A layout without data binding has no binding to hand on.
        val binding: VB = DataBindingUtil.inflate<VB>(inflater, C, container, false)
            ?: return inflater.inflate(C, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        B?.invoke(binding, requireDialog())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = requireDialog()
        // Android's setCanceledOnTouchOutside(true) makes a dialog cancelable again.
        if (isCancelable) dialog.setCanceledOnTouchOutside(cancelOutside)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val width = (resources.displayMetrics.widthPixels * widthScale).toInt()
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(gravity)
            window.attributes = window.attributes.apply { verticalMargin = this@CommonBindDialog.x }
        }
    }

    /** Shows the dialog over [fragment] (the library's show(fragment)). */
    fun show(fragment: Fragment): CommonBindDialog<VB> = l(fragment)
}
