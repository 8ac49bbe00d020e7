/*
 * Packs many unrelated zero-argument callbacks into one Function0 type. The caller fixes a target
 * object and a case number at construction. Each invoke branches on that number, casts the target
 * to the type that case expects, and then either performs an action or reads and returns a value.
 * Action cases end with Unit, so every branch still yields an Any? result. The target's state is
 * read on each call, not captured at construction.
 */
package gr.valdelor.sportsbook.fragments.missions

import androidx.compose.foundation.lazy.LazyListState
import common.helpers.TextUtils
import common.helpers.analytics.missions.SbMissionsAnalytics
import common.models.BetslipConfigurationDto
import common.views.bottom_nav_bar.BottomNavBarHost
import gr.valdelor.sportsbook.helpers.DecimalInputFilter
import gr.valdelor.sportsbook.leaguepicker.model.ui.PopularLeagueUiModel
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
import gr.valdelor.sportsbook.preeventpage.PreEventCollaborators
import gr.valdelor.sportsbook.search.SportPickerViewHolder
import io.getstream.chat.android.client.di.BaseChatModule
import kotlinx.serialization.descriptors.j
import aldeBex.navigation.host.LoyaltyV2HostFragment
import master.details.ui.questions.models.MasterDetailsUiModel
import social.profileSettings.presentation.actions.deactivation.DeactivateProfileViewModel
import social.profileSettings.presentation.actions.deactivation.DeactivationAction
import stories.presenter.StoryPresenter
import stories.utils.StoryType
import streamPlayer.domain.entities.StreamOverlay
import streamPlayer.presentation.StreamPlayerView
import tournaments.sportsbook.presentation.screens.home.HomeIntent
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeViewModel

// Runs one of several small actions on [target], selected by [caseId].
class MissionsActionFunction(val target: Any, val caseId: Int) : Function0<Any?> {
    /**
     * The target must be of the type the chosen case casts to, or the cast throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> with (target as SbMissionDetailsFragment) {
            missionViewModel.onOptInDialogAction(SbMissionsAnalytics.OptInDialogAnalytics.AnalyticsAction.CLOSE_DIALOG)
            // Unit is returned explicitly so this action branch still produces a value for the
            // Any? result.
            Unit
        }
        1 -> {
            val betslipConfiguration: BetslipConfigurationDto? =
                (target as DecimalInputFilter).configRepository.getConfiguration().betslipConfiguration
            // With no betslip configuration the digit limit falls back to 9; a configuration with
            // maximumStakeDigits 7 yields 7.
            if (betslipConfiguration != null) betslipConfiguration.maximumStakeDigits else 9
        }
        // Selected leagues get the bold style and all others the normal one.
        2 -> if ((target as PopularLeagueUiModel).isSelected) TextUtils.TextStyle.BOLD else TextUtils.TextStyle.NORMAL
        3 -> {
            val dto: EventDto? = (target as PreEventCollaborators).event
            if (dto == null) null else dto
        }
        // A new listener bound to the view holder is built on every invoke.
        4 -> SportPickerViewHolder.SportTabListener(target as SportPickerViewHolder)
        // Yields true when i() returns 0 or 1, and false from 2 upward.
        5 -> (target as LazyListState).i() < 2
        6 -> {
            val model = target as StarPlayerUiModel
            // The model passes itself to its own card click callback.
            model.onCardClick.invoke(model)
            Unit
        }
        7 -> BaseChatModule.e(target as BaseChatModule)
        8 -> {
            val serializer = target as kotlinx.serialization.e
            // The descriptor is named kotlinx.serialization.Polymorphic with an empty
            // type-parameter array, and the result of descriptors.c is returned.
            val descriptor = j.b(
                "kotlinx.serialization.Polymorphic",
                kotlinx.serialization.descriptors.d.a_2.a,
                arrayOf<kotlinx.serialization.descriptors.f>(),
                BottomNavBarHost(serializer, 22)
            )
            kotlinx.serialization.descriptors.c(descriptor, serializer.a)
        }
        9 -> (target as LoyaltyV2HostFragment).hostViewModel.screenState.current()
        // Returns the number of question items, which is 0 for an empty section.
        10 -> (target as MasterDetailsUiModel).questionsSection.items.size
        11 -> with (target as DeactivateProfileViewModel) {
            onEvent(DeactivationAction.OnCancelDeactivate.INSTANCE)
            Unit
        }
        12 -> {
            val presenter = target as StoryPresenter
            val storyGroup = presenter.currentStoryGroup
            // With no current story group the lookup uses type id 0.
            val typeId = if (storyGroup != null) storyGroup.typeId else 0
            StoryType.fromTypeId(typeId)
        }
        13 -> StreamPlayerView.currentPlaybackState(target as StreamPlayerView)
        14 -> {
            val content = target as StreamOverlay.StreamOverlayContent
            content.onClick.invoke(content)
            Unit
        }
        else -> {
            (target as TournamentsHomeViewModel).onIntent(HomeIntent.Refresh)
            Unit
        }
    }
}
