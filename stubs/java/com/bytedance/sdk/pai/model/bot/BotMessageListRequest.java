// Stand-in for the PAI SDK bot history page request.
package com.bytedance.sdk.pai.model.bot;

public class BotMessageListRequest {
    private final String conversationId;
    private final String afterId;
    private final int limit;

    BotMessageListRequest(String conversationId, String afterId, int limit) {
        this.conversationId = conversationId;
        this.afterId = afterId;
        this.limit = limit;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getAfterId() {
        return afterId;
    }

    public int getLimit() {
        return limit;
    }

    public static class Builder {
        private String conversationId = "";
        private String afterId = "0";
        private int limit = 20;

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder afterId(String afterId) {
            this.afterId = afterId;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public BotMessageListRequest build() {
            return new BotMessageListRequest(conversationId, afterId, limit);
        }
    }
}
