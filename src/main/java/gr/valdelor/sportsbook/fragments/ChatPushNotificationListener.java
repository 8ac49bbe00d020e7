/*
 * Passes each received chat push notification's channel type and channel id straight on to
 * ChatClient.n, with no filtering or handling of its own.
 */
package gr.valdelor.sportsbook.fragments;

import common.geo.GeolocationObserver;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.notifications.PushNotificationReceivedListener;

public final class ChatPushNotificationListener implements GeolocationObserver, PushNotificationReceivedListener {
    @Override
    public void onPushNotificationReceived(String channelType, String channelId) {
        ChatClient.n(channelType, channelId);
    }
}
