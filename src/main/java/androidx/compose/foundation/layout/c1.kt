/*
 * Packs many unrelated callbacks into a single Function1: the code in a picks a branch in invoke,
 * b holds the object captured at construction, and the call argument is cast to whatever type that
 * branch expects. Some branches act as reducers that return a changed copy of a UI state, two
 * build view models from a factory passed in as the argument, and the rest run side effects and
 * return Unit or null. Every cast is unchecked, so pairing a code with the wrong b or argument
 * type throws ClassCastException only when invoke runs. Both fields are read-only, so branches
 * share no mutable state of their own.
 */
package androidx.compose.foundation.layout

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.camera.view.PreviewView
import androidx.compose.ui.layout.LayoutCoordinates

import arena.presentation.models.ArenaSide
import arena.presentation.navigation.ArenaBattle
import arena.presentation.navigation.ArenaNavigationActions
import arena.presentation.screens.battle.BattleScreenUiState
import arena.presentation.screens.battle.delegate.StateUpdater

import evdeNex.ui.EvdeNexEvent

import casino.composables.common.evdeNex.uiModel.BonusReward
import casino.fragments.EvdeNexFragment
import casino.fragments.CasinoGameInfoFragment
import casino.fragments.GameEntryPointFragment
import casino.fragments.GameEntryPointFragmentHolder
import casino.navigation.CasinoNavigationArgs
import casino.viewModels.BetanoJackpotsExitIntentViewModel
import casino.viewModels.BetanoJackpotsOptInViewModel
import casino.viewModels.CasinoFiltersV2ViewModel
import casino.viewModels.CasinoGameInfoViewModel
import casino.viewModels.missions.MissionError
import casino.viewModels.missions.details.MissionDetailsState
import casino.viewModels.missions.details.CasinoMissionUiModel as MissionUiModel
import casino.viewModels.missions.inner.CasinoMissionInnerScreenViewModel
import casino.viewholders.CasinoCategoryViewHolder
import casino.views.bonus.NotificationBehavior
import casino.views.bonus.NotificationTouchListener
import casino.widgets.game_offers_entry_point.WidgetHeaderData
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointStakeOfferItem

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsContributionAmountUiModel
import com.selrinix.casino.model.filters.FilterGroupType
import com.selrinix.logging.Logger
import com.selrinix.rewards.loyalty.screens.hub.presentation.HubIntent
import com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubState
import com.selrinix.ui.bottomsheet.BottomSheetController
import com.selrinix.ui.bottomsheet.SheetDisposableEffect
import com.selrinix.ui.segmentedcontrol.model.SegmentedControlUiModel
import com.selrinix.updatemanager.views.UpdateManagerUiState
import com.selrinix.utils.enums.LoginType

import common.activities.CommonActivity
import common.activities.LoginActivity
import common.activities.SettingsActivity
import common.activities.WebViewActivity
import common.enums.getColorFromView
import common.fragments.virtuals.VirtualSportsFragment
import common.geo.GeolocationManager
import common.helpers.AppUtils
import common.helpers.analytics.casinoLobby.LobbyAnalyticsEvent
import common.helpers.pushcashout.PushCashOutHelper
import common.mappers.login.TwoFactorAuthPreference
import common.models.CashoutUpdateDto
import common.models.geo.GeolocationBehaviorConfigDto
import common.multiplefactorauth.twofactorauth.LoginRequest
import common.multiplefactorauth.twofactorauth.TwoFactorAuthData
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.multiplefactorauth.unicofaceauth.BiometricLoginCallback
import common.multiplefactorauth.unicofaceauth.FormLoginCallback
import common.multiplefactorauth.unicofaceauth.SocialLoginCallback
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthEvent
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthFragment

import gr.valdelor.sportsbook.adapters.HomeComponentsAdapter
import gr.valdelor.sportsbook.adapters.LiveEventAdapter
import gr.valdelor.sportsbook.adapters.MappingLambda
import gr.valdelor.sportsbook.homepage.topevents.ui.model.LineupsEventInfoUi
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

import java.util.Locale

import telnoFen.casino.ui.CasinoStakeOfferFragment
import telnoFen.common.analytics.StakeOfferAnalytics
import telnoFen.common.analytics.StakeOfferAnalyticsModel
import telnoFen.common.analytics.setEventAction
import telnoFen.common.analytics.setEventLabel
import telnoFen.common.analytics.setStakeOfferModel

/**
 * Function shared by several call sites: [a] selects the behaviour and [b] holds the captured value.
 */
class c1(
    @JvmField val b: Any,
    @JvmField val a: Int,
) : Function1<Any?, Any?> {

    /**
     * Always yields code 14, the notification-touch branch; the marker argument is not read and
     * only makes this overload distinct from the primary constructor.
     */
    constructor(behavior: NotificationBehavior, marker: androidx.activity.compose.q) : this(
        behavior,
        14
    )

    /**
     * Codes outside 3 to 28 fall through to the last branch, which casts b to LiveEventAdapter.
     * For example, c1(filtersViewModel, 6) invoked with a FilterGroupType sends a
     * FilterGroupSelectedEvent and returns Unit.
     */
    override fun invoke(arg: Any?): Any? = when (a) {
        3 -> {
            (b as ArenaNavigationActions).goTo.invoke(ArenaBattle(arg as String))
            Unit
        }
        4 -> {
            val side = b as ArenaSide
            val state = arg as BattleScreenUiState
            // The nested copy replaces only chat.selectedSide and leaves every other field of the
            // state and of the chat unchanged.
            state.copy(chat = state.chat.copy(selectedSide = side))
        }
        // Only the amount field of the chosen contribution model reaches the view model.
        5 -> {
            (b as BetanoJackpotsOptInViewModel).onEvent(
                BetanoJackpotsOptInViewModel.Intent.AmountSelected(
                    (arg as BetanoJackpotsContributionAmountUiModel).amount,
                )
            )
            Unit
        }
        6 -> {
            (b as CasinoFiltersV2ViewModel).onEvent(
                CasinoFiltersV2ViewModel.Event.FilterGroupSelectedEvent(arg as FilterGroupType)
            )
            Unit
        }
        7 -> {
            (b as EvdeNexFragment).viewModel.onEvent(
                EvdeNexEvent.OnCancelConfirmed(arg as BonusReward)
            )
            Unit
        }
        // Here the argument is the factory and b supplies the creation inputs; the new view model
        // is the return value.
        8 -> {
            val parcel = b as CasinoGameInfoFragment.FragmentParcel
            (arg as CasinoGameInfoViewModel.Factory).create(parcel.gameId, parcel.analyticsMetadata)
        }
        // The selection and the analytics are recorded first, and only then is the offer fragment
        // pushed into the widget sheet; when no widget exists or the sheet is animating, the
        // fragment is not shown, but the selection and the log entry still remain.
        9 -> {
            val fragment = b as GameEntryPointFragment
            val item = arg as GameEntryPointStakeOfferItem
            val viewModel = fragment.viewModel
            viewModel.selectedOffer = item
            val analyticsManager = viewModel.analyticsManager
            val analyticsEvent = StakeOfferAnalytics.CasinoWidgetEvent
            val card = item.card
            val offerTitle = card.title
            // Uses "," with no prefix or suffix, so two games yield their two transformed values
            // joined by one comma.
            val gameIds = card.games.joinToString(",", transform = MappingLambda(23))
            val offerType = StakeOfferAnalytics.AnalyticsStakeOffersType.CASINO
            val productType = offerType.productType
            val offerLabel = offerType.offerLabel
            val product = AppUtils.getProduct()
            val analyticsModel = StakeOfferAnalyticsModel(offerTitle, gameIds, product, productType, offerLabel)
            // These three setters configure the event before logEvent; logging before them would
            // send it without the action, label and offer model.
            analyticsEvent.setEventAction(StakeOfferAnalytics.EventAction.IN_GAME_WIDGET)
            analyticsEvent.setEventLabel(StakeOfferAnalytics.CasinoEventLabel.WIDGET_OPEN.value)
            analyticsEvent.setStakeOfferModel(analyticsModel)
            analyticsManager.logEvent(analyticsEvent)
            viewModel.onOfferWidgetOpened()
            val title = item.card.title
            val offerId = item.id
            val listener = GameEntryPointFragmentHolder(fragment)
            val holder = fragment.offersWidget
            // A null offersWidget means no sheet has been set up, so the click only updates state
            // and analytics.
            if (holder != null) {
                val sheet = holder.sheet
                // Skipping while the sheet animates avoids stacking a second fragment during a
                // running transition.
                if (!sheet.isAnimating) {
                    // The max height is recomputed and applied before the fragment is added, so
                    // the new content is measured against the current limit.
                    sheet.updateMaxHeight()
                    sheet.applyMaxHeight()
                    val binding = sheet.binding
                    if (binding != null) {
                        val background = getColorFromView(com.betano.sportsbook.R.attr.bgLayout, binding.root)
                        // Keyed by the fragment class name, so each opened offer overwrites the
                        // previous header entry with its own title.
                        sheet.widgetStates[CasinoStakeOfferFragment::class.java.name] =
                            WidgetHeaderData(title, background, true)
                        val offerFragment = CasinoStakeOfferFragment()
                        val bundle = Bundle()
                        bundle.putString("ARG_OFFER_ID", offerId)
                        bundle.putBoolean("ARG_IN_WIDGET", true)
                        offerFragment.arguments = bundle
                        // requireArguments returns the bundle assigned just above, so this flag
                        // ends up in the same bundle as the offer id.
                        offerFragment.requireArguments().putBoolean("force_dark_theme", true)
                        offerFragment.interactionListener = listener
                        val transaction = sheet.childFragmentManager.beginTransaction()
                        // The enter and exit pair is reused for pop, so going back replays the
                        // same slide animations.
                        transaction.setCustomAnimations(
                            com.betano.sportsbook.R.anim.slide_right_in,
                            com.betano.sportsbook.R.anim.slide_left_out,
                            com.betano.sportsbook.R.anim.slide_right_in,
                            com.betano.sportsbook.R.anim.slide_left_out,
                        )
                        // add keeps earlier fragments in the container underneath, and the unnamed
                        // back-stack entry lets Back remove only this one.
                        transaction.add(binding.fragmentContainer.id, offerFragment, offerFragment.fragmentTag)
                        transaction.addToBackStack(null)
                        // Allows the commit after the host has saved its state, at the cost that
                        // the transaction may be lost if that state is later restored.
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
            Unit
        }
        10 -> {
            val args = b as CasinoNavigationArgs
            (arg as CasinoMissionInnerScreenViewModel.Factory)
                .create(args.missionId, args.programId, false)
        }
        11 -> {
            val viewModel = b as BetanoJackpotsExitIntentViewModel
            val state = arg as BetanoJackpotsExitIntentViewModel.BetanoJackpotsExitIntentUiState
            // The games row is rebuilt by passing null to the mapper; every other field of the
            // state is kept.
            state.copy(gamesRow = viewModel.gamesRowMapper.mapGames(null))
        }
        12 -> {
            val mission = b as MissionUiModel
            (arg as MissionDetailsState).copy(mission, MissionError(2), false)
        }
        13 -> {
            val holder = b as CasinoCategoryViewHolder
            val category = holder.category
            // The click is forwarded only once a category is bound to the holder; before that it
            // is ignored.
            if (category != null) {
                holder.listener.onGameClick(category, holder.categoryPosition)
            }
            Unit
        }
        14 -> {
            val behavior = b as NotificationBehavior
            val view = behavior.view
            // The runnable is posted so it runs after the current message, and the touch listener
            // is installed right away.
            view.post(androidx.activity.p(behavior, 9))
            view.setOnTouchListener(NotificationTouchListener(behavior, 0))
            Unit
        }
        15 -> {
            val intent = b as HubIntent
            val state = arg as LoyaltyHubState
            // The cast assumes the captured intent is TabSelected and throws for any other intent;
            // the tab list is kept and only the selected index changes.
            val index = (intent as HubIntent.TabSelected).index
            state.copy(tabs = SegmentedControlUiModel(state.tabs.tabs, index))
        }
        16 -> {
            val controller = b as BottomSheetController
            // The sheet is shown first, and the returned effect object keeps a reference to the
            // same controller.
            controller.show()
            SheetDisposableEffect(controller)
        }
        // Ignores the argument and returns the captured state unchanged.
        17 -> b as UpdateManagerUiState
        18 -> com.bellera.sdk.internal.r0.b(b as PreviewView, arg as Context)
        19 -> {
            val activity = b as LoginActivity
            val url = arg as String
            // The test ignores case under the default locale, so a URL containing "MyAccount" goes
            // to openMyAccount with true; any other URL goes to openUrl.
            if (url.lowercase(Locale.getDefault()).contains("myaccount")) {
                activity.openMyAccount(url, true)
            } else {
                activity.openUrl(url)
            }
            Unit
        }
        20 -> {
            (b as SettingsActivity).setTheme(arg as Int)
            // Returns null rather than Unit, which makes no difference to callers that ignore the
            // result.
            null
        }
        21 -> {
            val activity = b as WebViewActivity
            // The argument is treated as an error message and reported; the page then falls back
            // to the configured chat URL and reloads.
            Logger.reportError(arg as String)
            activity.url = activity.configProvider.getConfig().chatUrl
            activity.loadWebView()
            Unit
        }
        22 -> {
            val state = b as androidx.compose.runtime.MutableFloatState
            val height = (arg as LayoutCoordinates).size.height.toFloat()
            // The state is written only when the height changes, so for example 120f against a
            // stored 120f causes no write and no recomposition of its readers.
            if (height != state.floatValue) {
                state.floatValue = height
            }
            Unit
        }
        23 -> {
            (b as VirtualSportsFragment).dismissListener.onClick(arg as View)
            Unit
        }
        24 -> {
            (b as GeolocationManager).behaviorConfig = arg as GeolocationBehaviorConfigDto
            Unit
        }
        25 -> {
            val helper = b as PushCashOutHelper
            val dto = arg as CashoutUpdateDto
            // Listeners are notified in iteration order; if one throws, the rest are skipped.
            for (listener in helper.listeners) {
                listener.onCashoutUpdate(dto)
            }
            Unit
        }
        // Ignores the argument and returns the freshly built screen state.
        26 -> (b as TwoFactorAuthViewModel).buildScreenState()
        27 -> {
            val fragment = b as UnicoFaceAuthFragment
            when (val effect = arg as UnicoFaceAuthEvent) {
                UnicoFaceAuthEvent.ContactSupport -> {
                    // A safe cast, so a host that is not a CommonActivity gets no navigation.
                    val activity = fragment.activity as? CommonActivity
                    activity?.navigateTo("contact", true, false)
                }
                UnicoFaceAuthEvent.AuthenticationCompleted -> {
                    val model = fragment.viewModel
                    // Loading and the "2FA Completed" analytics happen before the login call, so
                    // both stay in effect even when the call throws.
                    model.startLoading()
                    val event: AnalyticsEvent = LobbyAnalyticsEvent()
                    event.eventName = "Login"
                    val params = event.properties
                    params.putString("event_category", "Login")
                    params.putString("event_action", "2FA Completed")
                    params.putString("method", "Face")
                    model.analyticsManager.track(event)
                    val state = model.getState()
                    try {
                        // Login types other than FORM, AUTO, SOCIAL and BIOMETRICS only start
                        // loading and send the analytics event.
                        when (model.loginType) {
                            LoginType.FORM, LoginType.AUTO ->
                                model.faceAuthUseCase.login(
                                    model.buildFormLoginRequest(), FormLoginCallback(model),
                                    model.errorCallback, model.twoFactorCallback, model.faceAuthCallback
                                )
                            LoginType.SOCIAL -> {
                                // The Face preference is sent only when the user chose to save it;
                                // otherwise the request carries null.
                                val preference = if (state.value.saveAsPreference) TwoFactorAuthPreference.Face else null
                                model.faceAuthUseCase.socialLogin(
                                    LoginRequest.Social(
                                        socialToken = model.socialToken ?: "",
                                        loginIdType = model.loginIdType,
                                        twoFactorPreference = preference,
                                        userName = model.userName,
                                    ),
                                    SocialLoginCallback(model, 0),
                                    model.errorCallback, model.twoFactorCallback, model.faceAuthCallback
                                )
                            }
                            LoginType.BIOMETRICS -> {
                                val preference = if (state.value.saveAsPreference) TwoFactorAuthPreference.Face else null
                                model.faceAuthUseCase.biometricLogin(
                                    LoginRequest.Biometrics(
                                        loginIdType = model.loginIdType,
                                        twoFactorPreference = preference,
                                        userName = model.userName,
                                    ),
                                    BiometricLoginCallback(model, 0),
                                    model.errorCallback, model.twoFactorCallback, model.faceAuthCallback
                                )
                            }
                            else -> {}
                        }
                    } catch (e: Exception) {
                        // Only exceptions thrown synchronously by the login calls land here; they
                        // are logged and loading is not stopped by this branch.
                        Logger.logError("Error handling login: " + e.message)
                    }
                }
                UnicoFaceAuthEvent.Dismiss -> fragment.stopFaceCapture()
                UnicoFaceAuthEvent.Back -> fragment.listener?.onBack()
                is UnicoFaceAuthEvent.FaceAuthDataReceived -> {
                    val model = fragment.viewModel
                    val providerUrl = effect.data.result?.providerUrl
                    // The provider-URL effect is posted only when a URL is present, while
                    // refreshState runs in both cases.
                    if (providerUrl != null) {
                        model.postEffect(StateUpdater(providerUrl, 4))
                    }
                    model.refreshState()
                }
                is UnicoFaceAuthEvent.ShowError -> fragment.listener?.onError(effect.title, effect.message)
                is UnicoFaceAuthEvent.Success -> fragment.listener?.onSuccess(effect.data)
                is UnicoFaceAuthEvent.SwitchToTwoFactorAuth -> {
                    val callbackData = effect.callbackData
                    // The values come from the fragment arguments; with no arguments the strings
                    // are null, the login type is "", and loginIdType is null, while a bundle that
                    // lacks the key yields 0.
                    val username = fragment.arguments?.getString("username")
                    val password = fragment.arguments?.getString("password")
                    val contactInfo = callbackData.contactInfo
                    val voiceCallEnabled = callbackData.isVoiceCallEnabled
                    val socialToken = fragment.arguments?.getString("social_token")
                    val loginType = fragment.arguments?.getString("login_type") ?: ""
                    val loginIdType = fragment.arguments?.getInt("login_id_type")
                    val data = TwoFactorAuthData(
                        username, password, contactInfo, voiceCallEnabled, socialToken, loginType,
                        loginIdType, callbackData.alternativeMethods, callbackData.currentMethod,
                        callbackData.displayTrustThisDevice, callbackData.faceAuthData,
                    )
                    // Face capture stops before the listener takes over, so the camera is released
                    // before the two-factor flow starts.
                    fragment.stopFaceCapture()
                    fragment.listener?.onSwitchToTwoFactor(data)
                }
            }
            Unit
        }
        28 -> {
            val adapter = b as HomeComponentsAdapter
            val src = arg as LineupsEventInfoUi
            // The fields map as follows: leagueId becomes eventCode, startTime becomes eventTime,
            // and isLive becomes showAwayTeamFirst.
            adapter.lineupsClick.invoke(
                LineupsEventInfo(
                    eventId = src.eventId, eventCode = src.leagueId, eventDescription = src.eventDescription,
                    leagueName = src.leagueName, sportId = src.sportId, eventTime = src.startTime,
                    showAwayTeamFirst = src.isLive,
                )
            )
            Unit
        }
        else -> {
            val adapter = b as LiveEventAdapter
            val offers = arg as PreEventOffersUIModel
            val liveEvent = adapter.liveEvent
            // The offers click is forwarded only while the adapter holds a live event; in both
            // cases the branch returns null.
            if (liveEvent != null) {
                adapter.onOffersClick.invoke(offers, liveEvent)
            }
            null
        }
    }
}
