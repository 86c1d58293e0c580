// Stand-in for a PAI SDK bot message (a question, an answer or its piece, or a suggestion).
package com.bytedance.sdk.pai.model.bot;

public class PAIBotMessage {
    private final String id;
    private final String chatId;
    private final String conversationId;
    private final PAIBotRole role;
    private final PAIBotMessageType type;
    private final PAIBotContentType contentType;
    private final BotMessageStatus status;
    private String content;

    PAIBotMessage(Builder b) {
        id = b.id;
        chatId = b.chatId;
        conversationId = b.conversationId;
        role = b.role;
        type = b.type;
        contentType = b.contentType;
        status = b.status;
        content = b.content;
    }

    public static PAIBotMessage buildUserQuestionText(String text) {
        return new Builder().role(PAIBotRole.USER).type(PAIBotMessageType.USER_QUESTION)
                .contentType(PAIBotContentType.TEXT).content(text).build();
    }

    public static PAIBotMessage buildAssistantAnswer(String text) {
        return new Builder().role(PAIBotRole.ASSISTANT).type(PAIBotMessageType.ASSISTANT_ANSWER)
                .contentType(PAIBotContentType.TEXT).content(text).status(BotMessageStatus.COMPLETED).build();
    }

    public String getId() {
        return id;
    }

    public String getChatId() {
        return chatId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public PAIBotRole getRole() {
        return role;
    }

    public PAIBotMessageType getType() {
        return type;
    }

    public PAIBotContentType getContentType() {
        return contentType;
    }

    public BotMessageStatus getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public void appendContent(String more) {
        content = content + more;
    }

    public static class Builder {
        private String id = "";
        private String chatId = "";
        private String conversationId = "";
        private PAIBotRole role = PAIBotRole.USER;
        private PAIBotMessageType type = PAIBotMessageType.USER_QUESTION;
        private PAIBotContentType contentType = PAIBotContentType.TEXT;
        private BotMessageStatus status;
        private String content = "";

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder chatId(String chatId) {
            this.chatId = chatId;
            return this;
        }

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder role(PAIBotRole role) {
            this.role = role;
            return this;
        }

        public Builder type(PAIBotMessageType type) {
            this.type = type;
            return this;
        }

        public Builder contentType(PAIBotContentType contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder status(BotMessageStatus status) {
            this.status = status;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public PAIBotMessage build() {
            return new PAIBotMessage(this);
        }
    }
}
