/*
 * Implements one three-argument function object whose behaviour depends on caseIndex. Cases 0, 1,
 * 2, 4, 5 and the fallback are Compose content bodies that take the Composer in p2 and the change
 * mask in p3. Case 3 instead binds one OfferProgress segment into an Android view. Each case casts
 * the captured payload and callback to the types it expects, so pairing a case with the wrong
 * captured values fails with a ClassCastException when invoked. The composable cases share one
 * pattern: work out from the mask whether to run, remember the click wrappers keyed on the
 * captured callback or view model, then call the target composable or skip the group.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import BranoLio.ui.models.MiscHelpers2
import BranoLio.ui.models.ModelUtils2
import renlaFen.presentation.ActionRouter
import renlaFen.presentation.CouponButtonClickListener
import renlaFen.presentation.EventForwardingFunction
import renlaFen.presentation.EventMappingFunction
import renlaFen.presentation.SecondaryActionInvoker
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.q
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.q0
import androidx.compose.foundation.p0
import arch.compose.ComposerCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import renbeTo.presentation.EventCallback
import casino.composables.gamePlayPage.GamePlayLambdas
import com.betano.sportsbook.R
import com.fullstory.FS
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.rewards.common.models.OfferProgress
import com.selrinix.rewards.loyalty.screens.hub.presentation.HubEventMapper
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceTopOfferUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.OfferCarouselKt
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model.MarketplaceStorefrontHomeUiModel
import common.mappers.login.TwoFactorAuthPreference
import common.multiplefactorauth.twofactorauth.TwoFactorAuthLambdas
import common.multiplefactorauth.twofactorauth.TwoFactorAuthState
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.multiplefactorauth.twofactorauth.composables.TwoFactorAuthScreen
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthScreenModel
import copilot.views.chat.ChatComposables2
import copilot.views.chat.ChatState
import copilot.views.chat.CopilotViewModel
import gr.valdelor.sportsbook.views.OfferProgressView
import master.home.ui.components.CampaignCardComposables
import master.home.ui.models.CampaignCardUiModel
import social.core.presentation.delegates.suggestionsSummary.SuggestionsSummaryState
import social.network.presentation.components.suggestions.SuggestionsSummaryKt
import tournaments.shared.presentation.components.TournamentDetailsKt
import tournaments.shared.presentation.components.TournamentLeaderboardComponents
import tournaments.shared.presentation.models.LeaderboardTabState
import tournaments.sportsbook.presentation.screens.details.DetailsState
import tournaments.sportsbook.presentation.screens.details.DetailsTabContent
import unnamed.CompositionLocalAccess
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Box
import arch.compose.invokeComposable

/**
 * Shared three-argument callback; [caseIndex] selects which content or view binding it runs.
 */
class StorefrontCaseLambda(
	@JvmField val payload: Any?,
	@JvmField val callback: Any?,
	@JvmField val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {
	/**
	 * Argument roles depend on caseIndex. p1 is a scope, flag, model or tab index, and it is
	 * unused in cases 0, 4 and 5. p2 is the Composer, except in case 3 where it is the item index.
	 * p3 is the change mask, except in case 3 where it is the view.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		when (caseIndex) {
			0 -> {
				val model = payload as MarketplaceStorefrontHomeUiModel
				val onTopOfferClick = callback as Function1<*, *>
				val composer = p2 as Composer
				val mask = p3 as Int
				// The body runs unless the masked bits equal 16 and skipping is allowed; the
				// lowest mask bit is passed along as well. For example, mask 16 gives 16 and may
				// skip, while mask 17 gives 17 and always runs.
				if (composer.shouldExecute((mask and 0x11) != 16, mask and 1)) {
					val topOffers: List<MarketplaceTopOfferUiModel> = model.topOffers
					sourceInformationMarkerStart(composer, 1194230532, "")
					// The wrapper is rebuilt only on first composition (Composer.Empty) or when
					// onTopOfferClick compares as changed. Otherwise the same instance is reused,
					// so OfferCarousel does not get a new lambda on every recomposition.
					val clickChanged = composer.changed(onTopOfferClick)
					var rememberedClick = composer.rememberedValue()
					if (clickChanged || rememberedClick === Composer.Empty) {
						rememberedClick = GamePlayLambdas(1, onTopOfferClick)
						composer.updateRememberedValue(rememberedClick)
					}
					val onOfferClick = rememberedClick as Function1<*, *>
					sourceInformationMarkerEnd(composer)
					// OfferCarousel receives the remembered wrapper rather than onTopOfferClick
					// itself.
					OfferCarouselKt.OfferCarousel(
						topOffers,
						onOfferClick,
						Modifier.fillMaxWidth().padding(top = KdsTheme.spacing(composer).spacingMedium),
						0,
						composer,
						0
					)
				} else {
					// When skipping, the output from the previous composition is kept as it is.
					composer.skipToGroupEnd()
				}
			}
			
			1 -> {
				val state = payload as State<*>
				val model = callback as TwoFactorAuthViewModel
				val scope = p1 as BoxScope
				val composer = p2 as Composer
				var mask = p3 as Int
				// If neither bit 2 nor bit 4 is set, the scope's change status is unknown, so it
				// is compared here: 4 means changed and 2 means unchanged. For example, mask 0
				// with an unchanged scope becomes 2.
				if ((mask and 6) == 0) {
					mask =
						mask or if (composer.changed(scope)) 4 else 2
				}
				// With the scope bits folded in, 0x13 also covers them. A result of 18 (scope
				// unchanged, bit 16 set) lets the whole screen skip when the composer allows it.
				if (composer.shouldExecute((mask and 0x13) != 18, mask and 1)) {
					// Reading state.value during composition subscribes this body to later
					// TwoFactorAuthState changes.
					val modState = state.value as TwoFactorAuthState
					val screenContent: TwoFactorAuthScreenModel = modState.screenModel
					val twoFactorAuthPreference =
						TwoFactorAuthPreference.fromCode(model.localTwoFactorAuthData.preferenceId)
					val contact = model.localTwoFactorAuthData.contactInfo
					val errorMessage = modState.errorMessage
					val errorMessageRes = modState.errorMessageRes
					val code = modState.code
					sourceInformationMarkerStart(composer, -661230536, "")
					// All five remembered callbacks below are keyed with changedInstance(model).
					// They are recreated only when a different TwoFactorAuthViewModel instance
					// arrives, and each sits inside its own marker start/end pair.
					val backChanged = composer.changedInstance(model)
					var rememberedBack = composer.rememberedValue()
					if (backChanged || rememberedBack === Composer.Empty) {
						rememberedBack = q(model, 23)
						composer.updateRememberedValue(rememberedBack)
					}
					val onBack = rememberedBack as Function0<*>
					sourceInformationMarkerEnd(composer)
					sourceInformationMarkerStart(composer, -661227258, "")
					val alternativeChanged = composer.changedInstance(model)
					var rememberedAlternative = composer.rememberedValue()
					if (alternativeChanged || rememberedAlternative === Composer.Empty) {
						rememberedAlternative = ag.obraria.virtualstadium.datasdk.services.insights.d(model, 25)
						composer.updateRememberedValue(rememberedAlternative)
					}
					val onShowAlternativeMethodsClick = rememberedAlternative as Function1<*, *>
					sourceInformationMarkerEnd(composer)
					sourceInformationMarkerStart(composer, -661223329, "")
					val submitChanged = composer.changedInstance(model)
					var rememberedSubmit = composer.rememberedValue()
					if (submitChanged || rememberedSubmit === Composer.Empty) {
						rememberedSubmit = ActionRouter(model, 15)
						composer.updateRememberedValue(rememberedSubmit)
					}
					val onSubmitCode = rememberedSubmit as Function0<*>
					sourceInformationMarkerEnd(composer)
					sourceInformationMarkerStart(composer, -661219483, "")
					val codeChanged = composer.changedInstance(model)
					var rememberedCode = composer.rememberedValue()
					if (codeChanged || rememberedCode === Composer.Empty) {
						rememberedCode = q0(model, 22)
						composer.updateRememberedValue(rememberedCode)
					}
					val onCodeChange = rememberedCode as Function1<*, *>
					sourceInformationMarkerEnd(composer)
					val isMobileOtp = model.localTwoFactorAuthData.isMobileOtp
					val resendSeconds = modState.resendTimer
					val showResendButton = modState.isResendVisible
					val isResendTimerActive = modState.isCountdownActive
					val isTrustDeviceAvailable = modState.isTrustedDeviceActive
					val isTrustThisDevice = modState.isCheckedTrustedDevice
					sourceInformationMarkerStart(composer, -661205926, "")
					val trustChanged = composer.changedInstance(model)
					var rememberedTrust = composer.rememberedValue()
					if (trustChanged || rememberedTrust === Composer.Empty) {
						rememberedTrust = CouponButtonClickListener(model, 19)
						composer.updateRememberedValue(rememberedTrust)
					}
					val onTrustDeviceChange = rememberedTrust as Function1<*, *>
					sourceInformationMarkerEnd(composer)
					// Content receives the remembered callbacks, so their identities stay stable
					// across recompositions of the same view model.
					TwoFactorAuthScreen.Content(
						screenContent,
						twoFactorAuthPreference,
						contact,
						errorMessage,
						errorMessageRes,
						code,
						onBack,
						onShowAlternativeMethodsClick,
						onSubmitCode,
						onCodeChange,
						null,
						isMobileOtp,
						resendSeconds,
						showResendButton,
						isResendTimerActive,
						isTrustDeviceAvailable,
						isTrustThisDevice,
						onTrustDeviceChange,
						composer,
						0
					)
					// The spinner is emitted after Content in the same BoxScope, centred with
					// Alignment.Center, so it draws on top of the screen. The two branches open
					// replace groups with different keys, and the shared endReplaceGroup closes
					// whichever one was opened.
					if (modState.isLoading) {
						composer.startReplaceGroup(977551542)
						ComposerCalls.circularProgressIndicator(
							scope.a(Alignment.Center, Modifier),
							ComposerCalls.colorResource(composer, R.color.colorPrimary),
							0.0f, 0L, 0, 0.0f, composer, 0, 60
						)
					} else {
						composer.startReplaceGroup(974682988)
					}
					composer.endReplaceGroup()
				} else {
					composer.skipToGroupEnd()
				}
			}
			
			2 -> {
				val vm = payload as CopilotViewModel
				val state: State<*> = callback as MutableState<*>
				val enabled = p1 as Boolean
				val composer = p2 as Composer
				var mask = p3 as Int
				// The enabled flag from p1 goes through the same unknown-status comparison as the
				// scope in case 1.
				if ((mask and 6) == 0) {
					mask =
						mask or if (composer.changed(enabled)) 4 else 2
				}
				if (composer.shouldExecute((mask and 0x13) != 18, mask and 1)) {
					// When disabled, only a full-size box is drawn, filled with the background
					// colour of the ThemeTokens read from KdsTheme.LocalThemeTokens.
					if (!enabled) {
						composer.startReplaceGroup(1836119160)
						invokeComposable(composer, 0) { Box(Modifier.fillMaxSize().background((CompositionLocalAccess.current(
									composer,
									2023513938,
									"CC(<get-current>):CompositionLocal.kt#9igjgp",
									KdsTheme.LocalThemeTokens,
									composer
								) as ThemeTokens).colors().background, RectangleShape)) }
						composer.endReplaceGroup()
					} else {
						if (!enabled) {
							throw ModelUtils2.unexpectedBranch(composer, 1836118286)
						}
						composer.startReplaceGroup(1836122523)
						// The chat state is read only on the enabled branch, so a disabled
						// instance does not subscribe to chat updates.
						val uiState = state.value as ChatState
						sourceInformationMarkerStart(composer, 1836124166, "")
						// The suggestion wrapper is keyed on the CopilotViewModel instance and
						// rebuilt only when a different vm is captured.
						val suggestionChanged = composer.changedInstance(vm)
						var rememberedSuggestion = composer.rememberedValue()
						if (suggestionChanged || rememberedSuggestion === Composer.Empty) {
							rememberedSuggestion = TwoFactorAuthLambdas(vm, 4)
							composer.updateRememberedValue(rememberedSuggestion)
						}
						val onSuggestionClick = rememberedSuggestion as Function1<*, *>
						sourceInformationMarkerEnd(composer)
						ChatComposables2.ChatContent(uiState, onSuggestionClick, composer, 0)
						composer.endReplaceGroup()
					}
				} else {
					composer.skipToGroupEnd()
				}
			}
			
			3 -> {
				// Binds one segment of a multi-step progress bar: index is the segment's position
				// among model.steps views, and view is that segment.
				val barView: View = payload as OfferProgressView
				val context = callback as Context
				val model = p1 as OfferProgress
				val index = p2 as Int
				val view = p3 as View
				// Margins are pixel values from generic_margin_small, and the outer edges get
				// none. With steps 3 and an 8 px margin, segment 0 gets (0,8,8,8), segment 1 gets
				// (8,8,8,8) and segment 2 gets (8,8,0,8).
				val margin = barView.context.resources
					.getDimension(R.dimen.generic_margin_small)
					.toInt()
				val startMargin = if (index == 0) 0 else margin
				val endMargin = if (index == model.steps - 1) 0 else margin
				// Layout params of any other type are left untouched, and a view that is not a
				// ProgressBar gets no drawable or progress below.
				val layoutParams = view.layoutParams as? LinearLayout.LayoutParams
				if (layoutParams != null) {
					layoutParams.setMargins(startMargin, margin, endMargin, margin)
					// A weight of 1 on each segment gives all of them an equal share of the
					// LinearLayout's leftover space.
					layoutParams.weight = 1f
				}
				val bar = view as? ProgressBar
				if (bar != null) {
					bar.progressDrawable =
						FS.Resources_getDrawable(
							context,
							model.drawableId
						)
					// The fill is chosen in order. An explicit percentage wins; otherwise a
					// single-step offer fills in proportion to currentValue over targetValue;
					// otherwise a segment is full when its index is below currentValue and empty
					// when it is not.
					var target = 0
					val percent = model.progressPercent
					val currentValue = model.currentValue
					val targetValue = model.targetValue
					if (percent != null) {
						// For example, percent 40 with bar.max 100 gives 40, and with max 1000 it
						// gives 400.
						target = (percent.toDouble() / 100 * bar.max).toInt()
					} else if (model.steps == 1) {
						// A zero targetValue leaves the progress at 0 instead of dividing by zero.
						// For example, currentValue 3, targetValue 4 and max 100 give 75.
						if (targetValue != 0.0f) {
							target = (currentValue * bar.max / targetValue).toInt()
						}
					} else if (index < currentValue) {
						// For example, with steps 5 and currentValue 2, segments 0 and 1 are full
						// and segments 2 to 4 stay empty.
						target = bar.max
					}
					bar.progress = target
				}
			}
			
			4 -> {
				val model = payload as CampaignCardUiModel
				val onPreviewTcClick = callback as Function0<*>
				val composer = p2 as Composer
				val mask = p3 as Int
				if (composer.shouldExecute((mask and 0x11) != 16, mask and 1)) {
					// Only the card's header fields are passed, and onPreviewTcClick goes straight
					// through without a remembered wrapper.
					CampaignCardComposables.renderCampaignHeader(
						model.title,
						model.activePeriod,
						model.status,
						model.stateLabel,
						onPreviewTcClick,
						null,
						composer,
						0
					)
				} else {
					composer.skipToGroupEnd()
				}
			}
			
			5 -> {
				val model = payload as SuggestionsSummaryState
				val onSuggestionInteraction = callback as Function1<*, *>
				val composer = p2 as Composer
				val mask = p3 as Int
				if (composer.shouldExecute((mask and 0x11) != 16, mask and 1)) {
					// The captured state and callback are passed through unchanged.
					SuggestionsSummaryKt.SuggestionsSummary(model, onSuggestionInteraction, composer, 0)
				} else {
					composer.skipToGroupEnd()
				}
			}
			
			else -> {
				// The fallback case draws one tab of a tournament details page, chosen by tabIndex
				// from p1. Every callback built below wraps the same captured
				// onLeaderboardViewAllClick.
				val tabState = payload as DetailsState
				val onLeaderboardViewAllClick = callback as Function1<*, *>
				val tabIndex = p1 as Int
				val composer = p2 as Composer
				var mask = p3 as Int
				// tabIndex goes through the same unknown-status comparison as the scope in case 1.
				if ((mask and 6) == 0) {
					mask =
						mask or if (composer.changed(tabIndex)) 4 else 2
				}
				if (composer.shouldExecute((mask and 0x13) != 18, mask and 1)) {
					// Tab 0 shows the details content, tab 1 shows the leaderboard, and any other
					// index produces an empty group. Each branch uses its own replace-group key.
					when (tabIndex) {
						0 -> {
							composer.startReplaceGroup(137956685)
							val detailsTabContent: DetailsTabContent = tabState.detailsTabContent
							val termsText = tabState.termsText
							val shouldExpandTermsByDefault = tabState.shouldExpandTermsByDefault
							sourceInformationMarkerStart(composer, 137964668, "")
							val shareChanged = composer.changed(onLeaderboardViewAllClick)
							var rememberedShare = composer.rememberedValue()
							if (shareChanged || rememberedShare === Composer.Empty) {
								rememberedShare = p0(11, onLeaderboardViewAllClick)
								composer.updateRememberedValue(rememberedShare)
							}
							val onShareRef = rememberedShare as Function1<*, *>
							// The Boolean result serves as the change flag for the next remembered
							// wrapper. All three wrappers in this tab are keyed on the same
							// callback, and a single marker end closes them after the third.
							val leaderboardChanged = MiscHelpers2.restartMarkerAndCheck(
								composer, composer, 137967778, "", onLeaderboardViewAllClick
							)
							var rememberedLeaderboard = composer.rememberedValue()
							if (leaderboardChanged || rememberedLeaderboard === Composer.Empty) {
								rememberedLeaderboard = EventForwardingFunction(13, onLeaderboardViewAllClick)
								composer.updateRememberedValue(rememberedLeaderboard)
							}
							val onLeaderboardClick = rememberedLeaderboard as Function1<*, *>
							val viewAllChanged = MiscHelpers2.restartMarkerAndCheck(
								composer, composer, 137971330, "", onLeaderboardViewAllClick
							)
							var rememberedViewAll = composer.rememberedValue()
							if (viewAllChanged || rememberedViewAll === Composer.Empty) {
								rememberedViewAll = HubEventMapper(3, onLeaderboardViewAllClick)
								composer.updateRememberedValue(rememberedViewAll)
							}
							val onViewAllClick = rememberedViewAll as Function2<*, *, *>
							sourceInformationMarkerEnd(composer)
							TournamentDetailsKt.DetailsContent(
								detailsTabContent,
								termsText,
								shouldExpandTermsByDefault,
								onShareRef,
								onLeaderboardClick,
								onViewAllClick,
								Modifier.fillMaxWidth(),
								composer,
								1572864
							)
							composer.endReplaceGroup()
						}
						
						1 -> {
							composer.startReplaceGroup(-17618356)
							val leaderboardTabState: LeaderboardTabState = tabState.leaderboardTabState
							val totalWinners = tabState.totalWinners
							val termsText = tabState.termsText
							val shouldExpandTermsByDefault = tabState.shouldExpandTermsByDefault
							val modifier = Modifier.fillMaxWidth()
							sourceInformationMarkerStart(composer, 137989359, "")
							val shareChanged = composer.changed(onLeaderboardViewAllClick)
							var rememberedShare = composer.rememberedValue()
							if (shareChanged || rememberedShare === Composer.Empty) {
								rememberedShare = SecondaryActionInvoker(14, onLeaderboardViewAllClick)
								composer.updateRememberedValue(rememberedShare)
							}
							val onShareRef = rememberedShare as Function0<*>
							// As in tab 0, each wrapper is rebuilt only when
							// onLeaderboardViewAllClick changes or on first composition.
							val detailsChanged = MiscHelpers2.restartMarkerAndCheck(
								composer, composer, 137991804, "", onLeaderboardViewAllClick
							)
							var rememberedDetails = composer.rememberedValue()
							if (detailsChanged || rememberedDetails === Composer.Empty) {
								rememberedDetails = EventCallback(14, onLeaderboardViewAllClick)
								composer.updateRememberedValue(rememberedDetails)
							}
							val onDetailsClick = rememberedDetails as Function0<*>
							val learnMoreChanged = MiscHelpers2.restartMarkerAndCheck(
								composer, composer, 137994914, "", onLeaderboardViewAllClick
							)
							var rememberedLearnMore = composer.rememberedValue()
							if (learnMoreChanged || rememberedLearnMore === Composer.Empty) {
								rememberedLearnMore = EventMappingFunction(8, onLeaderboardViewAllClick)
								composer.updateRememberedValue(rememberedLearnMore)
							}
							val onLearnMoreClick = rememberedLearnMore as Function1<*, *>
							sourceInformationMarkerEnd(composer)
							TournamentLeaderboardComponents.LeaderboardContent(
								leaderboardTabState,
								termsText,
								shouldExpandTermsByDefault,
								onShareRef,
								onDetailsClick,
								onLearnMoreClick,
								totalWinners,
								modifier,
								composer,
								12582912
							)
							composer.endReplaceGroup()
						}
						
						else -> {
							// Unknown tab indices still open and close a replace group but emit no
							// content.
							composer.startReplaceGroup(138001011)
							composer.endReplaceGroup()
						}
					}
				} else {
					composer.skipToGroupEnd()
				}
			}
		}
		// Every branch, including the view binding in case 3, returns Unit.
		return Unit
	}
}
