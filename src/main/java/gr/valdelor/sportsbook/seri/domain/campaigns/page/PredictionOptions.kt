/*
 * Gson maps the questionId and answerId keys; both are nullable, so callers must handle null.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

import com.google.gson.annotations.SerializedName

data class PredictionOptions(
    @SerializedName("questionId") val questionId: Int? = 0,
    @SerializedName("answerId") val answerId: Int? = 0
)
