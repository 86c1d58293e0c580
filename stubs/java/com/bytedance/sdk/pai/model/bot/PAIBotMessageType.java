// Stand-in for the PAI SDK bot message kind.
package com.bytedance.sdk.pai.model.bot;

public enum PAIBotMessageType {
    USER_QUESTION, ASSISTANT_ANSWER, FOLLOW_UP
}
