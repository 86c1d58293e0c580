// Stand-in for the TopOn SDK's shown-ad record; the ad stand-ins show no ad, so only a caller makes one.
package com.anythink.core.api;

public class ATAdInfo {
    private final String showId;
    private final int networkFirmId;
    private final double publisherRevenue;

    public ATAdInfo(String showId, int networkFirmId, double publisherRevenue) {
        this.showId = showId;
        this.networkFirmId = networkFirmId;
        this.publisherRevenue = publisherRevenue;
    }

    public String getShowId() {
        return showId;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public double getPublisherRevenue() {
        return publisherRevenue;
    }
}
