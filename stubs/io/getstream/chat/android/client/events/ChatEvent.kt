// Stand-in for the Stream Chat SDK's events (io.getstream.chat.android.client.events; the SDK is
// served by no registry here): the event types the app tells apart, with the members it reads.
package io.getstream.chat.android.client.events

import io.getstream.chat.android.models.Message

abstract class ChatEvent

class ChannelDeletedEvent : ChatEvent()

class ChannelHiddenEvent : ChatEvent()

class ChannelUserBannedEvent : ChatEvent()

class ChannelUserUnbannedEvent : ChatEvent()

class NewMessageEvent(val message: Message) : ChatEvent()

class ReactionNewEvent : ChatEvent()

class ConnectedEvent : ChatEvent()

class ConnectingEvent : ChatEvent()

class ConnectionErrorEvent : ChatEvent()

class DisconnectedEvent : ChatEvent()
