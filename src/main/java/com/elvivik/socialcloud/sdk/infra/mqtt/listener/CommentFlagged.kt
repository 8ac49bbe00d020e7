/*
 * Handles comment.flagged using the base comment listener's local-copy check and mapping.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommentFlagged : CommentEventListener() {
    override fun getEventName() = "comment.flagged"
}
