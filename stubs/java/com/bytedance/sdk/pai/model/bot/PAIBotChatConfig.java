// Stand-in for the PAI SDK bot chat request.
package com.bytedance.sdk.pai.model.bot;

import java.util.ArrayList;
import java.util.List;

public class PAIBotChatConfig {
    private final String botId;
    private final String conversationId;
    private final boolean stream;
    private final boolean autoSaveHistory;
    private final List<PAIBotMessage> messages;

    PAIBotChatConfig(Builder b) {
        botId = b.botId;
        conversationId = b.conversationId;
        stream = b.stream;
        autoSaveHistory = b.autoSaveHistory;
        messages = b.messages;
    }

    public String getBotId() {
        return botId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public boolean isStream() {
        return stream;
    }

    public boolean isAutoSaveHistory() {
        return autoSaveHistory;
    }

    public List<PAIBotMessage> getMessages() {
        return messages;
    }

    public static class Builder {
        private String botId = "";
        private String conversationId = "";
        private boolean stream;
        private boolean autoSaveHistory;
        private final List<PAIBotMessage> messages = new ArrayList<>();

        public Builder botId(String botId) {
            this.botId = botId;
            return this;
        }

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder stream(boolean stream) {
            this.stream = stream;
            return this;
        }

        public Builder autoSaveHistory(boolean autoSaveHistory) {
            this.autoSaveHistory = autoSaveHistory;
            return this;
        }

        public Builder messages(List<PAIBotMessage> messages) {
            this.messages.addAll(messages);
            return this;
        }

        public PAIBotChatConfig build() {
            return new PAIBotChatConfig(this);
        }
    }
}
