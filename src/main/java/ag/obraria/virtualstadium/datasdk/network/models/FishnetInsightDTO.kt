/*
 * Holds one insight decoded with kotlinx.serialization; the JSON key "_id" fills id and
 * "insight_type" fills insightType, while every other field uses its own name.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FishnetInsightDTO(
        @SerialName("_id")
        val id: String,
        val uts: Long,
        val translationId: String,
        @SerialName("insight_type")
        val insightType: InsightType,
        val relevancy: Double,
        val message: String,
        val markets: List<InsightsStatistic>
)
