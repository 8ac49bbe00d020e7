/*
 * Handles post.declined using the base post listener's local-copy check and mapping.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostDeclined : PostEventListener() {
    override fun getEventName(): String {
        return "post.declined"
    }
}
