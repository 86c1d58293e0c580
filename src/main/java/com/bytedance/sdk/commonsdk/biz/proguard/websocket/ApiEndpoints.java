package com.bytedance.sdk.commonsdk.biz.proguard.websocket;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.server.ServerHosts;

/**
 * AI 服务 API 统一入口
 * 
 * 功能：
 * 1. 获取 BaseUrl
 * 2. 根据 BaseUrl 和接口路径拼接完整的 API 地址
 * 3. 提供各个业务接口（对话、语音、绘图等）的 URL
 * 
 * 使用方式：
 * - 在业务代码中调用 getChatCompletionsUrl() 获取聊天接口地址
 * 
 * 注意：
 * - ServerHosts 提供基础地址
 * - ApiEndpoints 负责根据 BaseUrl 和接口路径拼接完整 URL
 */
public class ApiEndpoints {

    // ==================== 对话接口 ====================
    
    /**
     * 获取对话接口 URL
     * @return 完整的对话接口地址
     */
    @NonNull
    public static String getChatCompletionsUrl() {
        // Paths begin with "/", so a base URL ending in "/" would give a double slash. The base is
        // read on every call, so a changed host applies to the next URL built.
        return getBaseUrl() + "/chat/completions";
    }

    // ==================== 绘图接口 ====================
    
    /**
     * 获取文生图接口 URL
     * @return 完整的文生图接口地址
     */
    @NonNull
    public static String getText2ImageUrl() {
        return getBaseUrl() + "/text2image/completions";
    }

    // ==================== 语音接口 ====================
    
    /**
     * 获取语音合成接口 URL
     * @return 完整的语音合成接口地址
     */
    @NonNull
    public static String getVoiceSynthesisUrl() {
        return getBaseUrl() + "/voice/voice_synthesis";
    }

    /**
     * 获取语音流式合成接口 URL
     * @return 完整的语音流式合成接口地址
     */
    @NonNull
    public static String getVoiceStreamSynthesisUrl() {
        // The streaming voice paths use the stream base URL, not the main one. Moving a path
        // between the two getters changes which host it reaches.
        return getStreamBaseUrl() + "/voice/voice_stream_synthesis";
    }

    /**
     * 获取语音流式双向接口 URL
     * @return 完整的语音流式双向接口地址
     */
    @NonNull
    public static String getVoiceStreamBidirectionUrl() {
        return getStreamBaseUrl() + "/voice/voice_stream_bidirection";
    }

    /**
     * 获取语音识别接口 URL
     * @return 完整的语音识别接口地址
     */
	public static String getAsrUrl() {
		// Speech recognition also goes through the stream host.
		return getStreamBaseUrl() + "/voice/asr";
	}

    // ==================== 流式对话接口 ====================
    
    /**
     * 获取流式聊天接口 URL
     * @return 完整的流式聊天接口地址
     */
    @NonNull
    public static String getAgentStreamChatUrl() {
        // Agent stream chat uses the main base URL even though it is a streaming endpoint.
        return getBaseUrl() + "/agent/stream_chat";
    }

    // ==================== 内部方法：获取 BaseUrl ====================
    
    /**
     * 获取主服务 BaseUrl
     * @return 基础 URL
     */
    private static String getBaseUrl() {
        return ServerHosts.getBaseUrl();
    }

    /**
     * 获取流式服务 BaseUrl
     * @return 流式基础 URL
     */
    private static String getStreamBaseUrl() {
        return ServerHosts.getStreamBaseUrl();
    }
}
