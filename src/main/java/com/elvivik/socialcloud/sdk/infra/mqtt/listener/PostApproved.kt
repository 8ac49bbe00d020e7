/*
 * Handles post.approved using the base post listener's local-copy check and mapping.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostApproved : PostEventListener() {
    override fun getEventName(): String {
        return "post.approved"
    }
}
