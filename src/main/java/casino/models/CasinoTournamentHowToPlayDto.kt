package casino.models

import com.google.gson.annotations.SerializedName

/**
 * Represents the steps of how to participate in the tournament
 *
 * @property step1Text Step 1 text
 * @property step2Text Step 2 text
 * @property step3Text Step 3 text
 */
data class CasinoTournamentHowToPlayDto(
    @SerializedName(value = "s1")
    private val _step1Text: String? = "",

    @SerializedName(value = "s2")
    private val _step2Text: String? = "",

    @SerializedName(value = "s3")
    private val _step3Text: String? = ""
) {
    /**
     * Gson skips the constructor defaults, so a missing step arrives as null and the getter
     * returns an empty string.
     */
    val step1Text: String
        get() = _step1Text ?: ""

    val step2Text: String
        get() = _step2Text ?: ""

    val step3Text: String
        get() = _step3Text ?: ""
}
