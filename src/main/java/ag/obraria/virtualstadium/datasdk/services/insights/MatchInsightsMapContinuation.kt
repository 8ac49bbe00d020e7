/*
 * Turns one insights update into MatchInsight values for the callback and stores its polling
 * delay.
 */
package ag.obraria.virtualstadium.datasdk.services.insights

import ag.obraria.virtualstadium.datasdk.model.InsightAttribute
import ag.obraria.virtualstadium.datasdk.model.MatchInsight
import ag.obraria.virtualstadium.datasdk.network.models.InsightsUpdate
import korlibs.time.seconds

internal suspend fun MatchInsightsMapContinuation(
    durationRef: kotlin.jvm.internal.Ref.LongRef,
    callback: suspend (List<MatchInsight>) -> Unit,
    it: InsightsUpdate
) {
    // This is set before mapping, so durationSeconds of 30 makes the next wait 30000 ms.
    durationRef.element = it.durationSeconds.seconds.millisecondsLong
    // Statistics from all sections are flattened together, and only the first attribute entry is
    // kept. A missing payload or missing sections sends an empty list.
    callback(it.payload?.sections?.let { sections ->
        sections.flatMap { section -> section.statistics }.map { stat ->
            MatchInsight(
                "${it.payload?.match?.id}",
                "${stat.competitor?.name}",
                "${stat.outcome?.id}",
                stat.attributes?.entries?.map { entry ->
                    InsightAttribute(entry.key, entry.value.a())
                }?.firstOrNull()
            )
        }
    } ?: emptyList())
}
