/*
 * Handles community.updated using the base community listener's local-copy check and mapping.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommunityUpdated : CommunityEventListener() {
    override fun getEventName(): String {
        return "community.updated"
    }
}
