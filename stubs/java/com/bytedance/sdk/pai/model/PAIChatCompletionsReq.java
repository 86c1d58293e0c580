// Stand-in for the PAI SDK chat request (messages and options).
package com.bytedance.sdk.pai.model;

import java.util.ArrayList;
import java.util.List;

public class PAIChatCompletionsReq {
    private final List<PAIMessage> messages;
    private final PAIChatConfig config;

    PAIChatCompletionsReq(List<PAIMessage> messages, PAIChatConfig config) {
        this.messages = messages;
        this.config = config;
    }

    public List<PAIMessage> getMessages() {
        return messages;
    }

    public PAIChatConfig getConfig() {
        return config;
    }

    public static class Builder {
        private final List<PAIMessage> messages = new ArrayList<>();
        private PAIChatConfig config = new PAIChatConfig.Builder().build();

        public Builder messages(List<PAIMessage> messages) {
            this.messages.addAll(messages);
            return this;
        }

        public Builder config(PAIChatConfig config) {
            this.config = config;
            return this;
        }

        public PAIChatCompletionsReq build() {
            return new PAIChatCompletionsReq(new ArrayList<>(messages), config);
        }
    }
}
