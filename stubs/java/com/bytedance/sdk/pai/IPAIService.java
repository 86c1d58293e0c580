// Stand-in for the PAI SDK service interface: chat completions and bot chat calls.
package com.bytedance.sdk.pai;

import com.bytedance.sdk.pai.model.PAIChatCompletionsModel;
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.bot.BotChatDetail;
import com.bytedance.sdk.pai.model.bot.BotMessageList;
import com.bytedance.sdk.pai.model.bot.BotMessageListRequest;
import com.bytedance.sdk.pai.model.bot.IPAIBotChatCallback;
import com.bytedance.sdk.pai.model.bot.PAIBotChatConfig;
import com.bytedance.sdk.pai.model.bot.PAIBotInfo;

public interface IPAIService {
    void chatCompletions(PAIUnlockModel unlockModel, PAIChatCompletionsReq req, IPAIChatCompletionsCallback callback);

    void getBotInfo(String botId, IPAICallback<PAIBotInfo> callback);

    void getBotMessageList(BotMessageListRequest request, IPAICallback<BotMessageList> callback);

    void getBotChatDetail(String conversationId, String chatId, IPAICallback<BotChatDetail> callback);

    void botChat(PAIUnlockModel unlockModel, PAIBotChatConfig config, IPAIBotChatCallback callback);

    interface IPAIChatCompletionsCallback {
        void onEvent(PAIChatCompletionsModel model, PAIOthers others);

        void onFailure(PAIError error);
    }

    interface IPAICallback<T> {
        void onSuccess(T result, PAIOthers others);

        void onError(PAIError error);
    }
}
