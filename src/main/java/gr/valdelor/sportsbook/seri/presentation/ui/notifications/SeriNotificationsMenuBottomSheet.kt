/*
 * Shows a bottom sheet with three notification switches for one campaign. The campaign id and an
 * optional initial notification state come from the fragment arguments. onCreateView binds the
 * layout by hand. onViewCreated builds the view model through a factory, labels the switches,
 * attaches toggle listeners, and then collects notification state while the fragment is started.
 * Each new state goes to notificationsCallback and is copied back onto the switches. The toggle
 * listener reads viewModel, sbCasinoUserHelper and onCloseCallback from this sheet.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.notifications

import gr.valdelor.sportsbook.seri.presentation.ui.notifications.CampaignNotificationsViewModel as SeriNotificationsMenuViewModel
import renlaFen.presentation.MultiActionLambda
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.repeatWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetShowListener
import gr.valdelor.sportsbook.databinding.BottomSheetHeaderBinding
import gr.valdelor.sportsbook.databinding.NotificationSwitchBinding
import gr.valdelor.sportsbook.databinding.TripleSectionBinding
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotificationType
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotifications
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsRetryAction
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SeriNotificationsMenuBottomSheet :
    Hilt_SeriNotificationsMenuBottomSheet() {

    /**
     * Non-null only between onCreateView and onDestroyView. Later uses go through safe calls, so
     * view work is skipped once the view is gone.
     */
    private var binding: TripleSectionBinding? = null

    /**
     * Receives each non-null notification state that the view model emits.
     */
    var notificationsCallback: MultiActionLambda? = null

    /**
     * The toggle listener invokes this just before it dismisses the sheet for a logged-out user.
     */
    var onCloseCallback: CampaignsRetryAction? = null

    @Inject
    internal lateinit var viewModelFactory: SeriNotificationsMenuViewModel.ViewModelCreator

    @Inject
    internal lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    /**
     * Set in onViewCreated. The switch setup, the toggle listeners and the state collector all
     * read it, so they depend on that assignment succeeding.
     */
    internal lateinit var viewModel: SeriNotificationsMenuViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the dialog built by the superclass is not a BottomSheetDialog.
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(1))
        } as BottomSheetDialog

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View =
            inflater.inflate(R.layout.fragment_seri_notifications_menu, container, false)
        val headerView = rootView.findViewById<View>(R.id.header)
        val newChallengesNotificationView =
            rootView.findViewById<View>(R.id.newChallengesNotification)
        val newQuestionsNotification = rootView.findViewById<View>(R.id.newQuestionsNotification)
        val settledNotification = rootView.findViewById<View>(R.id.settledNotification)
        // If any of the four sections is missing, reports the first one in the order header, new
        // challenges, new questions, settled, using its resource name.
        if (headerView == null || newChallengesNotificationView == null || newQuestionsNotification == null || settledNotification == null) {
            val missingId: Int = if (headerView == null) {
                R.id.header
            } else if (newChallengesNotificationView == null) {
                R.id.newChallengesNotification
            } else if (newQuestionsNotification == null) {
                R.id.newQuestionsNotification
            } else {
                R.id.settledNotification
            }
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(
                missingId)))
        }
        // The sections map in this order: first is new challenges, second is new questions, third
        // is settled. The switch setup in onViewCreated relies on this mapping.
        binding = TripleSectionBinding(
            rootView as LinearLayout,
            BottomSheetHeaderBinding.bind(headerView),
            NotificationSwitchBinding.bind(newChallengesNotificationView),
            NotificationSwitchBinding.bind(newQuestionsNotification),
            NotificationSwitchBinding.bind(settledNotification),
        )
        return rootView
    }

    override fun onDestroyView() {
        // Cleared before calling super, so state updates arriving after this see null and skip the
        // switches.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments bundle the id is -1. If the bundle exists but has no id key, getInt
        // returns 0.
        val campaignId = arguments?.getInt(ARG_CAMPAIGN_ID) ?: -1
        // Null when the key is absent, which the view model factory receives as is.
        val initialNotificationsState: CampaignNotifications? =
            arguments?.getParcelable(ARG_CAMPAIGN_NOTIFICATIONS)
        // If creation fails, viewModel stays uninitialised, so the sheet is dismissed and the
        // rest of the setup below is skipped.
        try {
            viewModel = ViewModelProvider(
                this,
                SeriNotificationsMenuViewModel.ViewModelFactory(
                    viewModelFactory,
                    campaignId,
                    initialNotificationsState
                )
            )[SeriNotificationsMenuViewModel::class.java]
        } catch (_: Throwable) {
            dismiss()
            return
        }

        // This runs only after viewModel is assigned, because bindSwitch reads each switch's
        // starting state from it.
        binding?.run {
            headerSection.run {
                root.elevation = 0f
                bottomSheetHeaderTitleText.text = getString(R.string.seri___notifications_menu_title)
                bottomSheetHeaderSeparator.makeGone()
            }
            bindSwitch(
                secondSection.notificationSwitch,
                CampaignNotificationType.NEW_QUESTIONS,
                getString(R.string.seri___notifications_menu_new_questions)
            )
            bindSwitch(
                thirdSection.notificationSwitch,
                CampaignNotificationType.SETTLED,
                getString(R.string.seri___notifications_menu_settled_questions)
            )

            bindSwitch(
                firstSection.notificationSwitch,
                CampaignNotificationType.NEW_CHALLENGES,
                getString(R.string.seri___notifications_menu_new_challenges)
            )
        }


        // The lifecycle helper is given the STARTED state. collectLatest cancels the handling of a
        // state if a newer one arrives before it finishes.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.notificationsState.collectLatest { notifications ->
                    notifications?.run {
                        // Only non-null states reach the callback. The switches below are
                        // refreshed even when the state is null.
                        notificationsCallback?.invoke(notifications)
                    }
                    // Setting isChecked fires a switch's toggle listener when the value changes.
                    // The listener then returns early, because the switch now matches the view
                    // model.
                    binding?.run {
                        secondSection.notificationSwitch.isChecked =
                            viewModel.isNotificationEnabled(CampaignNotificationType.NEW_QUESTIONS)
                        thirdSection.notificationSwitch.isChecked =
                            viewModel.isNotificationEnabled(CampaignNotificationType.SETTLED)
                        firstSection.notificationSwitch.isChecked =
                            viewModel.isNotificationEnabled(CampaignNotificationType.NEW_CHALLENGES)
                    }
                }
            }
        }
    }

    private fun bindSwitch(
        switchButton : SwitchCompat,
        type: CampaignNotificationType,
        label : String,
    ) {
        with(switchButton) {
            text = label
            // The starting state is set before the listener is attached, so this assignment cannot
            // start a save.
            isChecked = viewModel.isNotificationEnabled(type)
            setOnCheckedChangeListener(NotificationToggleListener(this@SeriNotificationsMenuBottomSheet, type))
        }

    }

    companion object {

        /**
         * Keys under which the caller must place the campaign id and the parcelable notification
         * state.
         */
        private const val ARG_CAMPAIGN_ID = "arg_campaign_id"
        private const val ARG_CAMPAIGN_NOTIFICATIONS = "arg_campaign_notifications"
    }
}
