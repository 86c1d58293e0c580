// Stand-in for the PAI SDK bot message state.
package com.bytedance.sdk.pai.model.bot;

public enum BotMessageStatus {
    IN_PROGRESS, COMPLETED
}
