/*
 * Marks a start-to-end range of text with a styling type and an optional link.
 */
package casino.viewModels.missions.details

import com.selrinix.sportsbook.network.model.StylingType

data class TextSpan(
    val url: String?,
    val start: Int,
    val end: Int,
    val styling: StylingType
) {

    // Hashing and printing follow the order start, end, styling, url.
    override fun hashCode(): Int {
        // Equality still comes from the data class over the same four fields, so it agrees with
        // this hash. A null url adds 0.
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + styling.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TextSpan(start=$start, end=$end, styling=$styling, url=$url)"
}
