// Stand-in for the PAI SDK's cloud service: answers on this device by sending the question back in pieces.
package com.bytedance.sdk.pai;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.pai.model.PAIChatCompletionsModel;
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq;
import com.bytedance.sdk.pai.model.PAIChoice;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIMessage;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIRole;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.bot.BotChatDetail;
import com.bytedance.sdk.pai.model.bot.BotChatStatus;
import com.bytedance.sdk.pai.model.bot.BotMessageList;
import com.bytedance.sdk.pai.model.bot.BotMessageListRequest;
import com.bytedance.sdk.pai.model.bot.BotMessageStatus;
import com.bytedance.sdk.pai.model.bot.IPAIBotChatCallback;
import com.bytedance.sdk.pai.model.bot.OnboardingInfo;
import com.bytedance.sdk.pai.model.bot.PAIBotChatConfig;
import com.bytedance.sdk.pai.model.bot.PAIBotContentType;
import com.bytedance.sdk.pai.model.bot.PAIBotInfo;
import com.bytedance.sdk.pai.model.bot.PAIBotMessage;
import com.bytedance.sdk.pai.model.bot.PAIBotMessageType;
import com.bytedance.sdk.pai.model.bot.PAIBotRole;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Unlike the PAI cloud service, which produces its replies remotely, this stub answers on the
 * device. Chat completions and bot chats echo the user's latest message back, split into at most
 * five pieces posted 40 ms apart. Conversations and chat details are kept only in in-memory maps,
 * so they are lost when the process ends.
 */
final class LocalPAIService implements IPAIService {
    private static final int PIECES = 5;
    private static final long PIECE_DELAY_MS = 40;

    /** Every callback runs on the main thread, since the callers set LiveData. */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicLong ids = new AtomicLong();
    /** Conversation id to its messages, oldest first. */
    private final Map<String, List<PAIBotMessage>> conversations = new HashMap<>();
    private final Map<String, BotChatDetail> chats = new HashMap<>();

    @Override
    public void chatCompletions(PAIUnlockModel unlockModel, PAIChatCompletionsReq req,
                                IPAIChatCompletionsCallback callback) {
        String lastUserText = null;
        for (PAIMessage message : req.getMessages()) {
            if (message.getRole() == PAIRole.User) {
                lastUserText = message.getContent();
            }
        }
        String question = lastUserText;
        PAIOthers others = new PAIOthers(String.valueOf(ids.incrementAndGet()));
        if (question == null || question.isEmpty()) {
            main.post(() -> callback.onFailure(new PAIError(400, "no user message")));
            return;
        }
        if (!req.getConfig().isStream()) {
            main.post(() -> callback.onEvent(model(question, false), others));
            return;
        }
        List<String> pieces = split(question);
        for (int i = 0; i < pieces.size(); i++) {
            String piece = pieces.get(i);
            main.postDelayed(() -> callback.onEvent(model(piece, true), others), PIECE_DELAY_MS * (i + 1));
        }
        main.postDelayed(() -> callback.onEvent(new PAIChatCompletionsModel(Collections.emptyList(), false), others),
                PIECE_DELAY_MS * (pieces.size() + 1));
    }

    @Override
    public void getBotInfo(String botId, IPAICallback<PAIBotInfo> callback) {
        // This stub ignores the botId argument and returns the same name, greeting and three
        // suggested questions for every bot, where the service looks up the requested bot.
        OnboardingInfo onboarding = new OnboardingInfo("你好，我是AI助手，有什么可以帮你？",
                Arrays.asList("今天有什么新闻？", "帮我写一段自我介绍", "推荐几本好书"));
        PAIBotInfo info = new PAIBotInfo("AI助手", null, onboarding);
        main.post(() -> callback.onSuccess(info, null));
    }

    @Override
    public void getBotMessageList(BotMessageListRequest request, IPAICallback<BotMessageList> callback) {
        List<PAIBotMessage> all;
        synchronized (conversations) {
            List<PAIBotMessage> stored = conversations.get(request.getConversationId());
            all = stored == null ? new ArrayList<>() : new ArrayList<>(stored);
        }
        int end = all.size();
        if (!"0".equals(request.getAfterId())) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getId().equals(request.getAfterId())) {
                    end = i;
                }
            }
        }
        int from = Math.max(0, end - request.getLimit());
        List<PAIBotMessage> page = new ArrayList<>(all.subList(from, end));
        Collections.reverse(page);
        String lastId = page.isEmpty() ? request.getAfterId() : page.get(page.size() - 1).getId();
        BotMessageList result = new BotMessageList(page, from > 0, lastId);
        main.post(() -> callback.onSuccess(result, null));
    }

    @Override
    public void getBotChatDetail(String conversationId, String chatId, IPAICallback<BotChatDetail> callback) {
        BotChatDetail detail;
        synchronized (conversations) {
            detail = chats.get(chatId);
        }
        if (detail == null || !detail.getConversationId().equals(conversationId)) {
            main.post(() -> callback.onError(new PAIError(404, "no such chat")));
        } else {
            main.post(() -> callback.onSuccess(detail, null));
        }
    }

    @Override
    public void botChat(PAIUnlockModel unlockModel, PAIBotChatConfig config, IPAIBotChatCallback callback) {
        List<PAIBotMessage> sent = config.getMessages();
        PAIBotMessage question = sent.isEmpty() ? null : sent.get(sent.size() - 1);
        if (question == null || question.getContent().isEmpty()) {
            main.post(() -> callback.onError(new PAIError(400, "no user message")));
            return;
        }
        String conversationId = config.getConversationId().isEmpty()
                ? "conv" + ids.incrementAndGet() : config.getConversationId();
        String chatId = "chat" + ids.incrementAndGet();
        String answerId = String.valueOf(ids.incrementAndGet());
        String text = question.getContent();
        BotChatDetail created = new BotChatDetail(conversationId, chatId, BotChatStatus.CREATED, 0);
        BotChatDetail completed = new BotChatDetail(conversationId, chatId, BotChatStatus.COMPLETED, text.length());
        PAIBotMessage answer = new PAIBotMessage.Builder().id(answerId).chatId(chatId).conversationId(conversationId)
                .role(PAIBotRole.ASSISTANT).type(PAIBotMessageType.ASSISTANT_ANSWER)
                .contentType(PAIBotContentType.TEXT).status(BotMessageStatus.COMPLETED).content(text).build();
        synchronized (conversations) {
            chats.put(chatId, created);
        }
        PAIOthers others = new PAIOthers(chatId);
        main.post(() -> {
            callback.onStart(others);
            callback.onMessage(created, null);
        });
        List<String> pieces = config.isStream() ? split(text) : Collections.singletonList(text);
        for (int i = 0; i < pieces.size(); i++) {
            PAIBotMessage delta = new PAIBotMessage.Builder().id(answerId).chatId(chatId).conversationId(conversationId)
                    .role(PAIBotRole.ASSISTANT).type(PAIBotMessageType.ASSISTANT_ANSWER)
                    .contentType(PAIBotContentType.TEXT).status(BotMessageStatus.IN_PROGRESS)
                    .content(pieces.get(i)).build();
            main.postDelayed(() -> callback.onMessage(null, delta), PIECE_DELAY_MS * (i + 1));
        }
        main.postDelayed(() -> {
            synchronized (conversations) {
                chats.put(chatId, completed);
                if (config.isAutoSaveHistory()) {
                    List<PAIBotMessage> history = conversations.get(conversationId);
                    if (history == null) {
                        history = new ArrayList<>();
                        conversations.put(conversationId, history);
                    }
                    history.add(new PAIBotMessage.Builder().id(String.valueOf(ids.incrementAndGet()))
                            .chatId(chatId).conversationId(conversationId).role(PAIBotRole.USER)
                            .type(PAIBotMessageType.USER_QUESTION).contentType(question.getContentType())
                            .status(BotMessageStatus.COMPLETED).content(text).build());
                    history.add(answer);
                }
            }
            callback.onMessage(completed, answer);
            callback.onEnd();
        }, PIECE_DELAY_MS * (pieces.size() + 1));
    }

    private static PAIChatCompletionsModel model(String text, boolean hasMore) {
        PAIMessage message = new PAIMessage.Builder().role(PAIRole.Assistant).content(text).build();
        return new PAIChatCompletionsModel(Collections.singletonList(new PAIChoice(message)), hasMore);
    }

    /** Splits the text into at most PIECES parts, never inside a surrogate pair. */
    private static List<String> split(String text) {
        int count = text.codePointCount(0, text.length());
        int size = (count + PIECES - 1) / PIECES;
        List<String> pieces = new ArrayList<>();
        int start = 0;
        while (start < text.length()) {
            int end = text.offsetByCodePoints(start, Math.min(size, text.codePointCount(start, text.length())));
            pieces.add(text.substring(start, end));
            start = end;
        }
        return pieces;
    }
}
