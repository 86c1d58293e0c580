// Stand-in for the PAI SDK bot chat stream callback.
package com.bytedance.sdk.pai.model.bot;

import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;

public interface IPAIBotChatCallback {
    void onStart(PAIOthers others);

    void onMessage(BotChatDetail detail, PAIBotMessage message);

    void onError(PAIError error);

    void onEnd();
}
