/*
 * Reads every file in HttpLogStore.logDir and splits each one into a request and a response at its
 * last "\n----\n" separator. It then shows them through HttpLogAdapter as sticky sections, each
 * headed by the first line of its request. refresh rebuilds the whole list from disk; onCreate
 * calls it once the layout is set. A header tap goes through the adapter's callback to
 * AdapterExpandClickListener with that row's position. Each item row's two buttons get listeners
 * that receive the section and the activity.
 */
package com.welsalia.common.module.mine.httplog

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.click.DispatchingClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.df.ClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.httplog.AdapterExpandClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.search.HttpLogCopyClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.w4.HttpLogStore
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.welsalia.common.data.bean.HttpLog

/**
 * A section's header and its single item are the same HttpLog object.
 */
typealias HttpLogSection = QMUISection<HttpLog, HttpLog>

/** The "test" channel's HTTP log screen: a section per logged call, newest first; a tap on one unfolds its request and response. */
class HttpLogActivity : AppCompatActivity() {
    // Built with the activity at construction, so refresh and the RecyclerView in onCreate both
    // use this one instance.
    val adapter = HttpLogAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(context); adapter = this@HttpLogActivity.adapter }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply { text = "清空"; setOnClickListener(ClickListener(this@HttpLogActivity, 1)) })
            // A height of 0 with weight 1 gives the list all the height the button leaves.
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        refresh()
    }

    fun refresh() {
        // Files are sorted by their name without ".log", read as a number, highest first:
        // "1700.log" comes before "1650.log". A name that isn't a number gives null, and
        // sortedByDescending puts nulls last. A missing directory makes listFiles return null,
        // which orEmpty turns into an empty list.
        val logs = HttpLogStore.logDir.listFiles()?.sortedByDescending { it.name.removeSuffix(".log").toLongOrNull() }.orEmpty()
        adapter.setData(logs.map { file ->
            val text = file.readText()
            // Splitting at the last separator keeps any earlier separator in the request. A file
            // with no separator yields its whole text as both request and response.
            val log = HttpLog(text.substringBeforeLast("\n----\n"), text.substringAfterLast("\n----\n"))
            // Each section is created with the fold flag true, so only the header shows until it
            // is tapped.
            HttpLogSection(log, listOf(log), true)
        })
    }
}

/** The sectioned list: a call's request line heads its section, whose one item shows it whole with its copy buttons. */
class HttpLogAdapter(private val activity: HttpLogActivity) :
    QMUIStickySectionAdapter<HttpLog, HttpLog, QMUIStickySectionAdapter.ViewHolder>() {
    /**
     * onBindSectionHeader casts itemView straight back to TextView, so this view's type must stay
     * TextView.
     */
    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup) = ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) })

    /**
     * The child order is fixed: the text at 0, then the request button at 1 and the response
     * button at 2. onBindSectionItem finds each one by that index.
     */
    override fun onCreateSectionItemViewHolder(parent: ViewGroup) = ViewHolder(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context))
        addView(Button(context).apply { text = "复制请求" })
        addView(Button(context).apply { text = "复制响应" })
    })

    override fun onCreateSectionLoadingViewHolder(parent: ViewGroup) = ViewHolder(TextView(parent.context))
    override fun onCreateCustomItemViewHolder(parent: ViewGroup, type: Int) = ViewHolder(TextView(parent.context))

    /**
     * An empty request still yields one empty line, so the header is blank rather than throwing.
     */
    override fun onBindSectionHeader(holder: ViewHolder, position: Int, section: HttpLogSection) {
        (holder.itemView as TextView).text = section.header.request.lineSequence().first()
    }

    init {
        // the adapter hands each row's tap here, with the row's position at the tap; a header's folds or unfolds its call
        setCallback(object : Callback<HttpLog, HttpLog> {
            override fun loadMore(section: HttpLogSection, loadBefore: Boolean) {}
            override fun onItemClick(holder: ViewHolder, position: Int) {
                // Only header rows react here; item rows handle clicks through their own buttons.
                if (holder.itemViewType == ITEM_TYPE_SECTION_HEADER) AdapterExpandClickListener(this@HttpLogAdapter, position).onClick(holder.itemView)
            }
            // Returning false leaves long presses unhandled.
            override fun onItemLongClick(holder: ViewHolder, position: Int) = false
        })
    }

    /**
     * Holders are reused across sections, so every bind sets the text and both listeners again,
     * replacing those left by the previous section.
     */
    override fun onBindSectionItem(holder: ViewHolder, position: Int, section: HttpLogSection, itemIndex: Int) {
        val row = holder.itemView as LinearLayout
        (row.getChildAt(0) as TextView).text = "${section.header.request}\n\n${section.header.response}"
        row.getChildAt(1).setOnClickListener(HttpLogCopyClickListener(section, activity))
        row.getChildAt(2).setOnClickListener(DispatchingClickListener(1, section, activity))
    }
}
