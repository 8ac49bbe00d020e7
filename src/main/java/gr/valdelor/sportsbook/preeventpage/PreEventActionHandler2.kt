/*
 * Many unrelated actions run through one function-object type, which helps keep the number of
 * small lambda classes down. The branch number chosen at construction picks a case. Each case
 * casts the stored target and the call argument to the types it needs with unchecked casts, so
 * pairing a branch with the wrong target or argument fails with a ClassCastException when the
 * handler is invoked. Most cases perform a side effect and return Unit. The reducer cases return a
 * new state copy that the caller is expected to use, and case 6 returns whatever the thread logic
 * call returns.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.node.invalidateDraw
import com.betano.sportsbook.R
import common.helpers.FragmentManagerHolder
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import com.selrinix.ui.dialog.DialogState
import gr.valdelor.sportsbook.databinding.FragmentCampaignPageBinding
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuBottomsheetFragment
import gr.valdelor.sportsbook.seri.presentation.ui.page.RemovePredictionHandler
import BranoLio.ui.SerializerHelpers
import tournaments.shared.domain.models.TournamentProduct
import trivia.presentation.components.button.TriviaClickableNode

// Shared callback: [branch] selects which action runs against [target].
class PreEventActionHandler2(
    private val target: Any?,
    private val branch: Int
) : (Any?) -> Any? {

    /**
     * Selects branch 20 with the FocusManager as the target; the first argument is not kept.
     */
    constructor(fragment: androidx.compose.ui.focus.FocusRequester, saved: androidx.compose.ui.focus.FocusManager) : this(saved, 20)

    /**
     * Any branch number other than 0 to 21 falls to the else case, which treats the target as an
     * offer-page view model.
     */
    override fun invoke(input: Any?): Any? = when (branch) {
        0 -> {
            val fragment = target as gr.valdelor.sportsbook.preeventpage.PreEventFragment
            // Hidden only hides the loader, Visible clears the dialog host's back stack and then
            // hides the loader, and Loading shows the header; a state matching none of these does
            // nothing.
            when (val state = input as DialogState) {
                DialogState.Hidden.INSTANCE -> fragment.hideLoader()
                DialogState.Visible.INSTANCE -> {
                    (fragment.dialogHostLazy.value as FragmentManagerHolder).clearBackStack()
                    fragment.hideLoader()
                }
                // With no binding, for example after the view is destroyed, nothing is shown.
                DialogState.Loading.INSTANCE -> fragment.binding?.let { it.header.root.makeVisible() }
            }
            Unit
        }

        1 -> {
            val fragment = target as gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
            val dismissed = input as Boolean
            // The dismissed flag is passed unchanged into the dismiss intent.
            fragment.viewModel.onEvent(
                gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositIntent.OnQuickDepositDismiss(dismissed)
            )
            Unit
        }

        2 -> {
            val fragment = target as gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
            input as kotlin.Unit

            // If the terms article is flagged as missing, an empty string is sent instead of the
            // article's toString.
            val termsArticles = when {
                fragment.viewModel.termsArticleMissing -> ""
                else -> fragment.viewModel.termsArticle.toString()
            }
            val howToArticles = fragment.viewModel.howToPlayArticle.toString()
            val notifications = fragment.viewModel.notificationsEnabled

            val menu = SeriMenuBottomsheetFragment()
            // createPairBundle supplies the two article strings, and the notifications flag is
            // added afterwards, so the sheet gets three arguments.
            menu.arguments = SerializerHelpers.createPairBundle(
                "howToPlayArticles", howToArticles,
                "termsArticle", termsArticles
            ).apply {
                putBoolean("notificationsEnabled", notifications)
            }
            // Showing through childFragmentManager attaches the sheet to the campaigns fragment
            // rather than to the activity.
            menu.show(fragment.childFragmentManager, menu.tag)
            Unit
        }

        3 -> {
            val fragment = target as gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
            val section = input as PredictionSection?
            if (section != null) {
                with(fragment.binding as FragmentCampaignPageBinding) {
                    // The locked and result cards are hidden first so that only the open
                    // prediction card is visible.
                    lockedPrediction.root.makeGone()
                    resultPrediction.root.makeGone()

                    openPrediction.apply {
                        title.text = section.title
                        changePrediction.text = fragment.getString(R.string.seri_change_button)
                        // Each bind installs a new remove handler that holds this fragment and the
                        // current section.
                        changePrediction.setOnSafeClickListener(
                            RemovePredictionHandler(fragment, section)
                        )
                        description.text = section.description
                        // The lock time is formatted as a short date and time and then placed into
                        // the lock message resource.
                        locksText.text =
                            fragment.getString(
                                R.string.seri_prediction_locks,
                                fragment.dateFormatHelper
                                    .formatShortDateShortTime(section.lockTime)
                            )
                        predictionText.text = section.prediction
                        root.makeVisible()
                    }
                }
            }
            Unit
        }

        4 -> {
            val view = target as gr.valdelor.sportsbook.ui.widgets.rewards.BaseRewardView
            val anchor = input as android.view.View
            // Acts as a toggle: a tooltip that is showing is dismissed with animation, otherwise a
            // show is scheduled; without a tooltip nothing happens.
            view.tooltipComponent?.let { tooltip ->
                if (tooltip.isShowing()) {
                    tooltip.dismissAnimated()
                } else {
                    tooltip.scheduleShow()
                }
            }
            Unit
        }

        5 -> {
            val holder = target as gr.valdelor.sportsbook.viewholders.events.EventViewHolder
            // The argument is the clicked position and is passed straight to the holder.
            val pos = input as Int
            holder.onItemClick(pos)
            Unit
        }

        6 -> {
            val ref = target as kotlin.jvm.internal.Ref.ObjectRef<String>
            val expected = input as String
            // Unlike most cases, this one returns the call's result rather than Unit.
            io.getstream.chat.android.state.plugin.logic.channel.thread.internal.ThreadLogic.b(ref, expected)
        }

        7 -> {
            val fragment = target as loyalty.ui.timeline.LoyaltyTimelineFragment
            val show = input as Boolean
            // true gives VISIBLE and false gives GONE; a missing binding or sticky view is
            // skipped.
            fragment.binding?.stickyPhaseInfo?.visibility =
                if (show) android.view.View.VISIBLE else android.view.View.GONE
            Unit
        }

        8 -> {
            val mutableFloatState = target as androidx.compose.runtime.MutableFloatState
            // The argument must be a boxed Float; a Double or Int would fail the cast.
            mutableFloatState.floatValue = input as Float
            Unit
        }

        9 -> {
            val callbacks =
                target as notificationCenter.features.customerMessages.presentation.CustomerMessagesCallbacks
            val messageId = input as String
            callbacks.onPlaceholderAction(
                notificationCenter.features.customerMessages.presentation.MessageToastEvent
                    .OnToastDisplayed(messageId)
            )
            Unit
        }

        10 -> {
            val wrapper = target as notificationCenter.navigation.host.NotificationCenterHostFragment
            val marker = input as com.selrinix.navigation.nav3.NavEntryMarker
            wrapper.notificationCenterViewModel.onEvent(
                notificationCenter.navigation.host.HostEffect.GoToEffect(marker)
            )
            Unit
        }

        11 -> {
            val viewModel = target as social.accountSettings.presentation.AccountSettingsViewModel
            val model = input as social.accountSettings.presentation.AccountSettingsState
            // The flag is flipped from the view model's current state, not from the model passed
            // in. If the stored state has isPublic true, the returned copy has false and the
            // dialog closed.
            model.copy(
                isPublic = !(viewModel.getState() as social.accountSettings.presentation.AccountSettingsState).isPublic,
                isDialogVisible = false
            )
        }

        12 -> {
            val viewModel = target as social.avatarEditor.AvatarEditorViewModel
            val model = input as social.avatarEditor.AvatarEditorState
            val config = viewModel.localConfiguration.current()
            // When no configuration is present, the URL falls back to an empty string.
            model.copy(webViewUrl = config?.sportsbookUrl ?: "")
        }

        13 -> {
            val posts = target as social.feed.presentation.FeedState.FeedPosts
            // The incoming state is only type-checked; the result is a copy of the stored posts,
            // which replaces it.
            input as social.feed.presentation.FeedState
            posts.copy()
        }

        14 -> {
            target as social.profile.navigation.ProfileScreen?
            val builder = input as androidx.navigation.NavOptionsBuilder
            // With a null screen, only launchSingleTop is set on the builder.
            target?.let { screen ->
                builder.b(io.getstream.chat.android.state.extensions.a_2(5), screen)
            }
            builder.launchSingleTop = true
            Unit
        }

        15 -> {
            val fragment = target as social.host.SocialHostFragment
            input as Int
            // The Int argument is ignored, and every call shows the same long toast.
            android.widget.Toast.makeText(fragment.requireContext(), "Modals not added yet!", android.widget.Toast.LENGTH_LONG).show()
            Unit
        }

        16 -> {
            val graph = target as social.navigation.SocialNavGraph
            val navGraphBuilder = input as androidx.navigation.n0
            // Building the graph is handed entirely to the stored graph object.
            graph.invoke(navGraphBuilder)
            Unit
        }

        17 -> {
            val suggestions = target as social.suggestions.presentation.SuggestionsState.SuggestionsList
            input as social.suggestions.presentation.SuggestionsState
            // The incoming state is discarded, and the stored list is returned flagged as loading
            // more.
            suggestions.copy(isLoadingMore = true)
        }

        18 -> {
            val repo = target as tournaments.casino.data.repositories.CasinoTournamentsRepositoryImpl
            val dto = input as tournaments.shared.data.models.PastDto
            // Past tournaments are always mapped with the CASINO product in this repository.
            repo.pastMapper.map(
                tournaments.shared.data.mappers.TournamentListMapper.Input(
                    dto,
                    TournamentProduct.CASINO
                )
            )
        }

        19 -> {
            val node = target as TriviaClickableNode
            input as Animatable<*, *>
            // Each animation update only requests a redraw of the node; the animatable itself is
            // not read here.
            node.invalidateDraw()
            Unit
        }

        20 -> {
            // This case only checks that the argument is a String.
            input as String
            Unit
        }

        21 -> {
            val viewHolder = target as prireNia.ui.viewholder.SuggestedOffersViewHolder
            input as android.view.View
            viewHolder.onOpenSuggestedOffersClick()
            Unit
        }

        else -> {
            val viewModel = target as prireNia.ui.viewmodel.UnifiedOfferPageViewModel
            val state = input as prireNia.ui.viewmodel.UnifiedOfferPageState
            // The top-level fields come from the incoming state, but data is taken from the view
            // model's current state with the action button made visible.
            state.copy(
                data = (viewModel.getState() as prireNia.ui.viewmodel.UnifiedOfferPageState)
                    .data.copy(isActionButtonVisible = true)
            )
        }
    }
}
