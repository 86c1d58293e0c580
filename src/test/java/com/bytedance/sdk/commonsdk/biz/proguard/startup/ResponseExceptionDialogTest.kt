/*
 * Checks the dialog shown for a ResponseExceptionEvent. ResponseExceptionDialogBinder fills a
 * CommonBindDialog with the event's message, the dialog is shown over a FragmentActivity, and
 * tapping confirm must close it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.event.ResponseExceptionEvent
import com.dalvedor.miaisearch.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.databinding.AhzyDialogResponseExceptionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResponseExceptionDialogTest {
    @Test
    fun showsTheEventsMessageAndConfirmCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CommonBindDialog<AhzyDialogResponseExceptionBinding>()
        ResponseExceptionDialogBinder(ResponseExceptionEvent("服务器繁忙")).invoke(dialog)
        dialog.m(activity)
        // Runs pending main-looper work so that requireDialog below finds a created dialog.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = dialog.requireDialog()
        assertEquals("服务器繁忙", shown.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        shown.findViewById<TextView>(R.id.tvConfirm)!!.performClick()
        // Dismissal is posted too, so the looper runs again before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shown.isShowing)
    }
}
