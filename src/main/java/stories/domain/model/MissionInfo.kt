/*
 * Parcelable mission model holding reward pills, an optional next step and a sportTarget string;
 * @Parcelize generates its Parcel read and write code.
 */
package stories.domain.model

import android.os.Parcelable
import common.models.rewards.domain.reward.RewardPill
import kotlinx.parcelize.Parcelize
import stories.data.response.NextStepMissionInfo

@Parcelize
data class MissionInfo(
    val id: Int,
    val name: String,
    val rewards: List<RewardPill>,
    val nextStep: NextStepMissionInfo?,
    val sportTarget: String,
) : Parcelable
