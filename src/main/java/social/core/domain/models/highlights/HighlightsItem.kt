/*
 * One highlight entry with an int type, team, time and an optional video id, compared and hashed
 * by those four values.
 */
package social.core.domain.models.highlights

class HighlightsItem(
    val type: Int,
    val team: String,
    val time: String,
    val videoId: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HighlightsItem) return false
        return type == other.type &&
            team == other.team &&
            time == other.time &&
            videoId == other.videoId
    }

    override fun hashCode(): Int {
        // The Int type seeds the hash directly, with no hashCode call.
        var result = type
        result = (31 * result + team.hashCode())
        result = (31 * result + time.hashCode())
        result = (31 * result + (videoId?.hashCode() ?: 0))
        // videoUrl and error are always null and hash as 0
        return result * 961
    }

    override fun toString(): String {
        // The videoUrl and error parts are fixed text, not fields.
        return "HighlightsItem(type=$type, team=$team, time=$time, videoId=$videoId, videoUrl=null, error=null)"
    }
}
