// Stand-in for the chat SDK's bot request helper: hands each bot call to the PAI service.
package com.bytedance.sdk.commonsdk.biz.proguard.service;

import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.bot.BotChatDetail;
import com.bytedance.sdk.pai.model.bot.BotMessageList;
import com.bytedance.sdk.pai.model.bot.BotMessageListRequest;
import com.bytedance.sdk.pai.model.bot.IPAIBotChatCallback;
import com.bytedance.sdk.pai.model.bot.PAIBotChatConfig;
import com.bytedance.sdk.pai.model.bot.PAIBotInfo;

public final class BotRequests {
    private BotRequests() {
    }

    public static void fetchChatDetail(String conversationId, String chatId,
                                       IPAIService.IPAICallback<BotChatDetail> callback) {
        PAISdk.service().getBotChatDetail(conversationId, chatId, callback);
    }

    public static void requestChat(PAIUnlockModel unlockModel, PAIBotChatConfig config, IPAIBotChatCallback callback) {
        PAISdk.service().botChat(unlockModel, config, callback);
    }

    public static void fetchBotInfo(String botId, IPAIService.IPAICallback<PAIBotInfo> callback) {
        PAISdk.service().getBotInfo(botId, callback);
    }

    public static void fetchHistory(BotMessageListRequest request, IPAIService.IPAICallback<BotMessageList> callback) {
        PAISdk.service().getBotMessageList(request, callback);
    }
}
