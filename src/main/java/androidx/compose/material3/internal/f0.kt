/*
 * A single callback object runs one of nine unrelated handlers, chosen by an index fixed at
 * construction. Each handler casts the receiver, the two captured values and the invoked argument
 * to the types it expects, so a mismatch between index and captures fails with a
 * ClassCastException. Most handlers act through the receiver and return Unit. The details handler
 * instead returns a new DetailsState. Nothing is kept between calls apart from the captured
 * references.
 */
package androidx.compose.material3.internal

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import arena.presentation.components.markets.MarketLabelContent
import casino.controllers.CasinoApiClient
import casino.controllers.CasinoController
import casino.controllers.CasinoFilteredGamesCountCallback
import casino.controllers.CasinoFilteredGamesCountContinuation
import casino.models.CasinoTab
import com.selrinix.casino.network.model.CasinoFilteredGamesCountDto
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.utils.Result2
import common.controllers.Request2
import common.helpers.CallbackRunnable
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.models.bonus.model.InGameNotification
import gr.valdelor.sportsbook.activities.CasinoNotificationListener
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiEvent
import BranoLio.ui.models.CardSurfaceHandler
import master.common.models.MasterV2DialogState
import master.common.models.MasterV2DialogUiModel
import master.details.ui.DetailsState
import master.details.ui.MasterV2DetailsViewModel
import master.details.ui.overview.models.OverviewUiModel
import master.details.ui.questions.models.DetailsUiModel
import master.details.ui.questions.models.MasterV2DetailsButton
import master.details.ui.questions.models.MasterV2DetailsFooter
import master.details.ui.questions.models.MasterV2DetailsUserStatus
import social.accountSettings.presentation.AccountSettingsAction
import social.followers.FollowersEvent
import social.followers.presentation.models.FollowersTab
import streamPlayer.domain.entities.WindowState
import streamPlayer.presentation.StreamPlayerView
import trivia.domain.models.TriviaReactionConfig
import trivia.presentation.components.EmojiReactionState
import trivia.presentation.models.TriviaEmojis

/**
 * Single-argument callback whose behaviour is selected by [index]; the captured values are
 * interpreted according to that index.
 */
class f0(
	val receiver: Any?,
	val index: Int,
	val firstCapture: Any?,
	val secondCapture: Any?,
) : Function1<Any?, Any?> {
	/**
	 * Any index outside 1 to 8, including 0 and negative values, reaches the emoji handler.
	 */
	override fun invoke(input: Any?): Any? {
		return when (index) {
			1 -> requestFilteredGamesCount(input)
			2 -> onNotificationAction(input)
			3 -> onCashoutStatus(input)
			4 -> onSelectionClick(input)
			5 -> updateDetailsState(input)
			6 -> onAccountSettingsEffect(input)
			7 -> onTabSelected(input)
			8 -> onPlacementChanged(input)
			else -> onEmojiSelected(input)
		}
	}

	/**
	 * The input is the coroutine continuation to resume. The success and error wrappers receive
	 * it, so the count arrives asynchronously and this method returns Unit as soon as the request
	 * is queued.
	 */
	private fun requestFilteredGamesCount(input: Any?): Any {
		val controller = receiver as CasinoController
		val tab = firstCapture as CasinoTab
		val filters = secondCapture as ArrayList<*>
		val continuation = input as kotlinx.coroutines.CancellableContinuation<Any?>
		val apiClient = controller.serviceControllerFactory.create()
		val onSuccess = CasinoFilteredGamesCountCallback(continuation)
		val onError = CasinoFilteredGamesCountContinuation(continuation)
		val url: String = CasinoApiClient.normalizeUrl(
			apiClient.serviceUrls.buildUrl(
				ProductType.CASINO,
				"api/games/filters/results/count",
				CasinoApiClient.buildFilterParams(tab, filters)
			)
		)
		// The request URL is capped at 1900 characters
		val truncatedUrl = url.substring(0, Math.min(url.length, 1900))
		val requestManager = apiClient.requestManager
		val responseType: Class<*> = CasinoFilteredGamesCountDto::class.java
		// The parameter map holds the same truncated URL under "url" and the DTO class under
		// "responseType". For example, a 2500-character URL is sent and recorded as its first 1900
		// characters.
		val requestParams = CardSurfaceHandler.newMapAfterChecks(
			truncatedUrl,
			"url",
			CasinoFilteredGamesCountDto::class.java,
			"responseType"
		)
		val options = Request2.RequestOptions(
			false,
			0L,
			false,
			"",
			false
		)
		val listeners = Request2.ResponseListeners(onSuccess, onError)
		val request = Request2(
			truncatedUrl,
			0,
			responseType,
			requestParams,
			null,
			options,
			true,
			true,
			listeners
		)
		// The request object carries the truncated URL, not the full one built above.
		requestManager.executeRequest(request)
		return Unit
	}

	/**
	 * The notification's type, the chosen action and the captured listener are passed to the
	 * activity's handler unchanged.
	 */
	private fun onNotificationAction(input: Any?): Any {
		val activity = receiver as SbActivity
		val notification = firstCapture as InGameNotification
		val listener = secondCapture as CasinoNotificationListener
		val actionType = input as InGameNotification.ActionType
		activity.inGameNotificationHandler.handleAction(notification.notificationType, actionType, listener)
		return Unit
	}

	/**
	 * The invoked argument is ignored. The first captured runnable, when not null, runs before
	 * registerPushToken and is then passed to it together with the second runnable.
	 */
	private fun onCashoutStatus(input: Any?): Any {
		val manager = receiver as PushNotificationManager
		val runnable = firstCapture as CallbackRunnable?
		val callback = secondCapture as CallbackRunnable?
		if (runnable != null) {
			runnable.run()
		}
		manager.registerPushToken(runnable, callback)
		return Unit
	}

	/**
	 * The position is read from the state at click time, so the latest value is used rather than
	 * one captured earlier. The state must hold a Number.
	 */
	private fun onSelectionClick(input: Any?): Any {
		val events = receiver as TopEventsUiEvent
		val topEvent = firstCapture as TopEventUiModel
		val positionState = secondCapture as MutableState<*>
		val selection = input as SelectionUiData
		events.onSelectionClick.invoke(topEvent, (positionState.value as Number).toInt(), selection)
		return Unit
	}

	/**
	 * The input state is not changed. A copy is returned that combines the rebuilt details, the
	 * overview from the result, a fresh screen config from configUseCase, and a dialog.
	 */
	private fun updateDetailsState(input: Any?): Any? {
		val model = receiver as MasterV2DetailsViewModel
		val result = firstCapture as Result2
		val status = secondCapture as MasterV2DetailsUserStatus
		val state = input as DetailsState
		val screenConfig = model.configUseCase.execute()
		val detailsUiModel = state.detailsUiModel
		val footer = detailsUiModel.footer
		val secondButton = footer.secondButton
		// Copy of the details model with the footer's second button rebuilt
		val updatedDetails = DetailsUiModel.copyWith(
			detailsUiModel,
			null,
			MasterV2DetailsFooter.copyWith(
				footer,
				if (secondButton != null) MasterV2DetailsButton.copyWith(secondButton, false) else null,
				5
			),
			null,
			false,
			27
		)
		// The captured result must be Result2.Success, because any other variant fails this cast.
		val overview = (result as Result2.Success).value as OverviewUiModel
		// A NOT_SUBMITTED status gives PREDICTIONS_SUBMITTED, and every other status gives
		// PREDICTIONS_UPDATED.
		val submittedDialog = MasterV2DialogUiModel(
			if (status == MasterV2DetailsUserStatus.NOT_SUBMITTED) {
				MasterV2DialogState.PREDICTIONS_SUBMITTED
			} else {
				MasterV2DialogState.PREDICTIONS_UPDATED
			},
			true
		)
		val configuration = model.localConfiguration.get()
		// A null configuration or a missing masterV2Config counts as false.
		val shouldShowAddToBetslip = configuration?.masterV2Config?.shouldShowMasterAddToBetslip == true
		var dialog: MasterV2DialogUiModel? = null
		if (shouldShowAddToBetslip) {
			dialog = submittedDialog
		}
		// When the flag is false, the submitted dialog is dropped and a model built from the
		// single argument 0 is used.
		if (dialog == null) {
			dialog = MasterV2DialogUiModel(0)
		}
		return DetailsState.copyWith(
			state,
			false,
			null,
			null,
			null,
			updatedDetails,
			overview,
			screenConfig,
			dialog,
			31
		)
	}

	/**
	 * Only three action kinds are handled. Any other action throws NoWhenBranchMatchedException,
	 * and the toast check comes last.
	 */
	private fun onAccountSettingsEffect(input: Any?): Any {
		val onClose = receiver as Function0<*>
		val context = firstCapture as Context
		val sheetVisible = secondCapture as MutableState<Boolean>
		val effect = input as AccountSettingsAction
		if (effect == AccountSettingsAction.CloseAccountSettings) {
			onClose.invoke()
		} else if (effect == AccountSettingsAction.OpenSheet) {
			sheetVisible.value = true
		} else {
			if (effect !is AccountSettingsAction.ShowToastMessage) {
				throw NoWhenBranchMatchedException()
			}
			// The toast text is resolved against the captured context at the moment the effect is
			// handled.
			val toastInfo = ToastInfo(
				effect.text.resolve(context),
				effect.type,
				1,
				48,
				16
			)
			ToastPresenter.show(context, toastInfo)
		}
		return Unit
	}

	/**
	 * The selected index is written before the list lookup. An index outside the list therefore
	 * updates the selection and then throws, and no event is sent.
	 */
	private fun onTabSelected(input: Any?): Any {
		val onEvent = receiver as Function1<Any?, *>
		val selectedTab = firstCapture as MutableIntState
		val tabsState = secondCapture as MutableState<*>
		val tabIndex = input as Int
		selectedTab.intValue = tabIndex
		val tab = (tabsState.value as List<*>)[tabIndex] as FollowersTab
		onEvent.invoke(FollowersEvent.OnTabChanged(tab.type))
		return Unit
	}

	/**
	 * Nothing happens when the placement equals the current playerState, so repeating the same
	 * state is a no-op.
	 */
	private fun onPlacementChanged(input: Any?): Any {
		val view = receiver as StreamPlayerView
		val activity = firstCapture as FragmentActivity
		var container = secondCapture as ViewGroup?
		val placement = input as WindowState
		if (view.playerState != placement) {
			view.playerState = placement
			val window = activity.window
			// A Minimized placement keeps the captured container. Any placement that is neither
			// Minimized nor Maximized throws.
			if (placement !is WindowState.Minimized) {
				if (placement !is WindowState.Maximized) {
					throw NoWhenBranchMatchedException()
				}
				// Maximized players go to the configured container, or to the decor view
				container = view.settings?.maximizedBehavior?.viewHolder
					?: window.decorView as? ViewGroup
			}
			val parent = view.parent as? ViewGroup
			if (parent != null) {
				parent.removeView(view)
			}
			// The old parent is hidden unless it is the decor view, so leaving a full-window
			// placement does not hide the whole window.
			if (parent != window.decorView && parent != null) {
				parent.makeGone()
			}
			// The value starts at 1 and becomes 519 only when there are no settings or no
			// maximizedBehavior. The same value feeds both branches below.
			var insetTypes = 1
			val settings = view.settings
			if (settings == null || settings.maximizedBehavior == null) {
				insetTypes = 519
			}
			val isMaximized = placement is WindowState.Maximized
			val insetsController = WindowInsetsControllerCompat(window, window.decorView).a
			if (isMaximized) {
				insetsController.e()
				insetsController.a(insetTypes)
			} else {
				insetsController.f(insetTypes)
			}
			if (isMaximized) {
				window.addFlags(1024)
			} else {
				window.clearFlags(1024)
			}
			// Maximizing saves the decor's current background in placeholderDrawable before
			// replacing it. Minimizing restores whatever placeholderDrawable holds, so the restore
			// depends on an earlier maximize.
			val decorGroup = window.decorView as? ViewGroup
			if (decorGroup != null) {
				if (isMaximized) {
					view.placeholderDrawable = decorGroup.background
					decorGroup.setBackgroundColor(-16777216)
				} else {
					decorGroup.background = view.placeholderDrawable
				}
			}
			activity.requestedOrientation = if (isMaximized) 6 else 2
			// A null container leaves the view detached from every parent.
			if (container != null) {
				container.addView(view, FrameLayout.LayoutParams(-1, -1))
			}
			if (container != null) {
				container.makeVisible()
			}
		}
		return Unit
	}

	/**
	 * The selection callback runs first. The list is then searched for the first config whose
	 * emoji equals the id, and with no match emojiContent keeps its previous content.
	 */
	private fun onEmojiSelected(input: Any?): Any {
		val onSelect = receiver as Function1<Any?, *>
		val emojis = firstCapture as TriviaEmojis
		val reactionState = secondCapture as EmojiReactionState
		val emojiId = input as Int
		onSelect.invoke(emojiId)
		var match: TriviaReactionConfig? = null
		for (item in emojis.emojis) {
			if ((item as TriviaReactionConfig).emoji == emojiId) {
				match = item
				break
			}
		}
		if (match != null) {
			val imageUrl = match.imageUrl
			// The new content wraps a MarketLabelContent built from the matched image URL.
			reactionState.emojiContent = composableLambdaInstance(
				1436913989,
				true,
				MarketLabelContent(imageUrl, 3, 0.toByte())
			)
		}
		return Unit
	}
}
