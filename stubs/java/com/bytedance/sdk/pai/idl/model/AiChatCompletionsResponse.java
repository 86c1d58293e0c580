// Stand-in for the PAI SDK's wire reply of a chat request; the local service never sends one.
package com.bytedance.sdk.pai.idl.model;

public class AiChatCompletionsResponse {
    /** 0 when the request succeeded, else the server's error code. */
    public int code;
    public String message;
}
