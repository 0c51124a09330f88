// Stand-in for the Freshchat Android SDK (not served on Maven Central): the app id, key and
// chat-screen options that Freshchat.init keeps in memory.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    private final String appId;
    private final String appKey;
    private boolean cameraCaptureEnabled;
    private boolean gallerySelectionEnabled;
    private boolean responseExpectationEnabled;
    private boolean teamMemberInfoVisible;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public FreshchatConfig setCameraCaptureEnabled(boolean enabled) {
        cameraCaptureEnabled = enabled;
        return this;
    }

    public FreshchatConfig setGallerySelectionEnabled(boolean enabled) {
        gallerySelectionEnabled = enabled;
        return this;
    }

    public FreshchatConfig setResponseExpectationEnabled(boolean enabled) {
        responseExpectationEnabled = enabled;
        return this;
    }

    public FreshchatConfig setTeamMemberInfoVisible(boolean visible) {
        teamMemberInfoVisible = visible;
        return this;
    }

    @Override
    public String toString() {
        return "FreshchatConfig(appId=" + appId + ", appKey=" + appKey
                + ", cameraCapture=" + cameraCaptureEnabled + ", gallerySelection=" + gallerySelectionEnabled
                + ", responseExpectation=" + responseExpectationEnabled
                + ", teamMemberInfo=" + teamMemberInfoVisible + ")";
    }
}
