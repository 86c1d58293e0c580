// Stand-in for the PAI SDK bot message content kind.
package com.bytedance.sdk.pai.model.bot;

public enum PAIBotContentType {
    TEXT, OBJECT_STRING
}
