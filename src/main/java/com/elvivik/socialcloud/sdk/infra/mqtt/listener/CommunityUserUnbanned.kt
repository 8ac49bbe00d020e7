/*
 * Handles community.userUnbanned using the base community listener's local-copy check and mapping.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class CommunityUserUnbanned : CommunityEventListener() {
    override fun getEventName(): String {
        return "community.userUnbanned"
    }
}
