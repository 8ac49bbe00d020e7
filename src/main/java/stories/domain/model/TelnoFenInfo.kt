/*
 * Parcelable model with no rewards, holding only id, name, an optional next step and a subtitle.
 */
package stories.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import stories.data.response.NextStepMissionInfo

@Parcelize
data class TelnoFenInfo(
    val id: Int,
    val name: String,
    val nextStep: NextStepMissionInfo?,
    val subtitle: String
): Parcelable
