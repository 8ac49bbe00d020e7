/*
 * Loads the details of one active reward, whose id comes from saved state, as soon as the view
 * model is created. It turns the response into a single card UI model, wraps it in a variant
 * chosen by reward type, and stores it in state. User actions arrive through handleEvent, which
 * toggles expansion, emits navigation effects, logs analytics, or passes a participate action to
 * the cash action use case. Analytics for clicks and back presses reads the reward model from the
 * current state, so events sent before the load finishes use whatever the initial state holds.
 */
package elreLio.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationActionRouter

import com.betano.sportsbook.R
import com.selrinix.mvi.CoreViewModel
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.rewards.models.ActiveRewardModel
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider

import common.composables.buttons.action.ActionButtonStatus
import common.helpers.AnalyticsEventListener
import common.helpers.RegionFlagManager
import common.models.rewards.domain.offer.OfferActionModel
import common.models.rewards.domain.reward.CasinoPlayableType
import common.models.rewards.domain.reward.MarketsAllowed
import common.models.rewards.domain.reward.RewardDetailsSportsbookPlayable
import common.models.rewards.presentation.OfferRuleType
import common.uimodel.rewards.ActiveRewardCardDetailsUiModel
import casino.composables.common.rewards.uiModel.BaseFooterActionButtonModel
import com.selrinix.rewards.casino.ui.playables.model.OfferCategoryModel
import com.selrinix.rewards.casino.ui.playables.model.OfferGameModel
import com.selrinix.rewards.casino.ui.playables.model.OfferProviderModel
import com.selrinix.rewards.common.models.FormattedString
import com.selrinix.rewards.common.ui.generic_info_list.GenericInfoListItemModel
import com.selrinix.rewards.sportsbook.models.messages.InfoMessageUiModel
import com.selrinix.rewards.sportsbook.models.messages.MarketsMessageUiModel
import com.selrinix.rewards.sportsbook.models.messages.MessageStyle
import com.selrinix.rewards.sportsbook.models.sbevents.event.EventStyle
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventUiModel
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventsUiModel
import com.selrinix.rewards.sportsbook.models.sbevents.rules.RuleItem
import com.selrinix.rewards.sportsbook.models.sbevents.rules.SbOfferRuleUiModel
import com.selrinix.rewards.sportsbook.models.sbevents.rules.SbOfferRulesUiModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import elreLio.domain.models.MyActiveRewardDetailsResult
import elreLio.domain.usecases.MyActiveRewardCashActionUseCaseImpl
import elreLio.domain.usecases.MyActiveRewardDetailsUseCaseImpl
import elreLio.presentation.analytics.MyActiveRewardDetailsAnalytics
import elreLio.presentation.analytics.ElreLioDetailsAnalyticsCtaActionEnum
import elreLio.presentation.analytics.toAnalyticsModel
import elreLio.presentation.mappers.ActiveRewardMapperHolder
import elreLio.presentation.uiModels.ActiveRewardUiModel

/**
 * Keys for reading navigation arguments from SavedStateHandle; a missing value becomes an empty
 * string through orEmpty rather than null.
 */
private const val ARG_REWARD_ID = "ARG_REWARD_ID"
private const val ARG_PANEL = "ARG_PANEL"
class ElreLioDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getMyActiveRewardDetailsUseCase: MyActiveRewardDetailsUseCaseImpl,
    internal val myActiveRewardCashActionUseCase: MyActiveRewardCashActionUseCaseImpl,
    private val myActiveRewardDetailsUiMapper: ActiveRewardMapperHolder,
    private val flagManager: RegionFlagManager,
    private val dispatcherProvider: DispatcherProvider,
    private val navigationHelper: NavigationActionRouter,
    private val analyticsEngine: AnalyticsEventListener
) : CoreViewModel<RewardsAction, ActiveRewardsState, ElreLioDetailsEvent>(
    initialState = ActiveRewardsState()
) {

    /**
     * An absent argument leaves this empty, and the empty id is still passed to the details use
     * case.
     */
    internal val rewardId: String = savedStateHandle.get<String>(ARG_REWARD_ID).orEmpty()
    internal val panel: String = savedStateHandle.get<String>(ARG_PANEL).orEmpty()
    /**
     * Set to true once the first fetch has been handled. Because the error branch only returns
     * from handleFetchDetailsResult, this is set after a failed load as well as a successful one.
     */
    internal var isFirstLoad: Boolean = false

    init {
        // The fetch starts from init, so it runs once per view model instance with no action from
        // the screen.
        observeLoginState()
    }

    /**
     * Runs a single details request for rewardId and hands the result to handleFetchDetailsResult;
     * it collects no stream, so it completes after one pass.
     */
    private fun observeLoginState() {
        viewModelScope.launch {
            val detailsResult = getMyActiveRewardDetailsUseCase(rewardId)
            handleFetchDetailsResult(result = detailsResult)
            isFirstLoad = true
        }
    }

    /**
     * Looks up flag URLs for the playables' icon codes on the default dispatcher, keeping that
     * work off the caller's dispatcher; the result is keyed by icon code.
     */
    private suspend fun getFlagsMap(
        sportsbookPlayables: List<RewardDetailsSportsbookPlayable>
    ): Map<String, String> =
        withContext(dispatcherProvider.defaultDispatcher) {
            flagManager.getFlagsMap(sportsbookPlayables.map { it.iconCode })
        }

    /**
     * On Error, sets isError and returns before building anything, so data keeps its previous
     * value. On Success, it builds every section of the card, picks the type-specific wrapper,
     * stores it, and then logs a page view.
     */
    internal suspend fun handleFetchDetailsResult(result: MyActiveRewardDetailsResult) {
        val detailsData = when (result) {
            is MyActiveRewardDetailsResult.Error -> {
                updateState { copy(isError = true) }
                return
            }

            is MyActiveRewardDetailsResult.Success -> {
                result.data
            }
        }
        val responseData = detailsData.rewardDetails

        val sportsbookPlayables = responseData.sportsbookPlayables
        // Flags are requested even when the list is empty; the map is only read in the
        // fetchIconUrl branch below.
        val countriesFlagsMap = getFlagsMap(sportsbookPlayables)

        //CardDetails:
        val rewardMapper = myActiveRewardDetailsUiMapper.activeRewardMapper
        // A null from the mapper falls back to a default ActiveRewardModel, so the card and
        // analytics always have a model to read.
        val activeRewardModel =
            rewardMapper.toActiveRewardModel(responseData.rewardCard) ?: ActiveRewardModel()

        val title = UiText.DynamicText(responseData.playablesTitle)

        val casinoPlayables = responseData.casinoPlayables
        // Casino playables are split by type into three lists; an item of any other type appears
        // in none of them.
        val gamesUiModels = casinoPlayables
            .filter { it.type == CasinoPlayableType.GAME }
            .map { OfferGameModel(it.playableId, it.imageUrl, it.name, it.url) }
        val providerUiModels = casinoPlayables
            .filter { it.type == CasinoPlayableType.PROVIDER }
            .map { OfferProviderModel(it.playableId, it.imageUrl, it.name, it.url) }
        // OfferCategoryModel takes name before imageUrl, unlike the game and provider models, so
        // the argument order here differs on purpose.
        val categoriesUiModels = casinoPlayables
            .filter { it.type == CasinoPlayableType.CASINO_LOBBY }
            .map { OfferCategoryModel(it.playableId, it.name, it.imageUrl, it.url) }

        // Each additional-info entry becomes a row whose description, value and tooltip are
        // wrapped unchanged as dynamic text.
        val infoListItems = responseData.additionalInfo.map {
            GenericInfoListItemModel(
                description = UiText.DynamicText(it.description),
                value = UiText.DynamicText(it.value),
                tooltipText = UiText.DynamicText(it.tooltip),
            )
        }

        val dateFormatHelper = rewardMapper.dateFormatHelper

        // Null when there are no sportsbook playables, so the events section can be left out.
        val sbEventsUiModel =
            if (sportsbookPlayables.isEmpty()) {
                null
            } else {
                // isBy3 is true for one to three events: three events give true, four give false,
                // and zero never reaches here because that case yields null.
                SbEventsUiModel(
                    events = sportsbookPlayables.map {
                        // Date and time are formatted even for a zero timestamp; isDatesShown
                        // decides whether they are displayed.
                        val eventDate = dateFormatHelper.formatShortDateNoYear(
                            millis = it.startDateTime,
                            short = false
                        )
                        val eventTime = dateFormatHelper.formatShortTime(it.startDateTime)

                        // Only a positive start time shows date and time, so 0 or a negative value
                        // hides them.
                        val isDatesShown = it.startDateTime > 0L
                        // The first matching branch wins. A type that fetches icons looks up a
                        // flag URL, a type without a sport icon uses its own drawable, and every
                        // other case uses the light sport icon.
                        val eventIcon =
                            when {
                                it.type.fetchIconUrl -> {
                                    // A flag URL is loaded as an image request; when the map has
                                    // no entry for this iconCode, the light sport icon for the
                                    // same code is used.
                                    countriesFlagsMap[it.iconCode]?.let { iconUrl ->
                                        iconUrl.toImageRequest()
                                    } ?: ImageSource.Drawable(
                                        resId = SportIcons.getLightSportIcon(
                                            sportId = it.iconCode
                                        )
                                    )
                                }

                                !it.type.useSportIcon -> {
                                    // Uses the type's own drawable when one is set, otherwise
                                    // falls back to the sport icon.
                                    it.type.iconDrawableId?.let { iconRes ->
                                        ImageSource.Drawable(iconRes)
                                    } ?: ImageSource.Drawable(
                                        SportIcons.getLightSportIcon(
                                            sportId = it.iconCode
                                        )
                                    )
                                }

                                else -> {
                                    ImageSource.Drawable(
                                        SportIcons.getLightSportIcon(
                                            sportId = it.iconCode
                                        )
                                    )
                                }
                            }
                        // An event with no participants shows its name as the only contestant, and
                        // an event with an empty URL is styled as disabled.
                        SbEventUiModel(
                            date = eventDate,
                            time = eventTime,
                            dateTimeVisible = isDatesShown,
                            iconSource = eventIcon,
                            contestants = it.participants.ifEmpty { listOf(it.name) },
                            navigationUrl = it.url,
                            style = if (it.url.isEmpty()) EventStyle.Disabled.instance else EventStyle.Default.instance
                        )
                    },
                    isBy3 = sportsbookPlayables.size <= 3,
                )
            }

        val eventsInfo = responseData.eventsInfo
        // The feedback message is shown only when its text is non-empty.
        val feedBackMessageUiModel =
            if (eventsInfo.feedbackMessage.isEmpty()) {
                null
            } else {
                InfoMessageUiModel(
                    message = FormattedString(eventsInfo.feedbackMessage),
                    type = MessageStyle.EventPlaced.instance
                )
            }

        val marketsAllowed: MarketsAllowed = eventsInfo.marketsAllowed
        // Allowed markets are joined with " | " into one message, so ["1X2", "Over/Under"] becomes
        // "1X2 | Over/Under"; an empty list gives null.
        val marketsMessageUiModel: MarketsMessageUiModel? =
            if (marketsAllowed.markets.isEmpty()) {
                null
            } else {
                MarketsMessageUiModel(
                    title = marketsAllowed.title,
                    message = FormattedString(marketsAllowed.markets.joinToString(" | "))
                )
            }

        val rulesInfo = responseData.rulesInfo
        // Null when there are no rules, which hides the rules section.
        val offerRulesUiModel =
            if (rulesInfo.rules.isEmpty()) {
                null
            } else {
                SbOfferRulesUiModel(
                    rules = rulesInfo.rules.map {
                        SbOfferRuleUiModel(
                            title = it.title,
                            values = it.values.map { rv ->
                                var formattedValue = rv?.text
                                // Each key in partsToReplace is replaced in the text by its value
                                // with case-sensitive matching, in map iteration order. For
                                // example, text "Min {x}" with {"{x}": "2"} becomes "Min 2", and
                                // the values are also passed on as formatArgs. A null rule value
                                // yields empty text with no arguments.
                                rv?.partsToReplace?.forEach { v ->
                                    formattedValue =
                                        formattedValue?.replace(v.key, v.value, false)
                                }
                                FormattedString(
                                    text = formattedValue ?: "",
                                    formatArgs = rv?.partsToReplace?.map { pv -> pv.value }
                                        ?: emptyList()
                                )
                            },
                            type = when (it.type) {
                                // This when has no else branch, so adding a value to OfferRuleType
                                // breaks compilation until a matching RuleItem branch is added
                                // here.
                                OfferRuleType.BET_TYPE -> RuleItem.BetType.instance
                                OfferRuleType.LEGS_COUNT -> RuleItem.LegsCount.instance
                                OfferRuleType.PLATFORM -> RuleItem.Platform.instance
                                OfferRuleType.PARTS_COUNT -> RuleItem.PartsCount.instance
                                OfferRuleType.BET_AMOUNT -> RuleItem.BetAmount.instance
                                OfferRuleType.MIN_ODD -> RuleItem.MinOdd.instance
                                OfferRuleType.MAX_BETS_EVENT -> RuleItem.MaxBetsEvent.instance
                                OfferRuleType.MAX_BETS_MARKET -> RuleItem.MaxBetsMarket.instance
                            }
                        )
                    }
                )
            }

        // The relation text between rules is passed to the card as dynamic text.
        val relation = responseData.rulesInfo.relation

        // Only the first footer action is used. With no actions it falls back to NoAction, which
        // disables the button and switches it to the disabled status.
        val footerAction = responseData.footer.actions.firstOrNull() ?: OfferActionModel.NoAction
        val isFooterButtonEnabled = footerAction != OfferActionModel.NoAction
        val footerState = BaseFooterActionButtonModel(
            text = UiText.DynamicText(footerAction.label),
            claimedTitle = UiText.ResourceText(R.string.my_active_rewards_details___claimed),
            isEnabled = isFooterButtonEnabled,
            status = if (isFooterButtonEnabled) ActionButtonStatus.MAR_FOOTER_ACTION
            else ActionButtonStatus.MAR_FOOTER_ACTION_DISABLED
        )

        // Arguments are positional, so their order must match the ActiveRewardCardDetailsUiModel
        // constructor exactly.
        val cardState = ActiveRewardCardDetailsUiModel(
            activeRewardModel,
            title,
            gamesUiModels,
            providerUiModels,
            categoriesUiModels,
            infoListItems,
            sbEventsUiModel,
            feedBackMessageUiModel,
            marketsMessageUiModel,
            offerRulesUiModel,
            UiText.DynamicText(relation),
            UiText.DynamicText(responseData.footer.description),
            footerState
        )

        // The wrapper is chosen from the reward pill's type. Only the cash types carry the footer
        // action and its label separately, and any type not listed falls back to the
        // unknown-reward wrapper while keeping the same card.
        val mappedState = when (responseData.rewardCard.rewardPill.reward.type) {
            RewardType.CASH,
            RewardType.CASH_WITH_TAXATION,
            RewardType.CASH_STAKE_PERCENTAGE -> {
                // The footer action is derived again the same way as above, and a missing action
                // gives an empty button label.
                ActiveRewardUiModel.CashDetailsUiModel(
                    activeReward = cardState,
                    footerAction = responseData.footer.actions.firstOrNull()
                        ?: OfferActionModel.NoAction,
                    footerActionButtonText = UiText.DynamicText(
                        responseData.footer.actions.firstOrNull()?.label.orEmpty()
                    )
                )
            }

            RewardType.FREE_SPINS,
            RewardType.FREE_SPINS_WAGERING -> ActiveRewardUiModel.FreeSpinsDetailsUiModel(cardState)
            RewardType.CASINO_VOUCHER -> ActiveRewardUiModel.CasinoVoucherDetailsUiModel(cardState)
            RewardType.GOLDEN_CHIPS -> ActiveRewardUiModel.GoldenChipsDetailsUiModel(cardState)
            RewardType.FREE_BET,
            RewardType.FREE_BET_STAKE_PERCENTAGE -> ActiveRewardUiModel.FreeBetDetailsUiModel(cardState)

            RewardType.FULL_BET,
            RewardType.FULL_BET_STAKE_PERCENTAGE

                -> ActiveRewardUiModel.FullBetDetailsUiModel(cardState)

            RewardType.RISK_FREE -> ActiveRewardUiModel.RiskFreeDetailsUiModel(cardState)
            RewardType.MEGA_ODDS -> ActiveRewardUiModel.MegaOddsDetailsUiModel(cardState)
            RewardType.CRASH_GAMES_FREE_BET,
            RewardType.CRASH_GAMES_FREE_BET_WITH_WAGERING -> ActiveRewardUiModel.CrashGamesFreeBetDetailsUiModel(
                cardState
            )
            else -> ActiveRewardUiModel.UnknownRewardDetailsUiModel(
                activeReward = cardState
            )
        }
        // Only data is replaced, and the other state fields keep their current values.
        updateState {
            copy(data = mappedState)
        }

        // The page view is logged after the state update and built from the model just mapped, not
        // from a later state read.
        analyticsEngine.onEvent(
            MyActiveRewardDetailsAnalytics.AnalyticsFactory.pageViewEvent(
                analyticsModel = mappedState.activeReward.activeRewardModel.toAnalyticsModel()
            )
        )
    }

    /**
     * Dispatches each screen action; only the footer click starts further asynchronous work.
     */
    override suspend fun handleEvent(event: RewardsAction) {
        when (event) {
            is RewardsAction.Dismiss -> setEffect { ElreLioDetailsEvent.DismissOffersShell }
            is RewardsAction.NavigateBack -> {
                // Back analytics is sent only for the back button itself, but the navigate-back
                // effect is emitted either way.
                if (event.isBackButtonAction) {
                    val activeReward = getState().data.activeReward.activeRewardModel
                    val analyticsEvent = MyActiveRewardDetailsAnalytics.AnalyticsFactory.backButtonEvent(
                        activeReward.toAnalyticsModel()
                    )
                    analyticsEngine.onEvent(analyticsEvent)
                }
                setEffect { ElreLioDetailsEvent.NavigateBackInOffersShell }
            }

            is RewardsAction.OnExpandClick -> {
                // Flips the expanded flag on each click, so two clicks restore the original value.
                updateState { copy(isExpanded = !isExpanded) }
            }

            is RewardsAction.OnGameClick -> {
                // Game, provider and category clicks each log a CTA event with their own label
                // first and then navigate to the item's URL.
                val gameUrl = event.game.url
                trackCtaClick(ElreLioDetailsAnalyticsCtaActionEnum.GAME_CLICK.value)
                navigateToLink(gameUrl)
            }

            is RewardsAction.OnProviderClick -> {
                val gameUrl = event.provider.url
                trackCtaClick(ElreLioDetailsAnalyticsCtaActionEnum.PROVIDER_CLICK.value)
                navigateToLink(gameUrl)
            }

            is RewardsAction.OnCategoryClick -> {
                val gameUrl = event.category.url
                trackCtaClick(ElreLioDetailsAnalyticsCtaActionEnum.CATEGORY_CLICK.value)
                navigateToLink(gameUrl)
            }

            is RewardsAction.OnEventClick -> {
                // The analytics label is the contestants joined by commas, so ["A", "B"] becomes
                // "A,B".
                trackCtaClick(actionLabel = event.contestants.joinToString(","))

                navigateToLink(event.eventNavigationUrl)
            }

            is RewardsAction.OnFooterButtonClick -> {
                // Only a Participate action is forwarded; any other action becomes null, and the
                // click then does nothing.
                val action = event.offerActionModel as? OfferActionModel.Participate
                handleFooterButtonClick(action)
            }
        }
    }

    private fun handleFooterButtonClick(action: OfferActionModel.Participate?) {
        // The use case runs in viewModelScope, so it is cancelled with the view model, and its
        // result is not used here.
        viewModelScope.launch {
            if (action != null) {
                myActiveRewardCashActionUseCase(action)
            }
        }
    }

    private fun navigateToLink(link: String) {
        // The root link leads to the sportsbook dashboard instead of a web page
        if (link == "/") {
            // After posting the dashboard navigation, the shell is dismissed so the dashboard is
            // not left behind the offers shell.
            navigationHelper.postNavigation(NavigationAction.SbDashboard())
            setEffect { ElreLioDetailsEvent.DismissOffersShell }
        } else {
            setEffect { ElreLioDetailsEvent.NavigateToUrl(url = link) }
        }

    }

    /**
     * Builds an item-click event from the reward model in the current state, so a click before the
     * load completes reports the initial state's model.
     */
    internal fun trackCtaClick(actionLabel: String) {
        val activeRewardModel = getState().data.activeReward.activeRewardModel
        val analyticsEvent = MyActiveRewardDetailsAnalytics.AnalyticsFactory.itemClickEvent(
            activeRewardModel.toAnalyticsModel(),
            actionLabel = actionLabel
        )
        analyticsEngine.onEvent(analyticsEvent)
    }
}
