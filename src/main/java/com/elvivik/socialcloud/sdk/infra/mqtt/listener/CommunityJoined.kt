/*
 * Handles community.joined using the base community listener's local-copy check and mapping.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommunityJoined : CommunityEventListener() {
    override fun getEventName(): String {
        return "community.joined"
    }
}
