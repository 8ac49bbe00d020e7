/*
 * Models a tournaments home payload: a header, two lists of TournamentDto split into available and
 * upcoming, the terms text, and a flag for showing the terms expanded. Getters supply an empty
 * HomeHeaderDto, empty lists, an empty string or false when a key is missing. Each listed
 * tournament then applies its own defaults through its getters.
 */
package tournaments.shared.data.models

import com.google.gson.annotations.SerializedName

public class TournamentsHomeDto(
    @SerializedName("header")
    internal val header: HomeHeaderDto? = null,

    @SerializedName("availableTournaments")
    internal val availableTournaments: List<TournamentDto>? = null,

    @SerializedName("upcomingTournaments")
    internal val upcomingTournaments: List<TournamentDto>? = null,

    @SerializedName("termsAndConditionsText")
    internal val termsAndConditionsText: String? = null,

    @SerializedName("shouldDisplayTermsExpanded")
    internal val shouldDisplayTermsExpanded: Boolean? = null
) {
    /**
     * Returns the parsed list as it is, and the TournamentDto elements inside are unchanged, so
     * their fields must still be read through their own getters.
     */
    public fun getAvailableTournaments(): List<TournamentDto> {
        return availableTournaments.orEmpty()
    }

    public fun getHeader(): HomeHeaderDto {
        return header ?: HomeHeaderDto()
    }

    public fun getShouldDisplayTermsExpanded(): Boolean {
        return shouldDisplayTermsExpanded ?: false
    }

    public fun getTermsAndConditionsText(): String {
        return termsAndConditionsText.orEmpty()
    }

    public fun getUpcomingTournaments(): List<TournamentDto> {
        return upcomingTournaments.orEmpty()
    }

    /**
     * shouldDisplayTermsExpanded is printed under the label _shouldExpandTermsByDefault.
     */
    override fun toString(): String {
        return "TournamentsHomeDto(" +
                "_header=$header, " +
                "_availableTournaments=$availableTournaments, " +
                "_upcomingTournaments=$upcomingTournaments, " +
                "_termsAndConditionsText=$termsAndConditionsText, " +
                "_shouldExpandTermsByDefault=$shouldDisplayTermsExpanded" +
                ")"
    }

    /**
     * The list fields are compared element by element through TournamentDto.equals, so two
     * payloads are equal only when every tournament in both lists matches in order, with raw nulls
     * compared as they are.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentsHomeDto) return false
        if (header != other.header) return false
        if (availableTournaments != other.availableTournaments) return false
        if (upcomingTournaments != other.upcomingTournaments) return false
        if (termsAndConditionsText != other.termsAndConditionsText) return false
        if (shouldDisplayTermsExpanded != other.shouldDisplayTermsExpanded) return false
        return true
    }

    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + (availableTournaments?.hashCode() ?: 0)
        result = 31 * result + (upcomingTournaments?.hashCode() ?: 0)
        result = 31 * result + (termsAndConditionsText?.hashCode() ?: 0)
        result = 31 * result + (shouldDisplayTermsExpanded?.hashCode() ?: 0)
        return result
    }
}
