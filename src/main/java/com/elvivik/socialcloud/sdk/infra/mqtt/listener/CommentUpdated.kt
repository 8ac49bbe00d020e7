/*
 * Handles comment.updated using the base comment listener's local-copy check and mapping.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommentUpdated : CommentEventListener() {
    override fun getEventName() = "comment.updated"
}
