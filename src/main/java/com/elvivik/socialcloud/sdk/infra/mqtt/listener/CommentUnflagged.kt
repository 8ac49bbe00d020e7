/*
 * Handles comment.unflagged using the base comment listener's local-copy check and mapping.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommentUnflagged : CommentEventListener() {
    override fun getEventName() = "comment.unflagged"
}
