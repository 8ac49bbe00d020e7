/*
 * Handles comment.deleted using the base comment listener's local-copy check and mapping.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommentDeleted : CommentEventListener() {
    override fun getEventName() = "comment.deleted"
}
