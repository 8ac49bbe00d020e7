/*
 * Builds an obraria pitch model from a pre-event header. It returns null unless the sport is MMAF,
 * the pitch type is 4, and the match id, entity id and widgets URL are all non-blank. It renders
 * pitch HTML through the mapper's webViewPitchHelper from a non-live StatDto, then patches the
 * markup before wrapping it with the sport id and URL.
 */
package gr.valdelor.sportsbook.preeventpage

import com.selrinix.sportsbook.network.model.StatDto
import com.selrinix.sportsbook.preevent.presentation.model.PreEventHeaderUiModel
import gr.valdelor.sportsbook.preeventpage.pitch.PreEventObrariaPitchUiModel as PitchModel

internal fun obrariaPitchFor(
    fragment: PreEventFragment,
    header: PreEventHeaderUiModel
): PitchModel? {
    val obrariaPitchMapper = fragment.obrariaPitchMapper
    val sportId = header.sportId
    if (sportId != "MMAF") return null

    val visualizations = header.visualizations
    // A null visualizations makes this comparison false, so the branch is skipped.
    if (visualizations?.pitchType == 4) {
        val matchId = visualizations.matchId?.takeIf(String::isNotBlank)
        val entityId = visualizations.entityId?.takeIf(String::isNotBlank)
        val pitchUrl = visualizations.widgetsUrl?.takeIf(String::isNotBlank)
        if (matchId != null && entityId != null && pitchUrl != null) {
            // Disables the momentum widget and removes the page margin.
            val renderedHtml = obrariaPitchMapper.webViewPitchHelper
                .renderPitchHtml(
                    StatDto(
                        matchId = matchId,
                        eventId = entityId,
                        pitchUrl = pitchUrl,
                        isLive = false
                    ),
                    sportId
                )
                ?.replace("__momentum__", "disable")
                ?.replace("<body>", "<body style=\"margin: 0;\">")

            if (renderedHtml != null) {
                return PitchModel(sportId, pitchUrl, renderedHtml)
            }
        }
    }

    return null
}
