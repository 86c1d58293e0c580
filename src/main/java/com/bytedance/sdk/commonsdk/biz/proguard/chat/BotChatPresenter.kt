/*
 * Drives a bot chat screen: it loads bot info and stored conversation history into a shared list
 * of content items, sends user messages through an optional unlock step, and streams bot replies
 * into that same list. The `messages` list is the state the view shows after setMessages, so each
 * change to it is followed by a notify call at the matching position or by a fresh setMessages. A
 * send runs sendMessage, startUnlockFlow, checkMediaAccess, fetchChatDetail, streamChat and then
 * requestChat, and a MessageSendCallback moves the user item between pending, sent and failed.
 * attachView must run before loadBotInfo for loading and list updates to reach a view, and
 * endSession detaches it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chat

import android.view.View
import com.bytedance.sdk.commonsdk.api.utils.SimpleSPUtils
import com.bytedance.sdk.commonsdk.biz.proguard.service.BotRequests
import com.bytedance.sdk.commonsdk.biz.proguard.service.EventTracker
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.AvatarItem
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.BotMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.ContentItem
import com.bytedance.sdk.pai.IPAIService.IPAICallback
import com.bytedance.sdk.pai.interfaces.IPAIBotChatListener
import com.bytedance.sdk.pai.interfaces.UnlockCallback
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.pai.model.PAIUnlockModel
import com.bytedance.sdk.pai.model.bot.BotChatDetail
import com.bytedance.sdk.pai.model.bot.BotChatStatus
import com.bytedance.sdk.pai.model.bot.BotMessageList
import com.bytedance.sdk.pai.model.bot.BotMessageListRequest
import com.bytedance.sdk.pai.model.bot.BotMessageStatus
import com.bytedance.sdk.pai.model.bot.IPAIBotChatCallback
import com.bytedance.sdk.pai.model.bot.OnboardingInfo
import com.bytedance.sdk.pai.model.bot.PAIBotChatConfig
import com.bytedance.sdk.pai.model.bot.PAIBotContentType
import com.bytedance.sdk.pai.model.bot.PAIBotInfo
import com.bytedance.sdk.pai.model.bot.PAIBotMessage
import com.bytedance.sdk.pai.model.bot.PAIBotMessageType
import com.bytedance.sdk.pai.model.bot.PAIBotRole
import com.bytedance.sdk.pai.utils.JSON
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * botId keys both the stored conversation id and every tracked event; listener may be null, and
 * then no message is blocked and the default free unlock model is used.
 */
class BotChatPresenter(
    val botId: String,
    val listener: IPAIBotChatListener?
) {

    /**
     * Preferences store "PAI_BOT_CHAT" holding the last conversation id per botId; loadBotInfo
     * reads it and the first chunk of each assistant answer writes it.
     */
    private val spUtils: SimpleSPUtils
    private var view: BotChatView? = null
    /**
     * Starts true, is replaced by each history page's flag, and is set false when there is no
     * stored conversation.
     */
    private var hasMore: Boolean
    /**
     * Empty means no conversation yet: fetchHistory then does nothing and streamChat sends the
     * empty id.
     */
    private var conversationId: String = ""
    /**
     * The chat currently streaming, set when the stream reports CREATED and cleared at COMPLETED;
     * stream messages are shown only when their chatId matches it.
     */
    private var chatDetail: BotChatDetail? = null
    /**
     * Keeps hasMoreHistory false while a page request is in flight, so no second page request
     * starts on top of it.
     */
    private var historyLoading: Boolean = false
    /**
     * History paging cursor: "0" asks for the first page, and each page's lastId replaces it.
     */
    private var lastMessageId: String
    /**
     * Counts sendMessage calls, resends included; the count is reported by endSession.
     */
    private var userMsgCount: Int = 0
    /**
     * CopyOnWriteArrayList iterates over a snapshot, which lets removeFollowUps remove items
     * inside its own loop.
     */
    private val messages: CopyOnWriteArrayList<ContentItem>
    /**
     * Set in onViewCreated; msg_show durations are measured from it.
     */
    private var enterTime: Long = 0L
    /**
     * Construction time; view_created and total_duration are measured from it.
     */
    private val createTime: Long

    init {
        spUtils = SimpleSPUtils.getInstance("PAI_BOT_CHAT")
        messages = CopyOnWriteArrayList()
        hasMore = true
        lastMessageId = "0"
        createTime = System.currentTimeMillis()
    }

    /**
     * Drops suggested-question items before a new user message is added. Because the loop walks a
     * snapshot, each index is looked up in the live list, so view removals stay in step:
     * follow-ups at 3 and 4 are removed first at 3, then the second is found at 3.
     */
    private fun removeFollowUps() {
        for (contentItem in messages) {
            if (contentItem is BotMessageItem && contentItem.botMsg
                    .type == PAIBotMessageType.FOLLOW_UP
            ) {
                // The index is taken before removal so the view is told the position the item had.
                val itemPosition: Int = messages.indexOf(contentItem)
                messages.remove(contentItem)
                view?.removeItem(itemPosition)
            }
        }
    }

    /**
     * The tracked value is the delay between construction and the view appearing.
     */
    fun onViewCreated() {
        enterTime = System.currentTimeMillis()
        EventTracker.track(botId, "view_created", enterTime - createTime, null)
        listener?.onEnter()
    }

    fun onBackClick() {
        listener?.onBackBtnClick()
    }

    /**
     * Paging is allowed only while the server reported more history and no request is pending.
     */
    fun hasMoreHistory(): Boolean {
        return hasMore && !historyLoading
    }

    fun loadHistory() {
        fetchHistory(true)
    }

    fun attachView(view: BotChatView) {
        this.view = view
    }

    /**
     * The view is cleared first so later callbacks reach no view, then the user's send count is
     * reported.
     */
    fun endSession() {
        view = null
        val params: JSONObject = JSON.build()
        JSON.putInt(params, "user_cnt", userMsgCount)
        EventTracker.track(botId, "on_end", params)
    }

    /**
     * The item is appended as pending before any network work so it shows at once;
     * MessageSendCallback later marks it sent or failed.
     */
    fun sendMessage(msg: PAIBotMessage) {
        userMsgCount++
        if (userMsgCount == 1) {
            EventTracker.track(botId, "user_send", null)
        }
        // Follow-ups go first so that messages.size - 1 below is the new item's true position.
        this.removeFollowUps()
        val botMessageItem: BotMessageItem = BotMessageItem(msg)
        // 设置为发送中状态，刚加入列表还没来得及开始发送
        botMessageItem.setPending(true)
        messages.add(botMessageItem)
        val sendCallback: MessageSendCallback = MessageSendCallback(botMessageItem, msg)
        view?.notifyItemInserted(messages.size - 1)
        startUnlockFlow(msg, sendCallback)
    }

    /**
     * Only USER_QUESTION items are resent, as a fresh text question with the old content; the old
     * failed item stays in the list, and other item types are ignored.
     */
    fun resendItem(item: ContentItem) {
        if (item is BotMessageItem) {
            val baseMessage: PAIBotMessage = item.botMsg
            if (baseMessage.type == PAIBotMessageType.USER_QUESTION) {
                val newMessage: PAIBotMessage = PAIBotMessage.buildUserQuestionText(
                    baseMessage.content
                )
                sendMessage(newMessage)
            }
        }
    }

    /**
     * When the listener blocks the message, the host runs its own unlock UI and answers through
     * UnlockCallback, and a confirmed answer passes the host's unlock model on. With no listener,
     * or no block, a "free" model with an empty consume id is used.
     */
    private fun startUnlockFlow(message: PAIBotMessage?, sendCallback: SendCallback?) {
        val defaultUnlockModel: PAIUnlockModel = PAIUnlockModel
            .Builder("free")
            .mediaConsumeId("")
            .build()
        if (listener != null && listener.isBlock(message)) {
            listener.unlockFlowStart(object : UnlockCallback {
                override fun onConfirm(actionType: Boolean, unlockModel: PAIUnlockModel) {
                    if (actionType) {
                        checkMediaAccess(unlockModel, message, sendCallback)
                    } else {
                        // 弹框没有提交或者点击取消按钮，等同于解锁失败
                        sendCallback?.onUnlockFailed()
                    }
                }
            })
            // Returns at once; the send continues only when the host calls onConfirm.
            return
        } else {
            checkMediaAccess(defaultUnlockModel, message, sendCallback)
        }
    }

    /**
     * With no chat streaming, succeeds at once with null so the caller need not wait; otherwise it
     * asks again for the running chat's detail, which is not stored here.
     */
    private fun fetchChatDetail(callback: IPAICallback<BotChatDetail?>) {
        val detail: BotChatDetail? = chatDetail
        if (detail != null) {
            BotRequests.fetchChatDetail(
                detail.conversationId,
                detail.chatId,
                callback
            )
        } else {
            callback.onSuccess(null, null)
        }
    }

    /**
     * Any success, even with a null detail, goes on to streaming; an error marks the send failed.
     */
    private fun checkMediaAccess(
        unlockModel: PAIUnlockModel,
        message: PAIBotMessage?,
        sendCallback: SendCallback?
    ) {
        EventTracker.track(botId, "media_access", null)
        val callback: IPAICallback<BotChatDetail?> = object : IPAICallback<BotChatDetail?> {
            override fun onSuccess(detail: BotChatDetail?, others: PAIOthers?) {
                streamChat(message, unlockModel, sendCallback)
            }

            override fun onError(error: PAIError?) {
                sendCallback?.onUnlockFailed()
            }
        }
        fetchChatDetail(callback)
    }

    private fun streamChat(
        message: PAIBotMessage?,
        unlockModel: PAIUnlockModel?,
        sendCallback: SendCallback?
    ) {
        // Sends only this message under the current conversation id, with streaming and
        // server-side history saving on.
        val chatConfig: PAIBotChatConfig = PAIBotChatConfig.Builder()
            .botId(botId)
            .conversationId(conversationId)
            .stream(true)
            .autoSaveHistory(true)
            .messages(listOf(message))
            .build()
        val chatCallback: IPAIBotChatCallback = object : IPAIBotChatCallback {
            // Extras from onStart, handed to onChatResponse when the chat completes.
            private var streamOthers: PAIOthers? = null
            // Makes bot_response tracked once per send.
            private var responded: Boolean = false

            override fun onMessage(
                detail: BotChatDetail?,
                message: PAIBotMessage?
            ) {
                // A CREATED chat becomes current; a COMPLETED detail clears it only if it is the
                // same chat, and then reports usage.
                if (detail != null) {
                    if (detail.status == BotChatStatus.CREATED) {
                        chatDetail = detail
                    } else if (chatDetail?.chatId == detail.chatId && detail.status == BotChatStatus.COMPLETED) {
                        chatDetail = null
                        listener?.onChatResponse(detail.usage, streamOthers)
                    }
                }
                // Messages of other chats, or arriving while no chat is current, are not shown; a
                // message in the same callback as COMPLETED is skipped too, since chatDetail was
                // just cleared.
                if (message != null && message.chatId == chatDetail?.chatId) {
                    if (!responded) {
                        EventTracker.track(botId, "bot_response", null)
                        responded = true
                    }
                    val msgType: PAIBotMessageType? = message.type
                    if (msgType == null) {
                        return
                    }
                    when (msgType) {
                        PAIBotMessageType.ASSISTANT_ANSWER -> {
                            val status: BotMessageStatus? = message.status
                            if (status == null) {
                                return
                            }
                            // Only IN_PROGRESS chunks are handled. The first chunk of an id adds
                            // an item and stores its conversation id so later loads resume it;
                            // later chunks append text, so chunks "Hel" then "lo" for one id give
                            // one item reading "Hello".
                            if (status === BotMessageStatus.IN_PROGRESS) {
                                if (isNewMessageId(message.id)) {
                                    conversationId = message.conversationId
                                    spUtils.put(botId, conversationId)
                                    messages.add(BotMessageItem(message))
                                    view?.notifyItemInserted(messages.size - 1)
                                } else {
                                    // The index is found because isNewMessageId just reported this
                                    // id as present.
                                    val botMessageItem: BotMessageItem =
                                        messages.get(findMessageIndex(message.id)) as BotMessageItem
                                    botMessageItem.botMsg.appendContent(message.content)
                                    view?.notifyItemChanged(findMessageIndex(message.id))
                                }
                            }
                        }

                        // User questions echoed by the stream are added as items of their own.
                        PAIBotMessageType.USER_QUESTION -> {
                            messages.add(BotMessageItem(message))
                            view?.notifyItemInserted(messages.size - 1)
                        }

                        else -> {}
                    }
                }
            }

            // The server accepted the request, so the pending user item is marked sent.
            override fun onStart(others: PAIOthers?) {
                streamOthers = others
                sendCallback?.onUnlockSuccess()
            }

            // An error after onStart also calls onUnlockFailed, turning the item to failed.
            override fun onError(error: PAIError?) {
                sendCallback?.onUnlockFailed()
            }

            override fun onEnd() {
            }
        }
        requestChat(unlockModel, chatConfig, chatCallback)
    }

    /**
     * Linear scan: false as soon as a BotMessageItem has this id, true otherwise.
     */
    private fun isNewMessageId(id: String): Boolean {
        for (contentItem in messages) {
            if (contentItem is BotMessageItem) {
                val baseMessage: PAIBotMessage = contentItem.botMsg
                if (baseMessage.id == id) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Index of the first BotMessageItem with this id, or -1 for a null or unknown id.
     */
    private fun findMessageIndex(id: String?): Int {
        if (id != null) {
            for (i in messages.indices) {
                val contentItem: ContentItem = messages.get(i)
                if (contentItem is BotMessageItem &&
                    contentItem.botMsg.id == id
                ) {
                    return i
                }
            }
        }
        return -1
    }

    private fun requestChat(
        unlockModel: PAIUnlockModel?,
        chatConfig: PAIBotChatConfig?,
        chatCallback: IPAIBotChatCallback?
    ) {
        BotRequests.requestChat(unlockModel, chatConfig, chatCallback)
    }

    private fun fetchBotInfo(id: String?, callback: IPAICallback<PAIBotInfo?>?) {
        BotRequests.fetchBotInfo(id, callback)
    }

    /**
     * Reads the stored conversation id and starts the history request before asking for bot info,
     * so both run together. With no conversation, the list is built here: avatar, the prologue as
     * an assistant answer, then each suggested question as a FOLLOW_UP item that the next send
     * removes. With a conversation, showing the list is left to fetchHistory, and this call only
     * sets the header.
     */
    fun loadBotInfo() {
        view?.showLoading()
        conversationId = spUtils.getString(botId)
        fetchHistory(false)
        val callback: IPAICallback<PAIBotInfo?> = object : IPAICallback<PAIBotInfo?> {
            override fun onSuccess(botInfo: PAIBotInfo?, others: PAIOthers?) {
                if (botInfo != null) {
                    if (conversationId.isEmpty()) {
                        // A new conversation has no server history to page through.
                        hasMore = false
                        val iconUrl: String? = botInfo.iconUrl
                        if (iconUrl != null) {
                            messages.add(AvatarItem(iconUrl))
                        }
                        val onboardingInfo: OnboardingInfo? = botInfo.onboardingInfo
                        if (onboardingInfo != null) {
                            val prologue: String? = onboardingInfo.prologue
                            if (prologue != null) {
                                val message: PAIBotMessage =
                                    PAIBotMessage.buildAssistantAnswer(prologue)
                                messages.add(BotMessageItem(message))
                            }
                            val questions: List<String>? = onboardingInfo.suggestedQuestions
                            if (questions != null) {
                                for (content in questions) {
                                    val contentItem: BotMessageItem =
                                        BotMessageItem(
                                            PAIBotMessage.Builder()
                                                .role(PAIBotRole.ASSISTANT)
                                                .type(PAIBotMessageType.FOLLOW_UP)
                                                .contentType(PAIBotContentType.TEXT)
                                                .content(content)
                                                .build()
                                        )
                                    messages.add(contentItem)
                                }
                            }
                        }
                        view?.setMessages(messages)
                        view?.hideLoading()

                        EventTracker.track(
                            botId,
                            "msg_show",
                            System.currentTimeMillis() - enterTime,
                            JSON.build().apply {
                                // No server history was shown, so the count is 0.
                                JSON.putInt(this, "msg_count", 0)
                                JSON.putLong(
                                    this,
                                    "total_duration",
                                    System.currentTimeMillis() - createTime
                                )
                            }
                        )
                        EventTracker.track(botId, "page_show", null)
                    }

                    // The header is set whether the conversation is new or resumed.
                    view?.setBotInfo(botInfo.iconUrl, botInfo.name)
                }
            }

            // Bot info failure shows the error state even if history loaded.
            override fun onError(error: PAIError?) {
                view?.showError()
                view?.hideLoading()
            }
        }
        fetchBotInfo(botId, callback)
    }

    /**
     * Pages of 20 start after lastMessageId, which is "0" for the first page. Nothing is fetched
     * without a conversation id. paging is true for the next pages asked by loadHistory, where only the
     * inserted range is notified; false is the first load, which replaces the whole list.
     */
    private fun fetchHistory(paging: Boolean) {
        if (conversationId.isEmpty()) {
            return
        }
        // Set before the request so hasMoreHistory turns false until an answer arrives.
        historyLoading = true
        val builder = BotMessageListRequest.Builder()
            .conversationId(
                conversationId
            )
            .afterId(lastMessageId)
            .limit(20)
        val request = builder.build()
        val callback: IPAICallback<BotMessageList?> = object : IPAICallback<BotMessageList?> {
            override fun onSuccess(result: BotMessageList?, others: PAIOthers?) {
                if (result != null) {
                    hasMore = result.isHasMore
                    lastMessageId = result.lastId
                    // Each message is inserted at index 0, so a page [a, b, c] ends up as c, b, a
                    // above the existing items.
                    for (message in result.messageList!!) {
                        messages.add(0, BotMessageItem(message))
                    }
                    // When paging, the view learns that the first page-size positions are new; the
                    // first load instead replaces the view's list and ends loading.
                    if (paging) {
                        view?.notifyItemRangeInserted(0, result.messageList?.size ?: 0)
                    } else {
                        view?.setMessages(messages)
                        view?.hideLoading()

                        EventTracker.track(
                            botId,
                            "msg_show",
                            System.currentTimeMillis() - enterTime,
                            JSON.build().apply {
                                JSON.putInt(this, "msg_count", result.messageList!!.size)
                                JSON.putLong(
                                    this,
                                    "total_duration",
                                    System.currentTimeMillis() - createTime
                                )
                            }
                        )
                        EventTracker.track(botId, "page_show", null)
                    }
                }
                // Cleared even when the result is null, so paging can be tried again.
                historyLoading = false
            }

            override fun onError(error: PAIError?) {
                view?.showError()
                view?.hideLoading()
                // Errors clear the flag as well, so a later loadHistory can retry.
                historyLoading = false
            }
        }
        BotRequests.fetchHistory(request, callback)
    }

    /**
     * Result of one send attempt, reported by the unlock step or by the stream.
     */
    interface SendCallback {
        fun onUnlockSuccess()

        fun onUnlockFailed()
    }

    /**
     * Ties one user item to its message so a retry resends the same message without adding a new
     * item; positions come from indexOf at each change, because items before it may have been
     * added or removed meanwhile.
     */
    inner class MessageSendCallback(
        private val botMessageItem: BotMessageItem,
        private val message: PAIBotMessage
    ) : SendCallback {

        override fun onUnlockSuccess() {
            botMessageItem.setPending(false)
            botMessageItem.setFailed(false)
            view?.notifyItemChanged(messages.indexOf(botMessageItem))
        }

        /**
         * On failure the item gets a retry listener that restarts the whole unlock flow.
         */
        override fun onUnlockFailed() {
            botMessageItem.setPending(false)
            botMessageItem.setFailed(true)
            botMessageItem.setRetryListener(RetryClickListener())
            view?.notifyItemChanged(messages.indexOf(botMessageItem))
        }

        /**
         * Retry marks the item pending again and reruns startUnlockFlow with the same callback;
         * unlike resendItem, it does not raise userMsgCount.
         */
        inner class RetryClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                botMessageItem.setPending(true)
                botMessageItem.setFailed(false)
                view?.notifyItemChanged(messages.indexOf(botMessageItem))
                startUnlockFlow(message, this@MessageSendCallback)
            }
        }
    }

    companion object
}
