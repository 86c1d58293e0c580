/*
 * Drives BotChatPresenter against ExampleBotPage, a BotChatView over a RecyclerView. The presenter
 * pushes rows and change notices to the page, and the adapter picks a view holder by row kind. The
 * holders find their views by the SDK's ids, so the test reads what a user would see. The tests
 * cover bot info and suggestions, a streamed Markdown answer saved per bot, resuming from that
 * history, file links and image sizes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chat

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.viewholder.AvatarViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.viewholder.BaseViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.viewholder.FollowUpViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.viewholder.ImageSizeLimiter
import com.bytedance.sdk.commonsdk.biz.proguard.viewholder.MarkdownViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.AvatarItem
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.BotMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.ContentItem
import com.bytedance.sdk.pai.model.bot.PAIBotContentType
import com.bytedance.sdk.pai.model.bot.PAIBotMessage
import com.bytedance.sdk.pai.model.bot.PAIBotMessageType
import com.bytedance.sdk.pai.paisdk_core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.noties.markwon.core.spans.StrongEmphasisSpan
import java.time.Duration

/** The example bot page: the chat SDK's own page implements BotChatView over a list like this. */
class ExampleBotPage(context: Context) : BotChatView {
    /**
     * LinearLayoutManager lays rows out once the list is set as an activity's content, so bound
     * view holders exist for text() to read.
     */
    val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    /**
     * setMessages replaces this list as a whole; the notify methods only tell the adapter what
     * changed, and the positions they pass index into this list.
     */
    private var rows: List<ContentItem> = emptyList()
    private val adapter = object : RecyclerView.Adapter<BaseViewHolder>() {
        override fun getItemCount() = rows.size

        // Type 0 is the avatar row, 1 a follow-up suggestion and 2 everything else, which uses the
        // Markdown holder; for example, a BotMessageItem of type FOLLOW_UP gives 1.
        override fun getItemViewType(position: Int) = when (val item = rows[position]) {
            is AvatarItem -> 0
            is BotMessageItem -> if (item.message().type == PAIBotMessageType.FOLLOW_UP) 1 else 2
            else -> 2
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Each row is a bare FrameLayout holding views with the ids its holder looks up, in
            // place of an inflated layout.
            val row = FrameLayout(parent.context)
            fun add(view: View, id: Int) = row.addView(view.also { it.id = id })
            return when (viewType) {
                0 -> AvatarViewHolder(row.also { add(ImageView(it.context), R.id.iv_avatar) })
                1 -> FollowUpViewHolder(row.also { add(TextView(it.context), R.id.tv_follow_up) })
                else -> MarkdownViewHolder(row.also {
                    add(TextView(it.context), R.id.tv_content)
                    add(View(it.context), R.id.lav_loading)
                    add(ImageView(it.context), R.id.iv_error)
                })
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(rows[position])
    }
    var name: String? = null

    init {
        list.adapter = adapter
    }

    /**
     * Throws if no holder is bound at that position or the row has neither text view; the Markdown
     * content view is tried before the follow-up one.
     */
    fun text(position: Int): CharSequence {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        return (row.findViewById<TextView>(R.id.tv_content) ?: row.findViewById<TextView>(R.id.tv_follow_up))!!.text
    }

    override fun showLoading() {}
    override fun hideLoading() {}
    override fun showError() {}
    override fun setBotInfo(iconUrl: String?, name: String?) { this.name = name }
    override fun setMessages(messages: List<ContentItem>) { rows = messages; adapter.notifyDataSetChanged() }
    override fun notifyItemInserted(position: Int) = adapter.notifyItemInserted(position)
    override fun notifyItemChanged(position: Int) = adapter.notifyItemChanged(position)
    override fun notifyItemRangeInserted(start: Int, count: Int) = adapter.notifyItemRangeInserted(start, count)
    override fun removeItem(position: Int) = adapter.notifyItemRemoved(position)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BotChatPresenterTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Builds and attaches a page, starts the presenter and its bot-info load, then runs the main
     * looper for one second of fake time so that posted work finishes before the asserts.
     */
    private fun open(): Pair<BotChatPresenter, ExampleBotPage> {
        val page = ExampleBotPage(activity)
        activity.setContentView(page.list)
        val presenter = BotChatPresenter("bot1", null)
        presenter.attachView(page)
        presenter.onViewCreated()
        presenter.loadBotInfo()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return presenter to page
    }

    @Test
    fun loadsBotSendsAndShowsStreamedReplyAsMarkdown() {
        val (presenter, page) = open()
        assertEquals("AI助手", page.name)
        assertEquals(4, page.list.adapter!!.itemCount) // prologue and three suggested questions
        assertEquals("今天有什么新闻？", page.text(1).toString())

        // The question carries Markdown bold; the answer checked below has the same words with the
        // markers gone and one bold span.
        presenter.sendMessage(PAIBotMessage.buildUserQuestionText("**粗体** 回答"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(3, page.list.adapter!!.itemCount) // suggestions gone: prologue, question, answer
        val answer = page.text(2) as Spanned
        assertEquals("粗体 回答", answer.toString())
        assertEquals(1, answer.getSpans(0, answer.length, StrongEmphasisSpan::class.java).size)
        // The conversation is saved in the PAI_BOT_CHAT preferences under the bot id, and a page
        // opened later resumes from it.
        val saved = activity.getSharedPreferences("PAI_BOT_CHAT", Context.MODE_PRIVATE).getString("bot1", "")!!
        assertTrue(saved.isNotEmpty())

        // a page opened later resumes that conversation from its history
        presenter.endSession()
        // A new presenter over the same bot id, after endSession, shows two rows with the saved
        // answer at position 1.
        val (_, again) = open()
        assertEquals(2, again.list.adapter!!.itemCount)
        assertEquals("粗体 回答", again.text(1).toString())
    }

    @Test
    fun objectStringRowShowsTextAndFileLink() {
        val page = ExampleBotPage(activity)
        activity.setContentView(page.list)
        // The content is a JSON array of parts: a text part, and a file part whose URL becomes a
        // link.
        val json = """[{"type":"text","text":"看这里"},{"type":"file","file_url":"https://files.example/a.pdf"}]"""
        page.setMessages(listOf(BotMessageItem(PAIBotMessage.Builder().type(PAIBotMessageType.ASSISTANT_ANSWER)
            .contentType(PAIBotContentType.OBJECT_STRING).content(json).build())))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = page.text(0) as Spanned
        // The file part appears after a newline as a [file] marker, carrying a URLSpan to the file
        // and an ImageSpan whose drawable has a nonzero width.
        assertEquals("看这里\n[file]", shown.toString())
        assertEquals("https://files.example/a.pdf", shown.getSpans(0, shown.length, URLSpan::class.java).single().url)
        assertTrue(shown.getSpans(0, shown.length, ImageSpan::class.java).single().drawable.bounds.width() > 0)
    }

    /** Markdown images fit the canvas and are at most 600 tall; smaller ones keep their size. */
    @Test
    fun markdownImagesAreLimited() {
        val limiter = ImageSizeLimiter()
        // Canvas width 1000: 2000x1000 halves to fit the width; 400x800 fits the width but is
        // taller than 600, so it scales by 600/800 to 300x600; 100x50 already fits and stays as it
        // is.
        assertEquals(Rect(0, 0, 1000, 500), limiter.resolveImageSize(null, Rect(0, 0, 2000, 1000), 1000, 0f))
        assertEquals(Rect(0, 0, 300, 600), limiter.resolveImageSize(null, Rect(0, 0, 400, 800), 1000, 0f))
        assertEquals(Rect(0, 0, 100, 50), limiter.resolveImageSize(null, Rect(0, 0, 100, 50), 1000, 0f))
    }
}
