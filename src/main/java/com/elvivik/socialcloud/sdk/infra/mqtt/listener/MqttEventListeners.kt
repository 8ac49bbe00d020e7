/*
 * Creates one instance of each event listener and indexes them by the name from getEventName.
 * Callers use getMap to find the handler for an incoming MQTT event, then pass it the JSON.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

object MqttEventListeners {
    private val listeners = listOf<MqttEventListener<*>>(
        // Comment events
        CommentCreated(),
        CommentDeleted(),
        CommentFlagged(),
        CommentReactionAdded(),
        CommentReactionRemoved(),
        CommentUnflagged(),
        CommentUpdated(),
        // Community events
        CommunityDeleted(),
        CommunityJoined(),
        CommunityLeft(),
        CommunityUpdated(),
        CommunityUserAdded(),
        CommunityUserBanned(),
        CommunityUserRemoved(),
        CommunityUserUnbanned(),
        // Post events
        PostApproved(),
        PostCreated(),
        PostDeclined(),
        PostDeleted(),
        PostFlagged(),
        PostReactionAdded(),
        PostReactionRemoved(),
        PostUnflagged(),
        PostUpdated(),
        // User events
        UserFlagCleared(),
        UserFlagged(),
        UserUnflagged(),
        UserUpdated()
    )

    /**
     * Declared after listeners because object properties initialize from top to bottom, so
     * generateListenerMap needs the list to exist already.
     */
    @Suppress("UNCHECKED_CAST")
    private val listenerMap = generateListenerMap()

    /**
     * associateBy keeps the last listener for a duplicate name, so event names must be unique. The
     * cast only widens the declared type, and each listener still decodes its own DTO class.
     */
    private fun generateListenerMap() =
        listeners.associateBy({ it.getEventName() }, { it as MqttEventListener<Any> })

    fun getMap() = listenerMap
}
