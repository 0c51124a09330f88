// Stand-in for the Freshchat Android SDK (not served on Maven Central): the chat user's name,
// e-mail and phone, plus the external id and restore id that Freshchat.identifyUser records.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    private String firstName;
    private String email;
    private String phoneCountryCode;
    private String phone;
    String externalId;
    String restoreId;

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }

    public String getRestoreId() {
        return restoreId;
    }

    @Override
    public String toString() {
        return "FreshchatUser(firstName=" + firstName + ", email=" + email + ", phone=" + phoneCountryCode
                + " " + phone + ", externalId=" + externalId + ", restoreId=" + restoreId + ")";
    }
}
