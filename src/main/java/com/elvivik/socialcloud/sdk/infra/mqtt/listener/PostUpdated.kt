/*
 * Names the "post.updated" event and keeps the inherited post handling unchanged.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class PostUpdated : PostEventListener() {

    override fun getEventName() = "post.updated"
}
