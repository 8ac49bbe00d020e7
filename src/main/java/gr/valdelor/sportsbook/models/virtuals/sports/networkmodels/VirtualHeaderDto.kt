/*
 * Exposes a header's eventId and virtualStream as non-null values, substituting an empty string or
 * empty list when the raw fields are null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

data class VirtualHeaderDto(
    private val i: String? = "",
    private val surl: List<VirtualStreamDto>? = listOf()
) {
    val virtualStream: List<VirtualStreamDto>
        get() {
            return surl?.toList() ?: listOf()
        }
    val eventId: String
        get() {
            return i ?: ""
        }
}
