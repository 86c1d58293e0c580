package com.welsalia.common.module.mine.httplog

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/** The "test" channel's HTTP log screen: the logged requests, newest first. */
class HttpLogActivity : AppCompatActivity() {
    private lateinit var text: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        text = TextView(this)
        setContentView(ScrollView(this).apply { addView(text) })
        refresh()
    }

    fun refresh() {
        val logs = File(filesDir, "http_log").listFiles()?.sortedByDescending { it.lastModified() }.orEmpty()
        text.text = if (logs.isEmpty()) "暂无日志" else logs.joinToString("\n\n") { it.readText() }
    }
}
