/*
 * Lambda that mutates a bound dialog in place with fixed values, including the create-poster
 * layout id, then returns Unit.
 */
package com.dalvedor.miaisearch.module.main

import com.dalvedor.miaisearch.R
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

val DialogConfigurator = { dialog: CommonBindDialog<ViewDataBinding> ->
    dialog.apply {
        k(0.7f)
        C = R.layout.dialog_create_poster
        h(false)
        g(false)
    }
    Unit
}
