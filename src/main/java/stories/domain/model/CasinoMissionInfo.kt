/*
 * Parcelable casino mission model holding reward pills, an optional next step and a subtitle;
 * @Parcelize generates its Parcel read and write code.
 */
package stories.domain.model

import android.os.Parcelable
import common.models.rewards.domain.reward.RewardPill
import kotlinx.parcelize.Parcelize
import stories.data.response.NextStepMissionInfo

@Parcelize
data class CasinoMissionInfo(
    val id: Int,
    val name: String,
    val rewards: List<RewardPill>,
    val nextStep: NextStepMissionInfo?,
    val subtitle: String,
) : Parcelable
