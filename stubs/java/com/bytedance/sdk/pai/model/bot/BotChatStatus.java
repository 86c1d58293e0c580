// Stand-in for the PAI SDK bot chat state.
package com.bytedance.sdk.pai.model.bot;

public enum BotChatStatus {
    CREATED, IN_PROGRESS, COMPLETED, FAILED
}
