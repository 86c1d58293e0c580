// Stand-in for the PAI SDK bot message role.
package com.bytedance.sdk.pai.model.bot;

public enum PAIBotRole {
    USER, ASSISTANT
}
