/*
 * Loads every HistoryDataBean row from LitePal and turns each into a History whose timestamp is
 * formatted as local date-time text. The list is returned in the reverse of the order findAll
 * gives. The view model registers itself on the default EventBus when constructed and unregisters
 * in onCleared. While it lives, any RefreshEvent that is posted triggers a reload on the main
 * thread.
 */
package com.dalvedor.miaisearch.module.home_page.list

import android.app.Application
import android.os.Build
import androidx.annotation.RequiresApi
import com.bytedance.sdk.commonsdk.biz.proguard.task.ListDateFormat
import com.bytedance.sdk.commonsdk.biz.proguard.events.RefreshEvent
import com.dalvedor.miaisearch.data.bean.History
import com.dalvedor.miaisearch.data.bean.HistoryDataBean
import com.dalvedor.miaisearch.module.base.MYBaseListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import java.time.Instant
import java.time.ZoneId

class HistoryListViewModel(app: Application) : MYBaseListViewModel<History>(app) {

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * EventBus keeps a reference to registered subscribers, so unregistering here is what lets
     * this view model be released.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * Instant, ZoneId and LocalDateTime need API 26, which is why the annotation is there.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override suspend fun loadData(): List<History> {
        val rows = LitePal.findAll(HistoryDataBean::class.java)
        val histories: MutableList<History> = mutableListOf()
        rows.forEach {
            // Milliseconds since the epoch are converted in the device's current time zone, so the
            // same row shows different text after the zone changes.
            val formattedDate = Instant.ofEpochMilli(it.timestamp)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .format(ListDateFormat.formatter())
            histories.add(
                History(
                    formattedDate,
                    it.timestamp,
                    it.title,
                    it.content,
                )
            )
        }
        // No sort by timestamp happens here, unlike the search list. The order is only the reverse
        // of what findAll returned.
        return histories.reversed()
    }

    override fun onPageCleared() {
    }

    override fun isAutoLoad(): Boolean {
        return true
    }

    /**
     * 刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: RefreshEvent) {
        // Hands off to the base class's reload, the same one the fragment calls directly.
        refresh()
    }
}
