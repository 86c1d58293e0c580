package com.dalvedor.miaisearch.module.main

import com.dalvedor.miaisearch.R
import com.rainy.dialog.CommonBindDialog

val DialogConfigurator = { x: CommonBindDialog ->
    x.apply {
        // The dialog is 70% of the width, and neither back press nor outside taps dismiss it.
        widthScale(0.7f)
        layoutId = R.layout.dialog_create_poster
        cancelable(false)
        cancelOutside(false)
    }
    Unit
}
