/*
 * Defines broadcaster connection states as classes rather than objects, so each emission is a new
 * instance and is matched by type.
 */
package com.elvivik.socialcloud.sdk.video.model

sealed class AmityStreamBroadcasterState {
    class IDLE : AmityStreamBroadcasterState()
    class CONNECTING : AmityStreamBroadcasterState()
    class CONNECTED : AmityStreamBroadcasterState()
    class DISCONNECTED : AmityStreamBroadcasterState()
}
