/*
 * Runs one of several UI actions chosen by kind, casting first and second to the types that action
 * needs. Kind 7 hands a launch parcel to a casino activity, 8 sets a bottom sheet's peek height,
 * 10 fills the limits view model from a reminder DTO, and 11 animates a selection button. Any
 * other kind updates a bet suggestion button's icon and scales it back to full size.
 */
package androidx.camera.camera2.internal

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import casino.activities.CasinoActivity
import casino.enums.Orientation
import casino.fragments.CasinoTopWinsFragment
import com.betano.sportsbook.R
import com.fullstory.FS
import common.activities.CommonActivity
import common.activities.CommonActivityLimitsObserver
import common.helpers.AnalyticsEventListener
import common.models.CasinoLaunchParcel
import common.models.ReminderLimitVerifiedDto
import common.views.limits.viewmodels.LimitsViewModel2
import gr.valdelor.sportsbook.adapters.BetMentorAdapter
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewholders.betmentor.BetMentorSuggestionViewHolder

/**
 * The casts happen only inside run, so values that do not match kind throw ClassCastException when
 * the runnable executes, not when it is built.
 */
class z0(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : Runnable
{
    override fun run() {
        when (kind) {
            7 -> {
                val item = first as CasinoActivity
                val epgItem = second as CasinoLaunchParcel
                item.handleLaunchParcel(epgItem)
            }
            8 -> {
                val day = first as CasinoTopWinsFragment
                val inactiveColor = second as Orientation
                // A null from calculateMaxHeight skips the update and leaves the peek height as it
                // was; a non-null height is truncated by toInt.
                day.calculateMaxHeight(inactiveColor)?.let {
                    val sheetBehavior = day.bottomSheetBehavior
                    sheetBehavior?.setPeekHeight(it.toInt())
                }
            }
            10 -> {
                val action = first as CommonActivity
                val freeSpinsState = second as ReminderLimitVerifiedDto
                action.limitsViewModel.notifications.e(action, CommonActivityLimitsObserver(action))
                val limitsViewModel = action.limitsViewModel
                limitsViewModel.isVisible = true
                limitsViewModel.selectedIndex = 5
                limitsViewModel.mainMessage = freeSpinsState.mainMessage
                limitsViewModel.actionMessage = freeSpinsState.more
                // The fields are set first because createNotificationList reads selectedIndex,
                // mainMessage and actionMessage back from the view model.
                val notificationList = LimitsViewModel2.createNotificationList(
                    limitsViewModel.selectedIndex, 6, limitsViewModel.mainMessage, limitsViewModel.actionMessage
                )
                limitsViewModel.subtitle = freeSpinsState.myAccountPath
                limitsViewModel.notifications.l(notificationList)
            }
            11 -> {
                val betButton = first as SelectionButton
                val animationEnabled = second as AnalyticsEventListener
                // The flag is set before update is called, so it is already in place when update
                // runs.
                betButton.animateNextUpdate = true
                betButton.update(animationEnabled)
            }
            else -> {
                val self = first as BetMentorSuggestionViewHolder
                val clickListener = second as BetMentorAdapter.BetMentorClickListener
                val button = self.addSelectionButton
                // checkNotNull throws IllegalStateException when the holder has no view model;
                // active chooses the remove icon, otherwise the add icon.
                val active = checkNotNull(self.viewModel).active
                setButtonImageResource(button, if (active) R.drawable.ic_remove_suggestion_v3 else R.drawable.ic_add_suggestion_v3)
                // The end action runs only after the 50 ms scale back to 1 has finished.
                button.animate()
                    .scaleY(1f)
                    .scaleX(1f)
                    .setDuration(50)
                    .withEndAction(androidx.camera.core.impl.r0(self, clickListener, 5))
                    .start()
            }
        }
    }

    companion object {
        @JvmStatic
        fun setButtonImageResource(button: AppCompatImageButton, resId: Int) {
            if (button is ImageView) {
                FS.Resources_setImageResource(button, resId)
            } else {
                button.setImageResource(resId)
            }
        }
    }
}
