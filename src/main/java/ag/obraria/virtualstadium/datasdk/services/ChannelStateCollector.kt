/*
 * Requests channel settings with the client's API key and hands the response to dispatch. The
 * callback receives banner data, and a second handler stores the returned botUrl on the settings
 * provider.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.BannerData
import ag.obraria.virtualstadium.datasdk.network.ChatApiClient

internal class ChannelStateCollector(
    private val settingsProvider: ChannelStateProvider,
    private val callback: (BannerData) -> Unit,
) {
    suspend operator fun invoke() {
        ChatApiClient.getSettings(settingsProvider.clientProvider.getApiKey()).dispatch(callback) {
            settingsProvider.botUrl = it.botUrl
        }
    }
}
