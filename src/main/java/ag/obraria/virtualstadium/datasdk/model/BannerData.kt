/*
 * Describes chat settings as a plain class with hand-written toString, equals and hashCode, all
 * covering the same six properties in declaration order. The companion object gives a ready-made
 * DEFAULT value with no reactions and no character ranges.
 */
package ag.obraria.virtualstadium.datasdk.model

/**
 * Various chat settings.
 * @property messageLength: Max length of the message
 * @property supportedReactions: List of available reactions
 * @property allowedCharRanges: Allowed character unicode ranges
 * @property flashBetTimers: Flash bet timer settings
 * @property clientSettings: Client settings
 * @property betStopTimeoutSeconds: Bet stop timeout in seconds
 * */
public class ChatSettings(
    public val messageLength: Long,
    public val supportedReactions: List<Reaction>,
    public val allowedCharRanges: List<AllowedChatRange>,
    public val flashBetTimers: FlashBetTimers?,
    public val clientSettings: ClientSettings?,
    public val betStopTimeoutSeconds: Int,
) {
    public companion object {

        /**
         * The default sets messageLength to the largest Long and uses empty reaction and
         * character-range lists. Its flash bet timers and client settings are non-null, but their
         * own lists are empty and their fields null, and the timeout is 65 seconds.
         */
        public val DEFAULT: ChatSettings = ChatSettings(
            messageLength = Long.MAX_VALUE,
            supportedReactions = listOf(),
            allowedCharRanges = listOf(),
            flashBetTimers = FlashBetTimers(
                flashBetMarketIds = emptyList(),
                flashBetPeriodIds = emptyList(),
            ),
            clientSettings = ClientSettings(
                colorSet = null,
                vibrationType = null,
            ),
            betStopTimeoutSeconds = 65,
        )
    }

    override fun toString(): String =
        "ChatSettings(" +
            "messageLength=$messageLength, " +
            "supportedReactions=$supportedReactions, " +
            "allowedCharRanges=$allowedCharRanges, " +
            "flashBetTimers=$flashBetTimers, " +
            "clientSettings=$clientSettings, " +
            "betStopTimeoutSeconds=$betStopTimeoutSeconds" +
            ")"

    /**
     * Compares the properties one by one and returns false at the first mismatch. Lists are equal
     * when their elements match in order, and the nullable properties are equal when both are
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatSettings) return false

        if (messageLength != other.messageLength) return false
        if (supportedReactions != other.supportedReactions) return false
        if (allowedCharRanges != other.allowedCharRanges) return false
        if (flashBetTimers != other.flashBetTimers) return false
        if (clientSettings != other.clientSettings) return false
        if (betStopTimeoutSeconds != other.betStopTimeoutSeconds) return false

        return true
    }

    /**
     * Folds in each property with the multiply-by-31 step, so for two fields with hashes a and b
     * the result is 31 * a + b. A null nullable property adds 0.
     */
    override fun hashCode(): Int {
        var result = messageLength.hashCode()
        result = 31 * result + supportedReactions.hashCode()
        result = 31 * result + allowedCharRanges.hashCode()
        result = 31 * result + (flashBetTimers?.hashCode() ?: 0)
        result = 31 * result + (clientSettings?.hashCode() ?: 0)
        result = 31 * result + betStopTimeoutSeconds.hashCode()
        return result
    }
}
