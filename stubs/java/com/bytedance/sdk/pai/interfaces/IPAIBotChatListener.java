// Stand-in for the PAI SDK bot screen listener, which the app implements.
package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.bot.PAIBotMessage;

public interface IPAIBotChatListener {
    void onEnter();

    void onBackBtnClick();

    boolean isBlock(PAIBotMessage message);

    void unlockFlowStart(UnlockCallback callback);

    void onChatResponse(int usage, PAIOthers others);
}
