/*
 * Pitch settings whose providerId reads as 0 when pid is null.
 */
package gr.valdelor.sportsbook.models.events

data class LiveEventPitchDto(
    private val pid: Int? = 0,
    val supportedVersion: String? = ""
) {
    val providerId: Int
        get() = pid ?: 0
}
