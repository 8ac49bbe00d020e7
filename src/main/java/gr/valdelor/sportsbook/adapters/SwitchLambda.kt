/*
 * Dispatches one callback to one of many behaviours chosen by caseIndex, so a single Function1
 * class can stand in for lambdas spread over the sportsbook, betslip, live, rewards, chat and
 * social screens. Each branch casts the captured target and the incoming param to the concrete
 * types that branch expects, then either performs a side effect (and returns Unit or null) or
 * builds and returns a new value, usually a copied UI state. Target and caseIndex are fixed at
 * construction and never change, so every call on one instance runs the same branch. Indices
 * outside 0 to 28 fall through to the final branch.
 */
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.notificationcenter.core.analytics.models.NotificationSettingsBackEvent
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.scripting.deeplink.DeepLinkJavascript
import com.selrinix.sportsbook.selection.model.SelectionUiModel
import com.selrinix.ui.utils.UiText
import common.composables.buttons.action.ActionButtonStatus
import common.controllers.HttpRequest
import common.controllers.RequestQueue
import common.enums.ThemeContexts
import common.helpers.AnalyticsEventBuilder
import common.helpers.AppUtils
import common.helpers.ThemeDataStoreHelper
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.missions.SbMissionsAnalytics
import common.models.CasinoLaunchParcel
import common.models.KycProgressStatusDto
import common.uimodel.rewards.RewardUiModel
import casino.composables.common.rewards.uiModel.RewardFooterUiModel
import gr.valdelor.sportsbook.acca.presentation.AccaClick
import gr.valdelor.sportsbook.acca.presentation.AccaClickAction
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betslip.model.BetslipStatus
import com.selrinix.sportsbook.betting_common.model.BetslipSummary
import gr.valdelor.sportsbook.betslip.ui.body.HiddenSelectionsFilter
import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenView
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsContract
import gr.valdelor.sportsbook.controllers.AccountController
import gr.valdelor.sportsbook.controllers.AccountRequests
import gr.valdelor.sportsbook.databinding.DialogPreEventOffersBinding
import gr.valdelor.sportsbook.databinding.FragmentCampaignsBinding
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.ui.ForYouFragment
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.BoosterReadMoreClickListener
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.live.LiveEventPickerBottomSheetFragment
import gr.valdelor.sportsbook.live.adapter.events.LiveEventViewHolder
import gr.valdelor.sportsbook.live.danae.DanaeHubHelper
import gr.valdelor.sportsbook.models.EventsWithStatus
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
import gr.valdelor.sportsbook.searchcopilot.ui.SearchAndCopilotFragment
import gr.valdelor.sportsbook.searchcopilot.ui.model.CopilotSuggestion
import gr.valdelor.sportsbook.searchcopilot.ui.model.SearchCopilotEvent
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.state.SbIntent
import gr.valdelor.sportsbook.state.SbState
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewModels.SbViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.TrendingFiltersUiModel
import gr.valdelor.sportsbook.viewholders.hot.HotAccaViewHolder
import arch.states.Async
import BranoLio.ui.models.MarketCardUtils
import BranoLio.ui.models.IndexedLambda
import BranoLio.ui.models.RequestOutlines
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.socket.ChatSocket
import io.getstream.chat.android.client.socket.SocketListener
import io.getstream.chat.android.models.Message
import master.details.ui.MasterV2DetailsState
import master.details.ui.MasterV2DetailsViewModel
import master.details.ui.questions.models.FooterButton
import master.details.ui.questions.models.MasterV2DetailsUserStatus
import master.details.ui.questions.models.QuestionsFooter
import elreLio.presentation.uiModels.ActiveRewardUiModel
import elreLio.presentation.viewmodel.ElreLioState
import social.config.domain.extensions.createPostAvailability
import social.config.domain.extensions.isCreatePostEnabled
import social.config.domain.extensions.profileAvailability
import social.config.domain.models.PageAvailability
import social.core.presentation.mappers.navMenu.NavMenuMapper
import social.core.presentation.models.common.appBar.AppBarItem
import social.core.presentation.models.common.appBar.AppBarItemState
import social.core.presentation.models.common.appBar.AppBarItemType
import social.core.presentation.mappers.navMenu.NavMenuItem
import social.core.presentation.models.common.navMenu.NavMenuUiModel
import social.core.presentation.models.posts.CreatePostOption
import social.createPost.selectPost.presentation.SelectPostState
import social.createPost.selectPost.presentation.SelectPostViewModel
import social.followers.presentation.FollowersViewModel
import social.host.SocialHostState
import social.host.SocialHostViewModel
import social.leaderboard.LeaderboardState
import social.leaderboard.presentation.models.LeaderboardUiModel
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsState
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsViewModel
import social.ui.components.common.user.UserProfileIconUiModel

/**
 * The target type must match the branch selected by caseIndex. The casts are only checked when
 * invoke runs, so a mismatched pair throws ClassCastException on the first call, not at
 * construction.
 */
class SwitchLambda(
    val target: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * The cast of target to a two-argument function type in case 3 cannot be checked at runtime
     * because of type erasure, which is why this suppression is needed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        // Callers receive Any?. Depending on the branch, it is null (case 0), Unit, a Boolean
        // (case 1), whatever a delegated call returns (cases 2, 20 and 21), or a new state or
        // model object.
        return when (caseIndex) {
            // This branch forwards the nullable position to the adapter and returns null rather
            // than Unit.
            0 -> {
                (target as SelectionAdapter).onItemSelected(param as Int?)
                null
            }
            1 -> {
                val filter = target as HiddenSelectionsFilter
                val item = (param as SelectionViewModel)
                // Acts as a filter predicate: an item is kept only when its id is absent from
                // hiddenIds. For example, with hiddenIds {5}, an item with id 5 yields false and
                // one with id 6 yields true.
                !filter.hiddenIds.contains(item.id)
            }
            // Delegates entirely and returns whatever handleTextChange returns for the new text.
            2 -> BetslipScreenView.handleTextChange(target as BetslipScreenView, param as String)
            3 -> {
                val onEvent = target as (Any?, Any?) -> Any?
                val stake = param as String
                // The entered text is always reported under the STAKE1 field key, whatever field
                // produced it.
                onEvent.invoke(BetslipSettingsContract.Event.StakeField.STAKE1, stake)
                Unit
            }
            4 -> {
                val summary = target as BetslipSummary
                // The param is cast only to check its type. The returned Updated status is built
                // from the captured summary alone.
                param as BetslipStatus?
                BetslipStatus.Updated(summary)
            }
            5 -> {
                val controller = target as AccountController
                // The continuation is handed to both callbacks below, so whichever callback fires
                // is the one that completes the waiting call.
                val continuation = param as kotlinx.coroutines.j
                val requests: AccountRequests = controller.requestsProvider.get()
                val onSuccess = AccountController.KycStatusSuccessCallback(continuation)
                val onError = AccountController.KycStatusErrorCallback(continuation)
                val serviceUrls: ServiceUrlProvider = requests.serviceUrls
                val product: String = AppUtils.getProduct()
                // Only the exact product string "casino" selects the casino service URL. Any other
                // value, including an empty one, builds the profile-status URL for the sportsbook.
                val url = serviceUrls.getUrl(
                    if (product == "casino") ProductType.CASINO else ProductType.SPORTS_BOOK,
                    "api/profile/status"
                )
                val requestQueue: RequestQueue = requests.requestQueue
                val responseType = KycProgressStatusDto::class.java
                // The request parameters pair the URL and the expected response class under the
                // keys "url" and "responseType".
                val params = RequestOutlines.newParams(url, "url", KycProgressStatusDto::class.java, "responseType")
                val options = HttpRequest.Options(false, 0L, true, "", false)
                val listeners = HttpRequest.Listeners(onSuccess, onError)
                // The request is only queued, and the branch returns Unit at once. The KYC status
                // or error arrives later through the two listeners.
                requestQueue.add(HttpRequest(url, 0, responseType, params, null, options, false, false, listeners))
                Unit
            }
            6 -> {
                val fragment = target as DetailedInfoFragment
                val eventViewModel = param as EventViewModel
                val detailedInfoViewModel = fragment.detailedInfoViewModel
                val fragmentName = AnalyticsPageType.TEAM_PAGE.fragmentName
                val sportId: String = eventViewModel.sportId
                // Navigation is tracked before the context check, so the analytics call happens
                // even when no dialog can be shown.
                detailedInfoViewModel.trackNavigation(fragmentName, sportId)
                val context: Context? = fragment.context
                val eventId: String = eventViewModel.eventId
                val themeDataStoreHelper: ThemeDataStoreHelper = fragment.helper
                val betBuilderBoosterHelper: BetBuilderBoosterHelper = fragment.betBuilderBoosterHelper
                val deepLinkJavascript: DeepLinkJavascript = fragment.deepLinkJavascript
                // A fragment that is not attached has no context. In that case the booster dialog
                // is skipped silently.
                if (context != null) {
                    // The dialog is built on a context wrapped with the light KDS theme through
                    // the theme helper. Its only button opens the booster read-more flow for this
                    // event id.
                    MaterialAlertDialogBuilder(
                        ThemeContexts.wrap(
                            context,
                            R.style.AppTheme_NoActionBar_KDS_Light,
                            themeDataStoreHelper,
                            false
                        ),
                        R.style.KdsMaterialAlertDialogTheme
                    )
                        .setMessage(R.string.bet_builder__booster_banner_dialog_description)
                        .setPositiveButton(
                            R.string.dialog_offer_read_more,
                            BoosterReadMoreClickListener(deepLinkJavascript, betBuilderBoosterHelper, eventId)
                        )
                        .show()
                }
                Unit
            }
            7 -> {
                val fragment = target as ForYouFragment
                // The selected filter string is passed straight to the view model without
                // validation.
                fragment.forYouViewModel.onFilterSelected(param as String)
                Unit
            }
            8 -> {
                val fragment = target as SbMissionDetailsFragment
                val expanded = param as Boolean
                val viewModel = fragment.missionDetailsViewModel
                // The boolean param decides which of the two terms actions is reported.
                if (expanded) {
                    viewModel.trackTermsAction(SbMissionsAnalytics.DetailsAnalytics.AnalyticsAction.TERMS_COLLAPSE)
                } else {
                    viewModel.trackTermsAction(SbMissionsAnalytics.DetailsAnalytics.AnalyticsAction.TERMS_EXPAND)
                }
                Unit
            }
            9 -> {
                val model = target as PreEventOffersUIModel
                val dialogView = param as View
                // This binds to a dialog view that is already inflated, and a fresh offers adapter
                // is created on every call.
                val binding = DialogPreEventOffersBinding.bind(dialogView)
                val rvOffers: RecyclerView = binding.rvOffers
                val offersAdapter: ListAdapter<EventIdOfferUIModel, RecyclerView.ViewHolder> = PreEventOffersAdapter()
                // Clearing the item animator turns off RecyclerView change animations for the
                // offers list.
                rvOffers.itemAnimator = null
                rvOffers.adapter = offersAdapter
                offersAdapter.submitList(model.offers)
                val tvSingleOfferDescription: TextView = binding.tvSingleOfferDescription
                // Both values are read from observable holders at bind time, so later changes are
                // not reflected here. The visibility number goes straight to View.visibility, so
                // it must be one of View.VISIBLE, INVISIBLE or GONE.
                tvSingleOfferDescription.text = model.singleOfferDescription.value as String?
                tvSingleOfferDescription.visibility = (model.singleOfferDescriptionVisibility.value as Number).toInt()
                Unit
            }
            10 -> {
                val fragment: Fragment = target as HomeFragment
                val casinoGameViewModel = param as CasinoGameViewModel
                val activity: FragmentActivity? = fragment.activity
                // The safe cast means nothing is launched when the fragment is detached or its
                // activity is not an SbActivity.
                val sbActivity = activity as? SbActivity
                sbActivity?.launchCasinoGame(
                    CasinoLaunchParcel.getGameLaunchParcel(casinoGameViewModel, casinoGameViewModel.launchSource)
                )
                Unit
            }
            11 -> {
                val fragment = target as LiveEventPickerBottomSheetFragment
                val status = param as EventsWithStatus
                val adapter = fragment.eventsAdapter
                // With no adapter, the list rebuild is skipped, but the title below is still
                // updated.
                if (adapter != null) {
                    val events: List<LiveEventDto> = status.events
                    val initialData = status.isInitialData
                    val items = adapter.items
                    // The visible list is rebuilt from scratch on every update, while
                    // itemsByEventId keeps item objects across updates so existing rows are
                    // refreshed in place.
                    items.clear()
                    val regionNames = adapter.regionNames
                    val itemsByEventId = adapter.itemsByEventId
                    // Starting from an empty header means that leading events whose region and
                    // league are both null get no header row.
                    var currentHeader = ""
                    for (dto in events) {
                        // The header joins the region and league. For example, "England" and
                        // "Premier League" give "England - Premier League", a null region with
                        // "Cup" gives "Cup", and both null give "".
                        val header = String.format(
                            "%s%s",
                            dto.regionName ?: "",
                            if (dto.leagueDescription != null) String.format("%s%s", if (dto.regionName != null) " - " else "", dto.leagueDescription) else ""
                        )
                        // A header row is inserted only when the composed header differs from the
                        // previous event's. Input sorted by region and league therefore gets one
                        // header per group.
                        if (currentHeader != header) {
                            // A region name that is missing or blank in the cache triggers a
                            // fetch, but only when the event has a non-blank regionId.
                            val cachedName: CharSequence? = dto.regionId?.let { regionNames[it] }
                            if (cachedName == null || cachedName.isBlank()) {
                                val regionId = dto.regionId ?: ""
                                if (!regionId.isBlank()) {
                                    val known = regionNames.containsKey(regionId) &&
                                        regionNames[regionId].let { it != null && !it.isBlank() }
                                    // region name not loaded yet
                                    if (!known) {
                                        adapter.dataProvider.fetchRegionName(
                                            regionId,
                                            androidx.activity.compose.w(adapter, regionId, 10),
                                            ag.obraria.virtualstadium.datasdk.model.b0(13)
                                        )
                                    }
                                }
                            }
                            // In this list, view type 2 marks a header row, 1 marks a regular
                            // event and 3 marks an outright event.
                            val headerItem = LiveEventPickerAdapter.Item(2)
                            headerItem.title = header
                            headerItem.regionId = dto.regionId
                            items.add(headerItem)
                            currentHeader = header
                        }
                        val item: LiveEventPickerAdapter.Item?
                        if (dto.eventId?.let { itemsByEventId[it] } != null) {
                            item = dto.eventId?.let { itemsByEventId[it] }
                            item?.viewModel?.update(dto)
                            if (item != null) {
                                item.viewType = if (dto.isOutrightEvent) 3 else 1
                            }
                            if (item != null) {
                                val viewModel = item.viewModel
                                viewModel.setInitialData(initialData)
                                viewModel.refreshScore()
                                viewModel.refreshTime()
                            }
                        } else {
                            // A new row starts selected only if its event id equals the adapter's
                            // selectedEventId.
                            val viewType = if (dto.isOutrightEvent) 3 else 1
                            val selected = dto.eventId == adapter.selectedEventId
                            val newItem = LiveEventPickerAdapter.Item(viewType)
                            newItem.viewModel = LiveEventViewModel(
                                dto,
                                adapter.handler,
                                IndexedLambda(25),
                                adapter.dateTimeFormatter
                            )
                            newItem.viewModel.refreshScore()
                            newItem.viewModel.refreshTime()
                            newItem.isSelected = selected
                            // these sports keep the item's default score mode
                            when (dto.sportId) {
                                "BADM", "BCHV", "TABL", "TENN", "VOLL" -> Unit
                                else -> if (dto.sportId != "SNOO" && dto.sportId != "DART") {
                                    newItem.scoreMode = 0
                                }
                            }
                            // Events without an id are never cached, so a fresh item and view
                            // model are built for them on every update.
                            val eventId = dto.eventId
                            if (eventId != null) {
                                itemsByEventId[eventId] = newItem
                            }
                            item = newItem
                        }
                        if (item != null) {
                            items.add(item)
                        }
                    }
                    // The whole list changed, so a full data-set notification is used instead of
                    // item-level diffs.
                    adapter.notifyDataSetChanged()
                }
                // The count comes from the incoming events, not from the adapter items, so header
                // rows are not counted.
                val size = status.events.size
                val binding = fragment.binding
                if (binding != null) {
                    val tvTitle: TextView = binding.tvTitle
                    val title: String
                    // An empty event list clears the title. Otherwise, for example with 4 events,
                    // the title is the sport's name followed by " (4)".
                    if (size == 0) {
                        title = ""
                    } else {
                        val appConstants = fragment.appConstants
                        title = String.format("%s (%s)", appConstants.sportNames[fragment.sportId], size)
                    }
                    tvTitle.text = title
                }
                Unit
            }
            12 -> {
                val holder = target as LiveEventViewHolder
                param as View
                // RecyclerView.NO_POSITION (-1) means the holder is no longer bound, so the click
                // is ignored.
                if (holder.bindingAdapterPosition == -1) {
                    Unit
                } else {
                    val eventViewModel = holder.eventViewModel
                    if (eventViewModel == null) {
                        Unit
                    } else {
                        val liveAdapter = holder.liveAdapter
                        // The lineups info is built from the holder's current event view model,
                        // passing null for the sixth field.
                        val info = LineupsEventInfo(
                            eventViewModel.eventId,
                            eventViewModel.leagueId,
                            eventViewModel.eventName,
                            eventViewModel.leagueName,
                            eventViewModel.sportId,
                            null,
                            eventViewModel.hasLineups()
                        )
                        val sbViewModel: SbViewModel = liveAdapter.listener.sbViewModel
                        val eventLabel = BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_LIVE_OVERVIEW_LINEUPS.eventLabel
                        val fragmentName = AnalyticsPageType.LIVEOVERVIEW.fragmentName
                        // Opening lineups goes through the shared SbViewModel as an intent, tagged
                        // with the live-overview lineups label and page name.
                        sbViewModel.dispatch(SbIntent.OpenLineups(info, eventLabel, fragmentName))
                        Unit
                    }
                }
            }
            13 -> {
                val fragment = target as SearchAndCopilotFragment
                val suggestion = param as CopilotSuggestion
                fragment.searchViewModel.onEvent(SearchCopilotEvent.SuggestionClicked(suggestion))
                Unit
            }
            14 -> {
                val fragment = target as CampaignsFragment
                param as Unit
                (fragment.binding as FragmentCampaignsBinding).innerRefreshLayout.isRefreshing = false
                Unit
            }
            15 -> {
                val offsetState = target as androidx.compose.runtime.MutableIntState
                val coordinates = param as LayoutCoordinates
                // The offset is minus one third of the measured height, using integer division. A
                // height of 300 gives -100, and a height of 100 gives -33.
                offsetState.intValue = -(coordinates.size.height / 3)
                Unit
            }
            16 -> {
                val model = target as StarPlayerUiModel
                param as SelectionUiModel
                // The click callback receives the star player model itself. The clicked selection
                // is cast but not passed on.
                model.onSelectionClick.invoke(model)
                Unit
            }
            17 -> {
                val filters = target as TrendingFiltersUiModel
                (param as SbState).copy(trendingFilters = Async.Success(filters))
            }
            18 -> {
                val model = target as SbViewModel
                val hubHelper = param as DanaeHubHelper
                // The view model's hub listener is registered on whichever hub helper is supplied,
                // so a call made twice with the same helper registers it twice, unless addListener
                // itself prevents duplicates.
                hubHelper.addListener(model.hubListener)
                Unit
            }
            19 -> {
                val holder = target as HotAccaViewHolder
                val click = param as AccaClick
                val onAccaClick: (AccaClickAction) -> Unit = holder.onAccaClick
                // The click is repacked field by field into an AccaClickAction, keeping its
                // position, acca and offers.
                onAccaClick.invoke(AccaClickAction(click.position, click.acca, click.offers))
                Unit
            }
            20 -> ChatClient.D(target as ChatClient, param as Message)
            // Here the target is the chat event and the param is the socket listener, the reverse
            // of the receiver-first order used by most branches.
            21 -> ChatSocket.a(target as ChatEvent, param as SocketListener)
            22 -> {
                val model = target as MasterV2DetailsViewModel
                val state = param as MasterV2DetailsState
                val questions = state.questions
                // The cancel button appears only once the user has submitted. A NOT_SUBMITTED
                // status gets no secondary button.
                val cancelButton = FooterButton(
                    UiText.Resource(R.string.master_v2___cta_cancel),
                    CommonActionButton.Style.Secondary,
                    12
                )
                // The user status is read from the view model's current state, not from the param
                // state that is being copied.
                val currentStatus = (model.getState() as MasterV2DetailsState).userInfo.status
                val notSubmitted = MasterV2DetailsUserStatus.NOT_SUBMITTED
                val secondaryButton = if (currentStatus == notSubmitted) null else cancelButton
                // The primary label reads "save predictions" before the first submission and "save
                // changes" after it.
                val saveTextRes = if ((model.getState() as MasterV2DetailsState).userInfo.status == notSubmitted) {
                    R.string.master_v2___cta_savePredictions
                } else {
                    R.string.master_v2___cta_saveChanges
                }
                val saveButton = FooterButton(
                    UiText.Resource(saveTextRes),
                    CommonActionButton.Style.Primary,
                    12
                )
                // Only the questions footer is replaced. The third QuestionsFooter argument is
                // always true here.
                state.copy(
                    questions = questions.copy(footer = QuestionsFooter(secondaryButton, saveButton, true))
                )
            }
            23 -> {
                val details = target as ActiveRewardUiModel.Details
                val state = param as ElreLioState
                val reward: RewardUiModel = details.reward
                val title = UiText.Empty
                val label = UiText.Resource(R.string.my_active_rewards_details___claimed)
                val buttonStatus = ActionButtonStatus.MAR_FOOTER_ACTION_DISABLED
                // The reward is marked as claimed by replacing its footer with an empty title, the
                // claimed label and a disabled action button, leaving every other field as copied.
                state.copy(
                    details = details.copy(
                        reward = reward.copy(footer = RewardFooterUiModel(title, label, false, buttonStatus))
                    )
                )
            }
            24 -> {
                val event = target as NotificationSettingsBackEvent
                val builder = param as AnalyticsEventBuilder
                MarketCardUtils.fillTexts(
                    builder,
                    "\$this\$analyticsEventBuilder",
                    "NotificationCenter",
                    "NotificationCenter",
                    "Notification Settings Back Button"
                )
                // After the shared notification-center texts, the event's vertical and the
                // settings page name are added to the same builder.
                builder.add("vertical", event.vertical)
                builder.setPage("Settings Page")
                Unit
            }
            25 -> {
                val viewModel = target as SelectPostViewModel
                val state = param as SelectPostState
                val option: CreatePostOption = viewModel.createPostOption
                val pageType = state.analyticsPageType
                // The previous state is discarded. The result pairs the view model's chosen post
                // option with the page type taken from that state.
                SelectPostState.OptionSelected(option, pageType)
            }
            26 -> {
                val model = target as FollowersViewModel
                val updatedFollowers = param as List<*>
                model.setState(androidx.compose.animation.core.u1(model, updatedFollowers, 25))
                Unit
            }
            27 -> {
                val viewModel = target as SocialHostViewModel
                val state = param as SocialHostState
                val profile = state.profile
                val config = state.config
                val hasUnreadActivity = state.hasUnreadActivity
                // Only Profile can ever enter this set, so among the app bar items only the
                // profile item can get an indicator.
                val itemsWithIndicator = buildSet {
                    if (state.hasProfileIndicator) {
                        add(AppBarItemType.Profile)
                    }
                }
                val items = ArrayList<AppBarItem>()
                val removed = PageAvailability.REMOVED

                // A missing config or missing pages entry defaults to ENABLED. Feed, search and
                // leaderboard icons are hidden only when their availability is REMOVED, and their
                // enabled flag is always true.
                val feedAvailability = config?.pages?.feed ?: PageAvailability.ENABLED
                items.add(
                    AppBarItem.IconItem(
                        R.drawable.ic_social_feed,
                        AppBarItemType.Feed,
                        AppBarItemState(feedAvailability != removed, true),
                        itemsWithIndicator.contains(AppBarItemType.Feed)
                    )
                )
                val searchAvailability = config?.pages?.searchUsers ?: PageAvailability.ENABLED
                items.add(
                    AppBarItem.IconItem(
                        R.drawable.ic_social_followers,
                        AppBarItemType.SearchUserScreen,
                        AppBarItemState(searchAvailability != removed, true),
                        itemsWithIndicator.contains(AppBarItemType.SearchUserScreen)
                    )
                )
                val leaderboardAvailability = config?.pages?.leaderboard ?: PageAvailability.ENABLED
                items.add(
                    AppBarItem.IconItem(
                        R.drawable.ic_social_leaderboard,
                        AppBarItemType.Leaderboard,
                        AppBarItemState(leaderboardAvailability != removed, true),
                        itemsWithIndicator.contains(AppBarItemType.Leaderboard)
                    )
                )
                // Create-post visibility and enablement come from separate config checks, so the
                // icon can be visible but disabled.
                val createPostVisible = config.createPostAvailability() != removed
                val createPostEnabled = config.isCreatePostEnabled()
                items.add(
                    AppBarItem.IconItem(
                        R.drawable.ic_social_add_circle,
                        AppBarItemType.CreatePost,
                        AppBarItemState(createPostVisible, createPostEnabled),
                        itemsWithIndicator.contains(AppBarItemType.CreatePost)
                    )
                )
                val avatarColors = profile.avatarColors
                val avatar = UserProfileIconUiModel(profile.avatarUrl, avatarColors.primary, avatarColors.secondary)
                // The profile item's state is always visible and enabled. Profile availability is
                // passed separately as profileAvailable.
                val profileAvailable = config.profileAvailability() != removed
                items.add(
                    AppBarItem.Profile(
                        avatar,
                        profileAvailable,
                        AppBarItemState(true, true),
                        hasUnreadActivity,
                        itemsWithIndicator.contains(AppBarItemType.Profile)
                    )
                )

                val createPostItem = items.firstOrNull { it.type == AppBarItemType.CreatePost }
                val profileItem = items.filterIsInstance<AppBarItem.Profile>().firstOrNull()
                val isProfileEnabled = profileItem?.isProfileEnabled ?: false
                val menuItems = ArrayList<NavMenuItem>()
                // Menu entries follow the NavMenuMapper order, not the app bar order. An entry
                // gets a menu item only if a matching app bar item exists.
                for (entry in NavMenuMapper.entries) {
                    var appBarItem = items.firstOrNull { it.type == entry.type }
                    val menuItem: NavMenuItem?
                    if (appBarItem != null) {
                        // hidden items and a disabled profile get no menu entry
                        if (!appBarItem.state.isVisible ||
                            appBarItem.type == AppBarItemType.Profile && !isProfileEnabled
                        ) {
                            // For example, a leaderboard marked REMOVED still appears in
                            // appBarItems with isVisible false, but it gets no nav menu entry. A
                            // profile whose isProfileEnabled is false is dropped from the menu the
                            // same way.
                            appBarItem = null
                        }
                        menuItem = if (appBarItem != null) {
                            NavMenuItem(
                                entry.type,
                                entry.iconRes,
                                UiText.Resource(entry.titleRes),
                                entry.route,
                                appBarItem.hasIndicator
                            )
                        } else {
                            null
                        }
                    } else {
                        menuItem = null
                    }
                    if (menuItem != null) {
                        menuItems.add(menuItem)
                    }
                }
                // The menu's create-post flags mirror the create-post app bar item. Without that
                // item, both would be false.
                val isCreatePostVisible = createPostItem?.state?.isVisible ?: false
                val isCreatePostEnabled = createPostItem?.state?.isEnabled ?: false
                state.copy(
                    appBarItems = items,
                    navMenu = NavMenuUiModel(menuItems, isCreatePostVisible, isCreatePostEnabled, isProfileEnabled)
                )
            }
            28 -> {
                val leaderboard = target as LeaderboardUiModel
                val state = param as LeaderboardState
                // The leaderboard field is replaced with the captured model, and the rest of the
                // state is copied unchanged.
                state.copy(leaderboard = leaderboard)
            }
            else -> {
                // Every caseIndex outside 0 to 28 lands here. Any other target or param type fails
                // the casts.
                val model = target as PointsDetailsViewModel
                val state = param as PointsDetailsState
                // Summary, rules and sections are copied from the view model's fields, history is
                // emptied, and both the loading and error flags are cleared.
                state.copy(
                    summary = model.pointsSummary,
                    rules = model.pointsRules,
                    sections = model.pointsSections,
                    history = emptyList(),
                    isLoading = false,
                    isError = false
                )
            }
        }
    }
}
