// Stand-in for a PAI SDK error (code and message).
package com.bytedance.sdk.pai.model;

public class PAIError {
    public final int code;
    public final String message;

    public PAIError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "PAIError{code=" + code + ", message=" + message + "}";
    }
}
