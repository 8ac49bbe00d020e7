/*
 * Carries a sport and its league identifiers as parsed strings. The exposed getters turn null into
 * an empty string.
 */
package stories.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeagueInfo(
    @SerializedName("sportId")
    private val _sportId: String? = "",
    @SerializedName("sportTitle")
    private val _sportTitle: String? = "",
    @SerializedName("leagueIds")
    private val _leagueIds: String? = "",
    @SerializedName("url")
    private val _url: String? = ""
) : Parcelable {

    // leagueIds
    val leagueIds: String
        get() {
            // leagueIds stays one raw string, and nothing here splits it into separate ids.
            return _leagueIds ?: ""
        }

    // sportId
    val sportId: String
        get() {
            return _sportId ?: ""
        }
}
