/*
 * Binds the prompt dialog's layout by hand, without variables or observable fields, so every
 * data-binding hook reports nothing to do; the two listener properties attach their handlers
 * directly to the cancel and confirm views under the root.
 */
package com.welsalia.huifualipay.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.dalvedor.miaisearch.R

/** Binding of huifu_alipay_dialog: the Alipay pay prompt; its cancel and confirm buttons run the set listeners. */
class HuifuAlipayDialogBinding(component: DataBindingComponent?, private val view: View) : ViewDataBinding(component, view, 0) {

    /**
     * Setting the property stores the listener and attaches it at once; if the root holds no view
     * with that id, only the field changes.
     */
    var onClickCancel: View.OnClickListener? = null
        set(value) {
            field = value
            view.findViewById<View>(R.id.huifuCancel)?.setOnClickListener(value)
        }

    var onClickConfirm: View.OnClickListener? = null
        set(value) {
            field = value
            view.findViewById<View>(R.id.huifuConfirm)?.setOnClickListener(value)
        }

    init {
        view.tag = null
        setRootTag(view)
    }

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false
}
