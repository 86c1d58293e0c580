// Stand-in for the PAI SDK bot profile.
package com.bytedance.sdk.pai.model.bot;

public class PAIBotInfo {
    private final String name;
    private final String iconUrl;
    private final OnboardingInfo onboardingInfo;

    public PAIBotInfo(String name, String iconUrl, OnboardingInfo onboardingInfo) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.onboardingInfo = onboardingInfo;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public OnboardingInfo getOnboardingInfo() {
        return onboardingInfo;
    }
}
