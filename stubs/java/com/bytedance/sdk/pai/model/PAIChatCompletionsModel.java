// Stand-in for one PAI SDK chat event: the answer piece and whether more follow.
package com.bytedance.sdk.pai.model;

import java.util.List;

public class PAIChatCompletionsModel {
    private final List<PAIChoice> choices;
    private final boolean hasMore;

    public PAIChatCompletionsModel(List<PAIChoice> choices, boolean hasMore) {
        this.choices = choices;
        this.hasMore = hasMore;
    }

    public List<PAIChoice> getChoices() {
        return choices;
    }

    public boolean getHasMore() {
        return hasMore;
    }
}
