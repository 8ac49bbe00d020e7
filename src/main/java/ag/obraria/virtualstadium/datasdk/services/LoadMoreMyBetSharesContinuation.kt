/*
 * Loading more bet shares for a chat channel only starts its channel service.
 */
package ag.obraria.virtualstadium.datasdk.services

internal suspend fun ChatChannelImpl.loadMoreMyBetShares() {
  channelService.onStart()
}
