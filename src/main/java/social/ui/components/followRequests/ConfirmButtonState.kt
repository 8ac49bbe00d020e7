/*
 * Holds observable flags for a confirm button and, combined with a RelationshipStatus, decides
 * whether to auto-confirm and whether the confirm control shows.
 */
package social.ui.components.followRequests

import androidx.compose.runtime.mutableStateOf
import social.profile.domain.models.RelationshipStatus

internal class ConfirmButtonState(private val autoConfirm: Boolean, val idleLabel: String) {
  val isExpanded = mutableStateOf(false)
  val followerCount = mutableStateOf(0)
  val isConfirming = mutableStateOf(false)
  val isRequestSent = mutableStateOf(false)

  fun shouldAutoConfirm(status: RelationshipStatus): Boolean = (autoConfirm) && (!status.isFollowable) && (!status.isRequested) && (!isConfirming.value) && (!isRequestSent.value)

  /**
   * Shows only with showWhenNoAction, unless hidden after a sent request, and only while
   * confirming, followable, or auto-confirm is pending.
   */
  fun canShowConfirm(status: RelationshipStatus, showWhenNoAction: Boolean, hideConfirmAfterRequest: Boolean): Boolean = (showWhenNoAction) && ((!hideConfirmAfterRequest) || (!isRequestSent.value)) && ((isConfirming.value) || (status.isFollowable) || shouldAutoConfirm(status))
}
