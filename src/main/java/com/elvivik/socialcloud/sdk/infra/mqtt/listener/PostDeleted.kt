/*
 * Handles post.deleted using the base post listener's local-copy check and mapping.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostDeleted : PostEventListener() {
    override fun getEventName(): String {
        return "post.deleted"
    }
}
