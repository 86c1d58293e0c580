// Stand-in for one PAI SDK answer choice.
package com.bytedance.sdk.pai.model;

public class PAIChoice {
    private final PAIMessage message;

    public PAIChoice(PAIMessage message) {
        this.message = message;
    }

    public PAIMessage getMessage() {
        return message;
    }
}
