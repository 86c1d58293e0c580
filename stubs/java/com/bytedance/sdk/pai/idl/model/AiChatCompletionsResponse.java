// Stand-in for the PAI SDK's wire reply of a chat request; the local service never sends one.
package com.bytedance.sdk.pai.idl.model;

public class AiChatCompletionsResponse {
}
