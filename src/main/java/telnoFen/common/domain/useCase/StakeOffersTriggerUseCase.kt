/*
 * Shows a stake-offer entry dialog after login by publishing a dialog model through a state flow.
 * Each login event is checked against the cached configuration, then against a pending-offers
 * check, and only then are the offers fetched and mapped into cards and buttons. The init block
 * starts collecting login state as soon as the object is built, so each emitted value triggers
 * this path again. dismissDialog only hides the current model and keeps its contents.
 */
package telnoFen.common.domain.useCase

import arch.navigation_actions.utils.panel.PanelData
import com.betano.sportsbook.R
import com.selrinix.network.states.ResultState
import com.selrinix.rewards.common.ui.buttons.commonAction.ActionButtonState
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.controllers.bonus.BonusApi
import common.helpers.SbCasinoUserHelper
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import telnoFen.common.data.model.PendingStakeOffersDto
import telnoFen.common.data.model.StakeOfferType
import telnoFen.common.domain.mapping.CommonDomainMapper
import telnoFen.common.domain.mapping.toRewardsModel
import telnoFen.common.domain.model.StakeOfferCardModel
import telnoFen.common.domain.model.StakeOfferEntryDialogModel

class StakeOffersTriggerUseCase internal constructor(
    private val bonusServiceController: BonusApi,
    private val networkServiceController: SportsbookApiController,
    private val mapper: CommonDomainMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    customCoroutineScopeProvider: CoroutineScopeProvider,
    private val localConfiguration: LocalConfiguration,
) {
    /**
     * One shared instance is used as the initial value and as the result of every failed or empty
     * fetch, so "no dialog" always looks the same.
     */
    private val defaultState = StakeOfferEntryDialogModel()
    private val mutableState = MutableStateFlow(defaultState)
    val state = mutableState.asStateFlow()

    init {
        // Collection lasts as long as mainScope. Each emission, including a repeated true, starts
        // a fresh check and fetch.
        customCoroutineScopeProvider.mainScope.launch {
            sbCasinoUserHelper.loggedInFlow.collect { isLoggedIn ->
                onLoginStateChanged(isLoggedIn)
            }
        }
    }

    private suspend fun onLoginStateChanged(isLoggedIn: Boolean) {
        // Logging out returns early without resetting the state, so the last model stays in the
        // flow.
        if (!isLoggedIn) return
        val configuration = localConfiguration.getCachedConfiguration()
        // Elvis binds tighter than ||, so either section enabling pending offers is enough. A
        // missing configuration counts as disabled.
        val shouldShowBonusesDifferently =
            configuration?.sportsStakeOffersConfig?.shouldShowPendingOffers ?: false ||
                    configuration?.casinoStakeOffersConfig?.shouldShowPendingOffers ?: false
        if (!shouldShowBonusesDifferently) return
        // The lambda ignores the current value, so a new result replaces any earlier model,
        // including one that was dismissed.
        mutableState.update { fetchEntryDialogModel() }
    }

    private suspend fun fetchEntryDialogModel(): StakeOfferEntryDialogModel {
        // This check runs on the IO dispatcher before the offer list is requested on the default
        // dispatcher. If it reports nothing unseen, the list is never fetched.
        val hasAvailableOffers = hasAvailableStakeOffers()
        if (!hasAvailableOffers) return defaultState
        return withContext(dispatcherProvider.defaultDispatcher) {
            val response = bonusServiceController.getTelnoFenOffers()
            if (response is ResultState.SuccessState) {
                val body = response.data
                if (body.isNullOrEmpty()) return@withContext defaultState
                val offerSize = body.size
                // One offer gives a cancel label and two or more give a check-later label. The 0
                // branch cannot be reached, because an empty body has already returned.
                val dialogButtonTextId = when {
                    offerSize == 1 ->
                        R.string.generic___cancel_caps

                    offerSize > 1 ->
                        R.string.stake_offer___entry_dialog_cta_check_later

                    else -> 0
                }
                val offers = body.map {
                    // Null or unrecognised type strings fall back to NONE, so every card still
                    // gets a label and panel type.
                    val type = StakeOfferType.map[it.type] ?: StakeOfferType.NONE
                    val rewards = it.rewards.toRewardsModel().rewards
                    StakeOfferCardModel(
                        title = it.title ?: "",
                        imageUrl = it.imageUrl ?: "",
                        labelTextResId = type.labelTextResId,
                        labelIconResId = type.labelIconResId,
                        visibleReward = rewards.firstOrNull(),
                        rewards = rewards,
                        extraRewardsNumber = maxOf(rewards.size - 1, 0),
                        panelData = PanelData(type.panelType, it.id ?: ""),
                    )
                }
                // The body is non-empty at this point, so the leading button is always built.
                val cancelAction = if (offers.isNotEmpty()) ActionButtonState.Default(
                    text = UiText.ResourceText(dialogButtonTextId),
                    colors = ButtonColorsProvider.FilledButtonColors.FilledNeutral.INSTANCE
                ) else null
                // The details button appears only for exactly one offer. With two or more, only
                // the check-later button is shown.
                val checkNowAction = if (offerSize == 1) {
                    ActionButtonState.Default(
                        text = UiText.ResourceText(R.string.stake_offer___entry_dialog_cta_details),
                        colors = ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE,
                    )
                } else null
                StakeOfferEntryDialogModel(
                    title = R.plurals.stake_offer___entry_dialog_title,
                    offers = offers,
                    offerCount = offerSize,
                    leadingButtonState = cancelAction,
                    trailingButtonState = checkNowAction,
                    show = true,
                )
            } else {
                defaultState
            }
        }
    }

    fun dismissDialog() {
        // copy keeps the offers and buttons, so only visibility changes until the next login
        // fetch.
        mutableState.update { it.copy(show = false) }
    }

    suspend fun hasAvailableStakeOffers(): Boolean {
        val result = networkServiceController.executeCoroutineRequest(
            networkServiceController.dispatcherProvider.ioDispatcher,
            { PendingStakeOffersDto() },
            { networkServiceController.getVirtualsAndAvailableOffers() },
        )
        // A failed request, data of another type, or a null flag all give false.
        return ((result as? ResultState.SuccessState)?.data as? PendingStakeOffersDto)?.hasNotShownOffers
            ?: false
    }
}
