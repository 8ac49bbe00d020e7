/*
 * Implements one function object that chooses, by kind, one of many unrelated small callbacks,
 * each casting the captured receiver and the single argument to the types that branch expects.
 * Some branches act and return Unit (kind 2 returns null). Others return a value: a formatted
 * telemetry string, a copied UI state, a handled flag, a built TextView or a view model. If the
 * receiver or argument has the wrong type for the chosen kind, the cast throws ClassCastException.
 */
package common.views.bottom_nav_bar

import BranoLio.ui.SerializerHelpers
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.camera2.internal.d0
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.k2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.p
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.core.widget.TextViewCompat
import com.selrinix.sportsbook.smartpicks.model.SmartPicksTab
import com.selrinix.sportsbook.smartpicks.presentation.model.ViewMore
import common.helpers.AppUtils
import common.helpers.TextUtils
import common.views.search.SearchScreenViewHolder
import dashboard.domain.models.inner_page.OfferCasinoGameModel
import dashboard.ui.participating_games.ParticipatingGamesFragment
import dashboard.ui.participating_games.viewmodel.ParticipatingGamesAction
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.SearchResultsAdapter
import gr.valdelor.sportsbook.betcopilot.data.mapper.ChatPayloadMapper
import gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload
import gr.valdelor.sportsbook.betcopilot.data.model.RecommendationList
import gr.valdelor.sportsbook.betcopilot.domain.model.ChatResponse
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage2
import gr.valdelor.sportsbook.databinding.FragmentCampaignPageBinding
import gr.valdelor.sportsbook.foryou.ui.ForYouFragment
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.LeaguePickerFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.fragments.SportsFragment
import gr.valdelor.sportsbook.fragments.SportsSegmentedFragment
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.homepage.ui.StarPlayerItem
import gr.valdelor.sportsbook.homepage.ui.StarPlayerPlaceholder
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerAction
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerTitleUiModel
import gr.valdelor.sportsbook.live.adapter.events.EventViewHolder
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.search.SportPickerUIModel
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import gr.valdelor.sportsbook.seri.usecases.AddPredictionsResult
import gr.valdelor.sportsbook.viewholders.CashoutTabsViewHolder
import gr.valdelor.sportsbook.viewholders.hot.model.StarPlayersListUiModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.ChatEventListener
import io.getstream.chat.android.state.plugin.factory.StreamStatePluginFactory
import kotlinx.coroutines.channels.SendChannel
import kotlinx.serialization.internal.l2
import master.home.ui.HomeState
import master.home.ui.MasterV2HomeViewModel
import master.winners.ui.models.LeaderboardUiModel
import notificationCenter.features.notificationDetails.presentation.NotificationCenterDetailsViewModel
import notificationCenter.navigation.NotificationCenterDetails
import social.feed.presentation.FeedState
import social.host.SocialHostFragment
import social.host.SocialHostState
import social.host.SocialHostViewModel
import social.onboarding.domain.models.SocialAvatarModel
import social.onboarding.presentation.presets.AvatarPresetsState
import social.profileSettings.navigation.ProfileSettingsScreen

// One callback object shared by many call sites; kind selects which body runs on the captured receiver.
class MergedLambda(@JvmField val receiver: Any, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Binds the payload as the receiver under kind 3, the branch that reads it as a ChatPayload.
     */
    constructor(mapper: ChatPayloadMapper, payload: ChatPayload) : this(payload, 3)

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Builds a one-line description of a click record in braces, returned by the toString
            // at the end of the chain. The lag, duration, tool, input-source and device fields
            // appear only when the record carries a touch sample.
            0 -> {
                val record = arg as BottomNavClickTelemetry.ClickRecord
                val builder = StringBuilder()
                val tabState = record.tabState
                builder.append("{tab=${record.tab}, source=${record.source.label}")
                val sample = record.touchSample
                if (sample != null) {
                    builder.append(", deliveryLagMs=${record.deliveryLagMs}, pressDurationMs=${sample.pressDurationMs}")
                    builder.append(", toolType=${sample.toolType}, inputSource=${sample.inputSource}, deviceId=${sample.deviceId}")
                }
                builder.append(", tabWasSelected=${tabState.tabWasSelected}, shouldSwitchTab=${record.shouldSwitchTab}")
                    .append(", isAnimating=${tabState.isAnimating}, handlerDurationMs=${record.handlerDurationMs}}").toString()
            }
            1 -> {
                val fragment = receiver as ParticipatingGamesFragment
                val model = arg as OfferCasinoGameModel
                fragment.viewModel.onAction(ParticipatingGamesAction.GameClicked(model))
                Unit
            }
            // The picker is replaced before selectedSportId is read, so every listener gets the id
            // for the new index, and the sports refresh runs only after all listeners have been
            // told. The tabs and offset are kept, and 0 is passed as the last argument.
            2 -> {
                val adapter = receiver as SearchResultsAdapter
                val index = arg as Int
                val current = adapter.sportPicker
                val updated = SportPickerUIModel(current.sportTabs, index, current.itemOffset, 0)
                adapter.sportPicker = updated
                val dispatcher: k2 = adapter.searchDispatcher
                val sid = updated.selectedSportId()
                for (listener in (dispatcher.b as SearchScreenViewHolder).listeners) {
                    listener.onSportSelected(sid)
                }
                adapter.refreshSports()
                null
            }
            // Maps each selection's selectionId and eventId pair in list order. isComplete is the
            // negation of isPartial, and the cast throws unless the payload is
            // ComponentRecommendations.
            3 -> {
                val payload = receiver as ChatPayload
                val selections = arg as RecommendationList.Selections
                val list = selections.items.map { ChatPayloadMapper.mapSelection(it.selectionId, it.eventId) }
                ChatResponse(
                    selections = list,
                    isComplete = !(payload as ChatPayload.ComponentRecommendations).isPartial
                )
            }
            // Returns a copied state with the outgoing message added at the end of the message
            // list.
            4 -> {
                val message = receiver as ChatMessage2.Outgoing
                val state = arg as BetCopilotUiState
                state.copy(messages = state.messages + message)
            }
            5 -> {
                val animatable = receiver as Animatable<*, *>
                val layer = arg as GraphicsLayerScope
                // The value is read once and that one number is passed to both calls.
                val value = (animatable.d() as Number).toFloat()
                layer.s(value)
                layer.w(value)
                Unit
            }
            6 -> {
                (receiver as FocusManager).clearFocus(false)
                Unit
            }
            7 -> {
                val fragment = receiver as BetSlipFragment
                val model = arg as AccaBonusResultModel
                fragment.accaBonusViewModel?.onAccaBonusResult(model)
                Unit
            }
            8 -> {
                (receiver as LeaguePickerFragment).progressView.visibility = View.GONE
                Unit
            }
            9 -> {
                (receiver as ContentDrawScope).drawContent()
                Unit
            }
            // Returns true when it acted. If the league picker is open, it posts Close(true). With
            // no tab layout, or with the first tab selected, it returns false. On another tab, a
            // child that handles the back press ends it. Otherwise a ForYou tab, a league fragment
            // that does not handle the back press, or a SportsSegmentedFragment sends the user to
            // the first tab, and anything else returns false. Example: tab 2 holds a league
            // fragment whose handleBackPress returns false, so the first tab is selected and the
            // result is true.
            10 -> {
                val fragment = receiver as SportsFragment
                var handled = true
                if (fragment.leaguePickerViewModel.lastAction.value is LeaguePickerAction.Open) {
                    fragment.leaguePickerViewModel.actions.value = LeaguePickerAction.Close(true)
                } else {
                    val layout = fragment.tabLayout
                    if (layout != null) {
                        val selectedTabPosition = layout.selectedTabPosition
                        if (selectedTabPosition != 0) {
                            if (!fragment.handleBackInChild()) {
                                val selected = fragment.fragmentAt(selectedTabPosition)
                                if (selected is ForYouFragment) {
                                    fragment.selectFirstTab()
                                } else {
                                    val leagueFragment = fragment.leagueFragmentAt(selectedTabPosition)
                                    if (leagueFragment != null) {
                                        if (!leagueFragment.handleBackPress()) {
                                            fragment.selectFirstTab()
                                        }
                                    } else if (fragment.fragmentAt(selectedTabPosition) is SportsSegmentedFragment) {
                                        fragment.selectFirstTab()
                                    } else {
                                        handled = false
                                    }
                                }
                            }
                        } else {
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                }
                handled
            }
            11 -> {
                val fragment = receiver as HomeFragment
                val viewMore = arg as ViewMore
                // Navigation happens only when the host activity is an SbActivity; otherwise this
                // branch does nothing.
                val activity = fragment.activity as? SbActivity
                if (activity != null) {
                    activity.smartPicksNavigator.open(activity.supportFragmentManager, SmartPicksTab.Home, viewMore)
                }
                Unit
            }
            12 -> {
                val model = receiver as StarPlayersListUiModel
                val scope = arg as LazyListScope
                // While loading it emits four placeholder items; otherwise it emits one item per
                // player, in list order.
                if (model.isLoading) {
                    scope.items(4) { StarPlayerPlaceholder() }
                } else {
                    val players = model.players
                    scope.items(players) { player -> StarPlayerItem(player) }
                }
                Unit
            }
            13 -> {
                val title = receiver as LeaguePickerTitleUiModel
                // The title model passes itself to its own click callback.
                title.onClick.invoke(title)
                Unit
            }
            // Builds one centred, single-line column header for the given index, with its text
            // taken from the sixpack view model.
            14 -> {
                val holder = receiver as EventViewHolder
                val index = arg as Int
                val text = holder.sixpackViewModel.columnTitle(index)
                val view = TextView(holder.root.context)
                view.text = text
                SerializerHelpers.applyThemeTextColor(view, "view", view, com.betano.sportsbook.R.attr.textGraySubtle)
                val face = TextUtils.CustomTypeFace.DEFAULT_NORMAL
                TextUtils.applyTypeface(view, face)
                view.gravity = Gravity.CENTER
                view.textAlignment = View.TEXT_ALIGNMENT_CENTER
                view.maxLines = 1
                // Zero width with weight 1 makes the headers share the row width equally.
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
                // Index 2 gets no right margin and every other index gets 8dp, for example index 0
                // gets 8dp and index 2 gets 0.
                params.rightMargin = AppUtils.dpToPx(if (index == 2) 0 else 8)
                view.layoutParams = params
                // The text auto-sizes between the xxxs and xs dimensions, converted from px to sp,
                // in steps of 1 sp.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    view,
                    AppUtils.pxToSp(AppUtils.getDimension(com.betano.sportsbook.R.dimen.text_size_xxxs).toInt()),
                    AppUtils.pxToSp(AppUtils.getDimension(com.betano.sportsbook.R.dimen.text_size_xs).toInt()),
                    1,
                    TypedValue.COMPLEX_UNIT_SP
                )
                view
            }
            // True when the bet's id is in the captured set.
            15 -> (receiver as Set<*>).contains((arg as BetDto).betId)
            16 -> {
                (receiver as p).invoke(arg as Int)
                Unit
            }
            17 -> {
                val placeable = receiver as Placeable
                val scope = arg as Placeable.PlacementScope
                Placeable.PlacementScope.v(scope, placeable, 0, 0)
                Unit
            }
            18 -> {
                val fragment = receiver as CampaignPageFragment
                val text = arg as String
                val campaignTitle = fragment.campaignData.campaignTitle
                // The incoming text is used only when the campaign title is empty, so a non-empty
                // campaign title keeps precedence.
                if (campaignTitle.length == 0) {
                    (fragment.binding as FragmentCampaignPageBinding).headerToolbar.fragmentTitle.text = text
                }
                Unit
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val channel = receiver as SendChannel<AddPredictionsResult>
                // trySend does not suspend, so the message is dropped if the channel cannot accept
                // it.
                channel.trySend(AddPredictionsResult.Message(arg as String))
                Unit
            }
            20 -> {
                val holder = receiver as CashoutTabsViewHolder
                val index = arg as Int
                val listener: d0? = holder.tabListener
                // The cashout tab index goes to the live fragment's view model, together with that
                // fragment's event id, only when a tab listener is set.
                if (listener != null) {
                    val liveFragment = listener.b as LiveEventFragment
                    liveFragment.liveEventViewModel.onCashoutTabSelected(index, liveFragment.event.eventId)
                }
                Unit
            }
            21 -> StreamStatePluginFactory.d(receiver as ChatClient, arg as ChatEventListener)
            22 -> {
                val serializer = receiver as kotlinx.serialization.e
                val builder = arg as kotlinx.serialization.descriptors.a_2
                kotlinx.serialization.builtins.a_2.d(kotlin.jvm.internal.u.a)
                // Adds an element named "type" and then one named "value", in that order. The
                // value element's descriptor name embeds a simple class name, for example
                // Polymorphic<Bet> for a class named Bet.
                kotlinx.serialization.descriptors.a_2.a(builder, "type", l2.b)
                kotlinx.serialization.descriptors.a_2.a(
                    builder,
                    "value",
                    kotlinx.serialization.descriptors.j.c(
                        "kotlinx.serialization.Polymorphic<" + serializer.a.simpleName + ">",
                        kotlinx.serialization.descriptors.k.a_2.a,
                        arrayOf<kotlinx.serialization.descriptors.f>()
                    )
                )
                builder.b = serializer.b
                Unit
            }
            23 -> {
                val viewModel = receiver as MasterV2HomeViewModel
                val state = arg as HomeState
                // The error comes from the view model's current state, not from the argument.
                // canRetry stays true while retryCount is below 3, for example 2 gives true and 3
                // gives false. Loading is cleared and the error is made visible.
                val error = (viewModel.getState() as HomeState).error
                val canRetry = viewModel.retryCount < 3
                state.copy(isLoading = false, error = error.copy(isVisible = true, canRetry = canRetry))
            }
            24 -> {
                val page = receiver as LeaderboardUiModel
                val current = arg as LeaderboardUiModel
                // Appends the new page's entries after the existing ones, takes hasMore from the
                // new page, and clears the loading-more flag.
                current.copy(
                    entries = current.entries + page.entries,
                    hasMore = page.hasMore,
                    isLoadingMore = false
                )
            }
            25 -> {
                val details = receiver as NotificationCenterDetails
                val factory = arg as NotificationCenterDetailsViewModel.Factory
                // Creates the details view model for the receiver's notification id.
                factory.create(details.notificationId)
            }
            // Returns the feed content with refreshing turned off.
            26 -> (receiver as FeedState.Content).copy(isRefreshing = false)
            27 -> {
                (receiver as SocialHostFragment).navigator.navigate(ProfileSettingsScreen(), true)
                Unit
            }
            28 -> {
                // This branch ignores the argument and copies the view model's current state with
                // loading cleared.
                val viewModel = receiver as SocialHostViewModel
                (viewModel.getState() as SocialHostState).copy(isLoading = false)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val presets = receiver as ArrayList<SocialAvatarModel>
                val state = arg as AvatarPresetsState
                // The else branch serves kind 29 and any other kind value. The first preset
                // becomes the selection, or null when the list is empty.
                val selected = presets.firstOrNull()
                state.copy(presets = presets, selectedPreset = selected)
            }
        }
    }
}
