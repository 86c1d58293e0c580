// Stand-in for one page of PAI SDK bot history, newest first.
package com.bytedance.sdk.pai.model.bot;

import java.util.List;

public class BotMessageList {
    private final List<PAIBotMessage> messageList;
    private final boolean hasMore;
    private final String lastId;

    public BotMessageList(List<PAIBotMessage> messageList, boolean hasMore, String lastId) {
        this.messageList = messageList;
        this.hasMore = hasMore;
        this.lastId = lastId;
    }

    public List<PAIBotMessage> getMessageList() {
        return messageList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public String getLastId() {
        return lastId;
    }
}
