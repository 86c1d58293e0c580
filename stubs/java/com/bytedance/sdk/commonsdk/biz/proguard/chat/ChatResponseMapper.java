// Stand-in for the chat SDK's reply-code mapping: a failed reply's code and message.
package com.bytedance.sdk.commonsdk.biz.proguard.chat;

import android.util.Pair;

import com.bytedance.sdk.pai.idl.model.AiChatCompletionsResponse;

public final class ChatResponseMapper {
    private ChatResponseMapper() {
    }

    /** (code, message) of a failed reply; null for a reply with code 0, which succeeded. */
    public static Pair<Integer, String> extractCode(AiChatCompletionsResponse response) {
        return response.code == 0 ? null : Pair.create(response.code, response.message);
    }
}
