/*
 * Reads the first label of a list, either as its value text or as a player props value and icon
 * pair. An empty list gives null or empty strings.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.playerprops.PlayerProps
import gr.valdelor.sportsbook.models.LabelsDto

fun List<LabelsDto>.getFirstLabelValue(mustBeTrimmed: Boolean? = null): String? {
    if (isEmpty()) {
        return null
    }
    val first = this[0]

    val value = first.value ?: ""
    if (value.isNotEmpty()) {
        // A null or true flag returns the value unchanged, and false falls through to null.
        if (mustBeTrimmed == null) {
            return value
        }

        if (mustBeTrimmed) {
            return value
        }
    }

    return null
}

fun List<LabelsDto>.toPlayerPropLabel(): PlayerProps {
    if (isEmpty()) {
        return PlayerProps("", "")
    }
    val first = this.first()
    return PlayerProps(
        first.value.orEmpty(),
        first.icon.orEmpty()
    )
}
