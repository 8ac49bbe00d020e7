/*
 * Names the "user.flagCleared" event and keeps the inherited user handling unchanged.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class UserFlagCleared: UserEventListener() {

    override fun getEventName() = "user.flagCleared"
}
