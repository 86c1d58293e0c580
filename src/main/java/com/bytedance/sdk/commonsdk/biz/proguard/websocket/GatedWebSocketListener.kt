/*
 * Wraps an OkHttp WebSocketListener so that a socket keeps one fixed listener while the real
 * handler can be swapped or silenced. setDelegate picks the receiver and setEnabled gates it. Each
 * override runs the base class method first and then forwards the event if enabled.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.websocket

import okio.ByteString
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

// Passes every callback on to the delegate, but only while enabled
class GatedWebSocketListener : WebSocketListener() {
    /**
     * Null until setDelegate is called; events that arrive before then reach no handler.
     */
    private var delegate: WebSocketListener? = null
    private var enabled = true

    fun setDelegate(listener: WebSocketListener) {
        delegate = listener
    }

    fun setEnabled(enabled: Boolean) {
        // Events that arrive while disabled are dropped, not queued, so enabling again does not
        // replay them.
        this.enabled = enabled
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        if (enabled) {
            delegate?.onOpen(webSocket, response)
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        if (enabled) {
            delegate?.onFailure(webSocket, t, response)
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        if (enabled) {
            delegate?.onMessage(webSocket, text)
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        if (enabled) {
            delegate?.onMessage(webSocket, bytes)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        if (enabled) {
            delegate?.onClosing(webSocket, code, reason)
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        if (enabled) {
            delegate?.onClosed(webSocket, code, reason)
        }
    }
}
