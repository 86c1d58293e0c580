/*
 * Runs one deferred action chosen by type: recreating an activity, syncing AppCompat locales,
 * calling into the ASR connection, showing the keyboard, or advancing a carousel. Types 1 and 4
 * and above reach non-public methods by reflection. They throw if those methods are absent.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.task

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.app.ActivityCompat

import com.bytedance.sdk.pai.model.asr.PAIASRConnection

class ViewPostRunnable(val target: Any?, val type: Int) : Runnable {

    override fun run() {
        when (this.type) {
            0 -> ActivityCompat.recreate(this.target as Activity)
            // the locale sync that AppCompat runs on its own executor, not public
            1 -> AppCompatDelegate::class.java.getDeclaredMethod("syncRequestedAndStoredLocales", Context::class.java)
                .apply { isAccessible = true }.invoke(null, this.target as Context)
            2 -> PAIASRConnection.q(this.target as PAIASRConnection)
            3 -> {
                val editText = this.target as EditText
                // Focus is requested first so the input method targets this EditText when
                // showSoftInput runs.
                editText.requestFocus()
                val systemService = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                (systemService as InputMethodManager).showSoftInput(editText, 0)
            }
            // the carousel's step towards its target index, private to it
            else -> Carousel::class.java.getDeclaredMethod("lambda\$updateItems\$0")
                .apply { isAccessible = true }.invoke(this.target as Carousel)
        }
    }
}
