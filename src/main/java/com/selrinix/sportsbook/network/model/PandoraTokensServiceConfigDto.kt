package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Server config values for the Pandora tokens service.
 */
data class PandoraTokensServiceConfigDto(
    /** Polling frequency, in minutes. */
    @SerializedName("pollingFrequency")
    private val _pollingFrequencyMinutes: Int? = DEFAULT_POLLING_FREQUENCY_MINUTES,

    /** Frequency at which Pandora subscription updates are polled, in minutes. */
    @SerializedName("subscriptionPollingFrequency")
    private val _subscriptionPollingFrequencyMinutes: Int? = DEFAULT_SUBSCRIPTION_POLLING_FREQUENCY_MINUTES,

    /** Whether Pandora subscription updates are enabled. */
    @SerializedName("subscriptionUpdatesEnabled")
    private val _subscriptionUpdatesEnabled: Boolean? = DEFAULT_SUBSCRIPTION_UPDATES_ENABLED
) {
    /**
     * Each getter falls back to the companion constant, so a JSON null behaves like an absent
     * field. This value is in minutes.
     */
    val pollingFrequencyMinutes: Int get() = _pollingFrequencyMinutes ?: DEFAULT_POLLING_FREQUENCY_MINUTES
    /**
     * This value is also in minutes, even though the name has no unit suffix.
     */
    val subscriptionPollingFrequency: Int get() = _subscriptionPollingFrequencyMinutes ?: DEFAULT_SUBSCRIPTION_POLLING_FREQUENCY_MINUTES
    val subscriptionUpdatesEnabled: Boolean get() = _subscriptionUpdatesEnabled ?: DEFAULT_SUBSCRIPTION_UPDATES_ENABLED

    /**
     * These constants serve as both constructor defaults and getter fallbacks. Changing one value
     * here updates both paths together.
     */
    companion object {
        const val DEFAULT_POLLING_FREQUENCY_MINUTES = 5
        const val DEFAULT_SUBSCRIPTION_POLLING_FREQUENCY_MINUTES = 10
        const val DEFAULT_SUBSCRIPTION_UPDATES_ENABLED = false
    }
}
