/*
 * Holds one Gson-mapped flag read from the JSON key shouldExpandTermsAndConditions.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class CasinoMissionsConfig (

    @SerializedName("shouldExpandTermsAndConditions")
    val autoExpandTerms: Boolean? = false
)
