/*
 * Holds an offer's progress: current and target values, an optional percent, a step count of one
 * by default, and a progress drawable.
 */
package com.selrinix.rewards.common.models

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

data class OfferProgress(
  val currentValue: Float = 0f,
  val targetValue: Float = 0f,
  val progressPercent: Double? = null,
  val steps: Int = 1,
  @DrawableRes
  val drawableId: Int = R.drawable.bg_progress_gradient_yellow
) {
  override fun toString(): String {
    return "OfferProgress(currentValue=$currentValue, targetValue=$targetValue, progressPercent=$progressPercent, steps=$steps, drawableId=$drawableId)"
  }
}
