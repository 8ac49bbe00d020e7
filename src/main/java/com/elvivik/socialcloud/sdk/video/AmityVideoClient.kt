/*
 * Singleton entry point where each call returns a new repository instance.
 */
package com.elvivik.socialcloud.sdk.video

object AmityVideoClient {

    fun newStreamRepository(): AmityStreamRepository = AmityStreamRepository()

    fun newStreamSessionRepository(): AmityStreamSessionRepository = AmityStreamSessionRepository()
}
