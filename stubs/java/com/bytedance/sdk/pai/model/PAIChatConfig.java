// Stand-in for the PAI SDK chat options (streamed or whole answer).
package com.bytedance.sdk.pai.model;

public class PAIChatConfig {
    private final boolean stream;

    PAIChatConfig(boolean stream) {
        this.stream = stream;
    }

    public boolean isStream() {
        return stream;
    }

    public static class Builder {
        private boolean stream;

        public Builder stream(boolean stream) {
            this.stream = stream;
            return this;
        }

        public PAIChatConfig build() {
            return new PAIChatConfig(stream);
        }
    }
}
