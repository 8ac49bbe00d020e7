/*
 * Gathers what one offer card shows: title, label, image, stake text, progress, rewards, state and
 * optional reward info text, with defaults giving an available card with no rewards.
 */
package com.selrinix.rewards.common.models

import android.os.Parcelable
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.ui.rewards.models.RewardMegaOdds
import kotlinx.parcelize.parcelableCreator

data class OfferCardModel2(
  val title: String = "",
  val label: OfferCardLabel = OfferCardLabel(),
  val imageUrl: String = "",
  val stakeText: String = "",
  val progress: OfferProgress = OfferProgress(),
  val rewards: List<Reward> = listOf(),
  val state: OfferCardState = OfferCardState.AVAILABLE,
  val rewardInfoText: String? = null,
) {
  companion object {
    const val DEFAULT_FLAGS = 0

    /**
     * Runs once when the companion is first initialised; the creator is held only in a local
     * value.
     */
    init {
      // Touches the RewardMegaOdds parcel creator when this class is initialised
      val creator: Parcelable.Creator<RewardMegaOdds> = parcelableCreator<RewardMegaOdds>()
    }
  }

  override fun toString(): String {
    // Prints all eight properties under the name OfferCardModel, without the 2 suffix.
    return "OfferCardModel(title=$title, label=$label, imageUrl=$imageUrl, stakeText=$stakeText, progress=$progress, rewards=$rewards, state=$state, rewardInfoText=$rewardInfoText)"
  }
}
