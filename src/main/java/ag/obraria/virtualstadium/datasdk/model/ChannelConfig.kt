/*
 * Holds the channel id and language for a channel, plus two flags that are fixed at construction,
 * with hand-written toString, equals and hashCode.
 */
package ag.obraria.virtualstadium.datasdk.model

/**
 * Channel configuration.
 * @property channelId id of the channel
 * @property languageCode language used for the channel
 */
public class ChannelConfig(
    public val channelId: String,
    public val languageCode: LanguageCode,
) {
    /**
     * This is not a constructor parameter, so every instance has true here.
     */
    public val getChannelStats: Boolean = true

    /**
     * Likewise fixed, so it is false for every instance.
     */
    public val useTestInsights: Boolean = false

    override fun toString(): String =
        "ChannelConfig(" +
            "channelId=$channelId, " +
            "getChannelStats=$getChannelStats, " +
            "languageCode=$languageCode, " +
            "useTestInsights=$useTestInsights" +
            ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelConfig) return false

        if (channelId != other.channelId) return false
        if (getChannelStats != other.getChannelStats) return false
        if (languageCode != other.languageCode) return false

        return true
    }

    /**
     * Combines all four values with the multiply-by-31 step. Because both flags are constant, only
     * channelId and languageCode differ between instances.
     */
    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + getChannelStats.hashCode()
        result = 31 * result + languageCode.hashCode()
        result = 31 * result + useTestInsights.hashCode()
        return result
    }
}
