/*
 * Casts a stored target and a call argument to the types picked by an integer tag, then runs one
 * small handler on them. The handlers cover navigation state, Ktor JSON registration, click
 * handling in casino view holders and fragments, frosted image cropping, two-factor auth events,
 * session timers and analytics fields. Most branches return Unit; the tag 11, 17, 18, 19 and 27
 * branches return a value or null instead. Any tag without its own branch, including values below
 * 6, reaches the final branch. That branch treats the target as an EventActionsView. A tag paired
 * with the wrong target or argument type fails with ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.foundation.layout

import android.content.Context
import android.view.View
import androidx.camera.view.PreviewView
import androidx.datastore.core.CorruptionException
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationActionRouter
import renbeTo.presentation.RenbeToActions
import renbeTo.presentation.OffersShellAction
import casino.adapters.CasinoQuickFiltersAdapter
import casino.fragments.CasinoFiltersFragment
import casino.fragments.GameInfoOnboardingFragment
import casino.fragments.RealityCheckFragment
import casino.fragments.ShareTopWinItemBottomSheetFragment
import casino.viewholders.CasinoGameViewHolder2
import casino.viewholders.LoyaltyOfferViewHolder
import casino.viewholders.TopWinViewHolder
import com.google.firebase.datastorage.JavaDataStorage
import com.selrinix.casino.model.TimestampedView
import com.selrinix.logging.Logger3
import common.activities.CommonActivity
import common.activities.LoginActivity
import common.composables.glass.FrostedState
import common.controllers.bonus.HowToPlayErrorCallback
import common.controllers.bonus.HowToPlaySuccessCallback
import common.controllers.bonus.BonusRequestService
import common.fragments.virtuals.VirtualsInstantGamesFragment
import common.helpers.CasinoCallbacks
import common.helpers.LogoutRunnable
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.betslip.BetslipEvent
import common.helpers.extensions.openExternalUrl
import common.models.UserDto
import common.multiplefactorauth.twofactorauth.TwoFactorAuthEvent
import common.multiplefactorauth.twofactorauth.TwoFactorAuthFragment
import common.multiplefactorauth.twofactorauth.TwoFactorAuthFragmentCallbacks
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthFragment
import common.realitycheck.RealityCheckAction
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionIntent
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionView
import common.services.responsible_gaming.top_banner.ui.TopBannerDelegate
import common.viewmodels.sessionlimits.SessionLimitsEvent
import common.viewmodels.sessionlimits.SessionLimitsViewModel
import common.views.eventactions.views.EventActionsView
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import BranoLio.ui.SerializerHelpers
import kotlin.math.roundToInt

// Runs one of several small callbacks, chosen by tag, against its target.
class TaggedDispatchLambda(val target: Any?, val tag: Int) : (Any?) -> Any? {
	/**
	 * Most branches cast target and argument before doing any work, so a mismatched pairing throws
	 * before any side effect.
	 */
	override fun invoke(arg: Any?): Any? {
		// The tag is fixed at construction and is never range-checked, so unknown values fall
		// through to the final branch.
		when (tag) {
			6 -> {
				val owner = target as NavigationActionRouter
				val action = arg as NavigationAction
				// Only stores the action on the router; nothing is navigated here.
				owner.currentNavigationAction = action
				return Unit
			}
			7 -> {
				val json = target as kotlinx.serialization.json.Json
				val config = arg as io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
				// forces JsonSupportKt to load
				io.ktor.serialization.kotlinx.json.DefaultJson
				val contentType = io.ktor.http.ContentType.Application.Json
				// The converter wraps the given Json instance, so application/json bodies use that
				// instance's settings.
				config.register(contentType, io.ktor.serialization.kotlinx.KotlinxSerializationConverter(json))
				return Unit
			}
			8 -> {
				val actions = target as RenbeToActions
				val action = arg as OffersShellAction
				// Each shell action maps to exactly one callback, and only the URL and share
				// actions carry data into it.
				when (action) {
					is OffersShellAction.NavigateToDashboard -> actions.onNavigateToDashboard()
					is OffersShellAction.OpenLoginScreen -> actions.onLogin()
					is OffersShellAction.DismissOffersShell -> actions.onDismiss()
					is OffersShellAction.NavigateBackInOffersShell -> actions.onNavigateBack()
					is OffersShellAction.NavigateToUrl -> actions.onNavigateToUrl(action.url)
					is OffersShellAction.ShareClicked -> actions.onShare(action.offerTitle, action.shareUrl)
				}
				return Unit
			}
			9 -> {
				val holder = target as CasinoQuickFiltersAdapter.AllFiltersViewHolder
				val it = arg as View
				// The clicked View is ignored; the click is only forwarded to the holder's
				// listener.
				holder.showAllListener.invoke()
				return Unit
			}
			10 -> {
				val fragment = target as CasinoFiltersFragment
				val it = arg as View
				fragment.casinoFiltersViewModel.onFiltersButtonClicked()
				return Unit
			}
			11 -> {
				val fragment = target as GameInfoOnboardingFragment
				val it = arg as Boolean
				val confettiFlow = fragment._didShowConfetti
				// Acts as a one-shot consume. If the flag is true, the handler clears it and
				// returns true, and the next call returns false. The Boolean argument is never
				// read.
				return if (confettiFlow.value) {
					confettiFlow.value = false
					true
				} else {
					false
				}
			}
			12 -> {
				val owner = target as RealityCheckFragment
				val action = arg as RealityCheckAction
				when (action) {
					is RealityCheckAction.ActionSucceeded -> {
						val navController = owner.findNavigator()
						// The back stack is cleared only on request and only when a navigator
						// exists. Dialogs close whenever a navigator exists, and actionSelected
						// runs even without one.
						if (action.shouldClearBackStack && navController != null) {
							navController.clearBackStack(false, true)
						}
						navController?.closeDialogs(false, false)
						owner.actionSelected(action.type)
					}
					// A failure only closes dialogs and does not report an action.
					RealityCheckAction.ActionFailed -> owner.findNavigator()?.closeDialogs(false, false)
					is RealityCheckAction.OpenExternalUrl -> (owner.activity as? CommonActivity)?.openExternalUrl(action.url, null)
					is RealityCheckAction.NavigateToMyAccount -> (owner.activity as? CommonActivity)?.navigateToMyAccount(action.path)
				}
				return Unit
			}
			13 -> {
				val owner = target as ShareTopWinItemBottomSheetFragment
				val it = arg as View
				// With no view model the click is a no-op.
				owner.viewModel?.onShareClicked()
				return Unit
			}
			14 -> {
				val holder = target as CasinoGameViewHolder2
				val it = arg as View
				// A click on a holder with no bound game is ignored.
				holder.game?.let { game ->
					game.clickedView = TimestampedView(holder.itemView) // set the view
					// The position is refreshed before the listener runs, so the listener sees the
					// holder's current adapter position.
					game.updatePosition(holder.absoluteAdapterPosition)
					holder.parent.adapter.listener?.onGameClicked(game)
				}
				return Unit
			}
			15 -> {
				val holder = target as LoyaltyOfferViewHolder
				val it = arg as View
				// Toggles the tooltip. If it is showing, it is hidden; otherwise the secondary
				// tooltip is dismissed first, so the two never show together.
				holder.infoTooltip?.let { tooltip ->
					if (tooltip.isShowing()) {
						tooltip.dismiss()
					} else {
						holder.secondaryTooltip?.dismiss()
						tooltip.show()
					}
				}
				return Unit
			}
			16 -> {
				val holder = target as TopWinViewHolder
				val it = arg as View
				holder.topWin?.let { item ->
					val game = item.game
					game.updatePosition(holder.absoluteAdapterPosition)
					holder.onTopWinGameClicked(game, false)
				}
				return Unit
			}
			17 -> {
				val storage = target as JavaDataStorage
				val it = arg as CorruptionException
				// Forwards the storage and the corruption exception unchanged and returns the
				// helper's result.
				return JavaDataStorage.b(storage, it)
			}
			18 -> {
				val previewView = target as PreviewView
				val it = arg as Context
				return com.bellera.sdk.internal.r0.a(previewView, it)
			}
			19 -> {
				val activity = target as LoginActivity
				val it = arg as String
				activity.selectedValue = it
				// Returns null rather than Unit after storing the selected string.
				return null
			}
			20 -> {
				val state = target as FrostedState
				val source = arg as androidx.compose.ui.graphics.v0
				val painterState = state.frostedImage
				// isUpdating is true only while this branch computes the new image.
				state.isUpdating = true
				state.sourceImage.value = source
				state.isStale.value = false
				val region = state.captureRegion.value
				val radius = state.scale
				val layer = state.paint
				// The result is null for a source with no pixels or when the region check on the
				// first line returns true.
				val computed =
					if (source.width <= 0 || source.height <= 0 || region.f()) null
					else {
						// Example: source 100x80, region left 10.4, top -5, c 60, d 200. left =
						// 10, top = 0, regionW = 60 - 10 = 50, regionH = 80 - 0 = 80.
						val left = region.left.roundToInt().coerceIn(0, source.width - 1)
						val top = region.top.roundToInt().coerceIn(0, source.height - 1)
						val regionW = region.c.roundToInt().coerceIn(1, source.width) - left
						val regionH = region.d.roundToInt().coerceIn(1, source.height) - top
						
						// If c rounds to a value at or below left, the width is not positive and
						// no image is produced.
						if (regionW <= 0 || regionH <= 0) {
							null
						} else {
							val w = regionW.coerceAtLeast(1)
							val h = regionH.coerceAtLeast(1)
							// The output is scaled by state.scale. For example, 50x80 at 0.25
							// gives 13x20, because 12.5 rounds up. Any scale still leaves at least
							// 1x1.
							val outW = (w * radius).roundToInt().coerceAtLeast(1)
							val outH = (h * radius).roundToInt().coerceAtLeast(1)
							
							// Any failure while allocating or drawing the bitmap becomes null
							// instead of propagating.
							runCatching {
								val returnValue = androidx.compose.ui.graphics.ImageBitmap(outW, outH)
								val dst = returnValue
								val canvas = androidx.compose.ui.graphics.b0.a(dst)
								
								fun packAxes(x: Int, y: Int): Long {
									// Puts x in the high 32 bits and y in the low 32. The mask
									// stops a negative y from sign-extending over x. For example,
									// (3, 5) packs to 0x0000000300000005.
									return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
								}
								
								val srcOffset = packAxes(left, top)
								val srcSize = packAxes(w, h)
								val dstSize = packAxes(outW, outH)
								
								// The source is given as offset (left, top) and size (w, h). The
								// destination is given as offset 0L, which equals packAxes(0, 0),
								// and the scaled size.
								canvas.b(
									source,
									srcOffset,
									srcSize,
									0L,
									dstSize,
									layer
								)
								Logger3.log(4, "FrostedState", "New image")
								dst
							}.getOrNull()
						}
					}
				
				// The value is assigned even when null, so a failed attempt clears the previous
				// image.
				painterState.value = computed
				
				if (painterState.value != null) {
					// The timestamp moves only when an image was actually produced.
					state.lastUpdateMillis = System.currentTimeMillis()
				}
				state.isUpdating = false
				return Unit
			}
			21 -> {
				val owner = target as BonusRequestService
				val continuation = arg as kotlinx.coroutines.CancellableContinuation<Any?>
				// Both callbacks wrap the same continuation, so either path is handed the
				// suspended caller.
				owner.requestHowToPlay(HowToPlaySuccessCallback(continuation), HowToPlayErrorCallback(continuation))
				return Unit
			}
			22 -> {
				val owner = target as SessionLimitsViewModel
				val event = arg as SessionLimitsEvent
				owner.onEvent(event)
				return Unit
			}
			23 -> {
				val owner = target as VirtualsInstantGamesFragment
				val it = arg as View
				
				val presenter = owner.presenter
				// A null presenter skips the login check, and the cached configuration alone
				// decides the flow.
				val isInstantGamesFlow = (presenter != null && presenter.isLoggedInCasino) ||
				owner.localConfiguration.getCachedConfiguration().isVirtualsLobbyEnabled

				if (isInstantGamesFlow) {
				owner.navigateToHome()
				} else {
				owner.sportsbookFlow.navigateToVirtuals()
				}
				return Unit
			}
			24 -> {
				val owner = target as SbCasinoUserHelper
				val user = arg as UserDto
				// The logout runs first, then the second runnable, and observers are notified only
				// after both.
				LogoutRunnable(owner).run()
				val runnable = androidx.camera.core.impl.n1(owner, 10)
				runnable.run()
				owner.userObservers.notifyUserChanged()
				// The fresh-login preference is cleared only when this call arrives while
				// initializing; the flag is then cleared on every call.
				if (owner.isInitializing) {
					owner.userPreferences.setFreshLogin(false)
				}
				owner.isInitializing = false
				return Unit
			}
			25 -> {
				val owner = target as BetslipEvent.BonusTokenEvent
				val builder = arg as CasinoCallbacks
				builder.setEventName("BetslipToken")
				// Only the label comes from the event; the name, description and screen are fixed.
				builder.setEventLabel(owner.label)
				builder.setEventDescription("Betslip Token")
				builder.setScreenName(AnalyticsPageType.BETSLIP.fragmentName)
				return Unit
			}
			26 -> {
				val owner = target as TwoFactorAuthFragment
				val event = arg as TwoFactorAuthEvent
				when (event) {
					// With no fragment listener attached, close and login success are dropped
					// silently.
					TwoFactorAuthEvent.CloseTwoFactorAuth -> owner.fragmentListener?.onClose()
					
					is TwoFactorAuthEvent.LoginSuccess -> {
						owner.fragmentListener?.onLoginSuccess(
							event.username,
							event.password
						)
					}
					
					TwoFactorAuthEvent.NavigateToSupport -> (owner.activity as? CommonActivity)?.navigateToPage("contact", true, false)
					TwoFactorAuthEvent.SafeDismissFragment -> owner.safeDismiss()
					
					is TwoFactorAuthEvent.UnicoFaceAuth -> {
						val username = event.username
						val password = event.password
						val socialToken = event.socialToken
						val loginType = event.loginType
						val loginIdType = event.loginIdType
						val faceAuthData = event.faceAuthData

						val act = owner.requireActivity()
						val fm = act.supportFragmentManager

						// The face-auth fragment is added only while the state is not saved;
						// otherwise the event is dropped with no retry.
						if (!fm.isStateSaved()) {
							val tx = fm.beginTransaction()
							val fragment = UnicoFaceAuthFragment().apply {

								// The new fragment reports back through callbacks that wrap this
								// two-factor fragment.
								fragmentListener = TwoFactorAuthFragmentCallbacks(owner)

								val args = SerializerHelpers.createPairBundle(
									"username", username,
									"password", password
								)

								args.putString("social_token", socialToken)
								args.putString("login_type", loginType)
								// This flag is always true on this path.
								args.putBoolean("from_try_another_way", true)
								args.putParcelable("face_auth_data", faceAuthData)

								// login_id_type is put only when present, so a reader can tell it
								// is absent rather than zero.
								if (loginIdType != null) {
									args.putInt("login_id_type", loginIdType.toInt())
								}

								setArguments(args)
							}

							tx.h(
								android.R.id.content,
								fragment,
								null,
								1
							)

							tx.f=4099
							tx.g()
						}
					}
					
					is TwoFactorAuthEvent.OnErrorFaceAuth ->  {
						val message = event.message
						val context = owner.context

						// The toast is shown only for a non-empty message and a non-null context.
						if (!message.isNullOrEmpty() && context != null) {
							ToastPresenter.show(
								context,
								ToastInfo(message, ToastType.ERROR, 1, 48)
							)
						}
					}
				}
				return Unit
			}
			27 -> {
				// Delegates to the view's handler and returns whatever it returns.
				return ActiveSessionView.onIntent(target as ActiveSessionView, arg as ActiveSessionIntent)
			}
			28 -> {
				val delegate = target as TopBannerDelegate
				val it = arg as Long
				// The division truncates. For example, 125999 becomes 125 before formatting.
				delegate.binding.sessionTimer.setText(TopBannerDelegate.formatDuration(it / 1000))
				return Unit
			}
			else -> {
				val view = target as EventActionsView
				val it = arg as View
				// Listeners are told first, then the onboarding is dismissed, and then false is
				// stored under the key.
				view.listeners.forEach { it.onOnboardingDismissed() }
				view.dismissOnboarding()
				view.preferences.put(false, "pre_event_lineups_notification_boarding_key")
				return Unit
			}
		}
	}
}
