// Stand-in for the PAI SDK bot greeting and suggested questions.
package com.bytedance.sdk.pai.model.bot;

import java.util.List;

public class OnboardingInfo {
    private final String prologue;
    private final List<String> suggestedQuestions;

    public OnboardingInfo(String prologue, List<String> suggestedQuestions) {
        this.prologue = prologue;
        this.suggestedQuestions = suggestedQuestions;
    }

    public String getPrologue() {
        return prologue;
    }

    public List<String> getSuggestedQuestions() {
        return suggestedQuestions;
    }
}
