// Stand-in for the PAI SDK bot chat record (ids, state, characters answered).
package com.bytedance.sdk.pai.model.bot;

public class BotChatDetail {
    private final String conversationId;
    private final String chatId;
    private final BotChatStatus status;
    private final int usage;

    public BotChatDetail(String conversationId, String chatId, BotChatStatus status, int usage) {
        this.conversationId = conversationId;
        this.chatId = chatId;
        this.status = status;
        this.usage = usage;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getChatId() {
        return chatId;
    }

    public BotChatStatus getStatus() {
        return status;
    }

    public int getUsage() {
        return usage;
    }
}
