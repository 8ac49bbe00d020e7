/*
 * Supplies a yasea encode listener whose weak-network, network-resume and illegal-argument
 * callbacks all do nothing, so those encoder events are dropped.
 */
package com.elvivik.socialcloud.sdk.video.listener

import net.ossrs.yasea.SrsEncodeHandler

internal class DefaultEncodeHandlerListener : SrsEncodeHandler.SrsEncodeListener {

    override fun onNetworkWeak() {
    }

    override fun onNetworkResume() {
    }

    override fun onEncodeIllegalArgumentException(e: IllegalArgumentException?) {
    }
}
