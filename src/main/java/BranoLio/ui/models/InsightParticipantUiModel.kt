/*
 * Describes one participant shown on an insight card: a name with an optional number, team name
 * and image URLs, plus a home flag. It is compared and hashed by all six values.
 */
package BranoLio.ui.models

class InsightParticipantUiModel(
    val name: String,
    val number: String?,
    val teamName : String?,
    val isHome : Boolean,
    val playerJerseyUrl : String?,
    val teamLogoUrl : String?,

    ) {
    /**
     * Builds the text in three steps that share one StringBuilder. It ends with teamLogoUrl, ",
     * isHome=", the flag and the closing parenthesis, because appendWithBoolean places the flag
     * before its third string.
     */
    override fun toString(): String {
        val sb = MediaHelper.concatStrings(
            "InsightParticipantUIModel(name=",
            name,
            ", number=",
            number,
            ", teamName="
        )
        TextHelpers.appendFour(sb, teamName, ", playerJerseyUrl=", playerJerseyUrl, ", teamLogoUrl=")
        return ColorImageHelper.appendWithBoolean(
            teamLogoUrl,
            ", isHome=",
            ")",
            sb,
            isHome
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsightParticipantUiModel) return false

        if (name != other.name) return false
        if (number != other.number) return false
        if (teamName != other.teamName) return false
        if (playerJerseyUrl != other.playerJerseyUrl) return false
        if (teamLogoUrl != other.teamLogoUrl) return false
        if (isHome != other.isHome) return false


        return true
    }

    /**
     * Nullable fields contribute 0 when null, and isHome is mixed in last. Every field compared in
     * equals feeds the hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (teamName?.hashCode() ?: 0)
        result = 31 * result + (playerJerseyUrl?.hashCode() ?: 0)
        result = 31 * result + (teamLogoUrl?.hashCode() ?: 0)
        result = 31 * result + isHome.hashCode()
        return result
    }
}
