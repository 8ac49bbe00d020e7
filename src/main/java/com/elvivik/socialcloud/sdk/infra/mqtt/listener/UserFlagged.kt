/*
 * Names the "user.Flagged" event and keeps the inherited user handling unchanged.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class UserFlagged: UserEventListener() {

    override fun getEventName() = "user.Flagged"
}
