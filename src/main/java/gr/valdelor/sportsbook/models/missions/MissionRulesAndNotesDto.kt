/*
 * Holds the rules and notes HTML strings mapped from the JSON keys b and fb. Either one may be
 * null.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class MissionRulesAndNotesDto(
        @SerializedName("b") val rulesHtml: String?,
        @SerializedName("fb") val notesHtml: String?
) {

    override fun toString(): String {
        return "MissionRulesAndNotesDto(rulesHtml=$rulesHtml, notesHtml=$notesHtml)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissionRulesAndNotesDto) return false

        if (rulesHtml != other.rulesHtml) return false
        if (notesHtml != other.notesHtml) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, so with both null the hash is 31 * 0 + 0 = 0.
        var result = rulesHtml?.hashCode() ?: 0
        result = 31 * result + (notesHtml?.hashCode() ?: 0)
        return result
    }
}
