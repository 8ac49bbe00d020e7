/*
 * Declares one method returning a flow of LiveFeedGamesUpdateDto values, using the coroutines type
 * e.
 */
package com.selrinix.casino.livefeed.network;

import com.selrinix.casino.livefeed.network.model.LiveFeedGamesUpdateDto;

import kotlinx.coroutines.flow.e;

import org.jetbrains.annotations.NotNull;

public interface LiveFeedNetworkApi {
    @NotNull
    e<LiveFeedGamesUpdateDto> observeGamesUpdates();
}
