/*
 * Handles community.deleted using the base community listener's local-copy check and mapping.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommunityDeleted : CommunityEventListener() {
    override fun getEventName(): String {
        return "community.deleted"
    }
}
