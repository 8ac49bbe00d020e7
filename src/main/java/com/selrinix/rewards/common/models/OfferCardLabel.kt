/*
 * Describes an offer card label: optional title and icon resource ids, an icon URL, an analytics
 * value and background visibility.
 */
package com.selrinix.rewards.common.models

data class OfferCardLabel(
  val title: Int? = null,
  val iconResId: Int? = null,
  val iconUrl: String = "",
  val analyticsValue: String = "",
  val backgroundVisible: Boolean = false
) {
  override fun toString(): String {
    return "OfferCardLabel(title=$title, iconResId=$iconResId, iconUrl=$iconUrl, analyticsValue=$analyticsValue, backgroundVisible=$backgroundVisible)"
  }
}
