// Stand-in for the PAI SDK unlock model (how a request is paid for).
package com.bytedance.sdk.pai.model;

public class PAIUnlockModel {
    private final String type;
    private final String mediaConsumeId;

    PAIUnlockModel(String type, String mediaConsumeId) {
        this.type = type;
        this.mediaConsumeId = mediaConsumeId;
    }

    public String getType() {
        return type;
    }

    public String getMediaConsumeId() {
        return mediaConsumeId;
    }

    public static class Builder {
        private final String type;
        private String mediaConsumeId = "";

        public Builder(String type) {
            this.type = type;
        }

        public Builder mediaConsumeId(String mediaConsumeId) {
            this.mediaConsumeId = mediaConsumeId;
            return this;
        }

        public PAIUnlockModel build() {
            return new PAIUnlockModel(type, mediaConsumeId);
        }
    }
}
