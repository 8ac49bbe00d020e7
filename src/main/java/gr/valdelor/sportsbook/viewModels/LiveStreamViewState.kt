/*
 * Pairs a live stream with an optional source URL that takes precedence over the stream's own URL,
 * and derives logo exclusivity once at construction.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.LiveStreamDto

class LiveStreamViewState(
    val liveStreamDto: LiveStreamDto,
    private val sourceUrl: String?,
) {

    val exclusivity: StreamExclusivity =
        liveStreamDto.run {
            // Unmapped positions fall back to TopRight.
            val position =
                StreamExclusivity.Position.map[liveStreamDto.logoPosition]
                    ?: StreamExclusivity.Position.TopRight
            StreamExclusivity(supportsLogo, position)
        }

    fun resolveSourceUrl() = sourceUrl ?: liveStreamDto.sourceUrl ?: ""

}
