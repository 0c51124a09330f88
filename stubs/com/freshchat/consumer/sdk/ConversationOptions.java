// Stand-in for the Freshchat Android SDK (not served on Maven Central): options for
// Freshchat.showConversations. The callers set none, so it holds nothing.
package com.freshchat.consumer.sdk;

public class ConversationOptions {
    public ConversationOptions() {
    }
}
