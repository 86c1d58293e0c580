/*
 * Shows a crash trace passed in the intent under crash_log, with a copy button above a scrolling
 * text view that holds the full trace.
 */
package com.welsalia.common.module.mine.crash

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.commonsdk.biz.proguard.d2.ClickHandler

/** Shows the trace of the crash ("crash_log"), with a button that copies it. */
class AhzyCrashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra may be absent. Then the text view stays empty and the click handler receives
        // null.
        val trace = intent.getStringExtra("crash_log")
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(this@AhzyCrashActivity).apply {
                text = "复制"
                setOnClickListener(ClickHandler(1, trace, this@AhzyCrashActivity))
            })
            // The ScrollView wraps the text so traces longer than the screen can still be read.
            addView(ScrollView(this@AhzyCrashActivity).apply {
                addView(TextView(this@AhzyCrashActivity).apply { text = trace })
            })
        })
    }
}
