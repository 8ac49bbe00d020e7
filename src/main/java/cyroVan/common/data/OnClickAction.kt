/*
 * Maps a clickable action's label, navigation URL and type from JSON via Gson; only navigationUrl
 * is readable from outside, while label and type still take part in equality, hashing and
 * toString.
 */
package cyroVan.common.data

import com.google.gson.annotations.SerializedName

class OnClickAction {
    @SerializedName("label")
    private val label: String? = null

    @SerializedName("navigationUrl")
    val navigationUrl: String? = null

    @SerializedName("type")
    private val type: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnClickAction) return false

        if (label != other.label) return false
        // Strings compare by content, so two actions with the same URL text but different labels
        // are still unequal.
        if (navigationUrl != other.navigationUrl) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int
        result = label?.hashCode() ?: 0
        result = 31 * result + (navigationUrl?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnClickActionDto(" +
                "label=" + label + ", " +
                "navigationUrl=" + navigationUrl + ", " +
                "type=" + type +
                ")"
    }
}
