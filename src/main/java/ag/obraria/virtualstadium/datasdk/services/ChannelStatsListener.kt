package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ChannelStatsDTO
import ag.obraria.virtualstadium.datasdk.network.models.ChannelUpdateDTO

import kotlin.jvm.internal.Ref

/**
 * Writes the received channel stats into the channel state and remembers the timestamp of the last update.
 */
internal suspend fun ChatChannelImpl.channelStatsListener(
    chatStats: ChannelStatsDTO,
    lastUpdate: ChannelUpdateDTO?,
    lastUpdateTimestamp: Ref.ObjectRef<Long?>
) {
    // Retries until activeUsers is written without discarding a concurrent update to the other
    // state fields.
    while (true) {
        val value = this.channelState.value
        val updated = value.copy(activeUsers = chatStats.activeUsers)
        if (this.channelState.compareAndSet(value, updated)) {
            break
        }
    }

    // Set to null when no update is given, which also clears any earlier timestamp.
    lastUpdateTimestamp.element = lastUpdate?.timestamp
}
