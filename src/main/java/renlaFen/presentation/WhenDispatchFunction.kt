/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. Each instance keeps
 * two captured values and a case number, and invoke casts those values and its argument to the
 * types that case expects before doing that case's work. The cases cover a card flip event,
 * chaining two callbacks, a casino session dialog, permission results, and copies of storefront,
 * single-post and trivia state. Other cases drive a responsible-gaming top notification, start
 * bonus and star-player requests that finish through a coroutine continuation, and forward
 * question, post and outcome events. The case number and the stored values must match, because a
 * wrong type only fails with ClassCastException when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation

import android.view.View
import android.webkit.PermissionRequest

import androidx.compose.foundation.gestures.AnchoredDraggableNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties

import casino.activities.BaseActivity
import casino.viewModels.GameSessionData

import com.betano.sportsbook.R
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.MutablePermissionStateKt
import com.selrinix.casino.model.GameSessionSummary
import com.selrinix.casino.network.model.CasinoSummaryDto
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontState
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model.StorefrontBottomSheet
import com.selrinix.sportsbook.network.model.StarPlayersListDto
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.format.url.UrlFormatter

import common.activities.CommonActivity
import common.controllers.Request2 as ApiRequest
import common.controllers.bonus.BonusRequestService
import common.controllers.bonus.RewardsErrorResponseListener
import common.controllers.bonus.RewardsErrorWrapListener
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.services.responsible_gaming.top_notification.ui.TopNotificationView
import common.services.responsible_gaming.top_notification.use_case.ActionLinkUrlUseCase
import common.services.responsible_gaming.top_notification.use_case.RgWelcomePopUpFeatureFlagUseCase

import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.controllers.StarPlayersListListener
import gr.valdelor.sportsbook.controllers.StarPlayersResumer
import gr.valdelor.sportsbook.databinding.LinearTextBinding

import BranoLio.ui.models.ModelHelpers
import BranoLio.ui.models.ModelUtils

import master.details.ui.questions.models.MasterQuestion
import master.details.ui.questions.models.SelectionUiModel

import social.accountInfoCard.presentation.AccountInfoCardStateHolder
import social.core.presentation.models.common.bottomSheet.BottomSheetModel
import social.core.presentation.models.common.dialog.DialogUiModel
import social.core.presentation.models.common.menus.MenuItem2
import social.core.presentation.models.posts.PostInfoUiModel
import social.singlePost.presentation.SinglePostEvent
import social.singlePost.presentation.SinglePostState
import social.ui.components.posts.common.PostsEvent

import trivia.domain.models.TriviaEvent
import trivia.presentation.TriviaGameState
import trivia.presentation.ViewState
import trivia.presentation.handlers.TriviaGameEventHandler
import trivia.presentation.models.TriviaInGameUIModel

import telroTec.model.flashbet.Availability

import kotlinx.coroutines.CancellableContinuation

import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.compose.ui.graphics.Brush

/**
 * Single-argument function whose behaviour is selected by [caseIndex];
 * [context] and [capturedValue] hold the values captured for that case.
 */
class WhenDispatchFunction(
   @JvmField val context: Any?,
   @JvmField val capturedValue: Any?,
   @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

   /**
    * Reorders its arguments so the function lands in capturedValue and the extra value in context.
    * Cases such as 0, 7 and 16 depend on this, because they read the callback from capturedValue.
    */
   constructor(caseIndex: Int, context: Any?, function: Function1<*, *>) : this(context, function, caseIndex)

   /**
    * The cast to FunctionReferenceImpl runs here at construction, so another Function2 fails at
    * once. No branch matches case 21, so these instances run the else branch, which also needs the
    * availability to be Available.
    */
   constructor(function: Function2<*, *, *>, availability: Availability) :
      this(function as FunctionReferenceImpl, availability, 21)

   /**
    * Casts to generic function types cannot be checked at runtime, so a callback with the wrong
    * parameter types fails only when it is called.
    */
   @Suppress("UNCHECKED_CAST")
   override fun invoke(p1: Any?): Any? {
      val context = this.context
      val capturedValue = this.capturedValue
      // The return value depends on the case. Callback cases return Unit, cases 8 and 11 return
      // null, and cases 10, 17 and 20 return a new state object built from p1 or context.
      return when (caseIndex) {
         0 -> {
            val state = context as RenlaFenState
            val onEvent = capturedValue as Function1<Any?, Any?>
            val flipped = p1 as Boolean
            // An event is sent only when the requested side differs from the current one. For
            // example, with isFlipped false, p1 true sends TapToFlipEvent(true), while p1 false
            // sends nothing.
            if (flipped != state.isFlipped) {
               onEvent.invoke(CardEvent.TapToFlipEvent(flipped))
            }
            Unit
         }
         7 -> {
            // The callback from capturedValue runs before the one from context, so any side
            // effects of the first are already in place when the second sees the same argument.
            val first = capturedValue as Function1<Any?, Any?>
            val second = context as Function1<Any?, Any?>
            first.invoke(p1)
            second.invoke(p1)
            Unit
         }
         8 -> {
            val activity = context as BaseActivity
            val sessionData = capturedValue as GameSessionData
            val summaryDto = p1 as CasinoSummaryDto
            // A finishing activity gets no dialog, but the case still returns null.
            if (!activity.isFinishing) {
               // ArrayList copies the earlier summaries, so the new entry goes on the end of this
               // list and handledGameSummaries itself is not changed.
               val summaries = ArrayList(sessionData.handledGameSummaries)
               val sessionDuration = summaryDto.sessionDuration.toLong()
               val winnings = summaryDto.winnings
               val bets = summaryDto.bets
               val total = summaryDto.total
               // The DTO's session duration is widened to Long, and winnings, bets and total pass
               // through unchanged.
               summaries.add(GameSessionSummary(sessionDuration, winnings, bets, total))
               activity.showSessionDialog(sessionData.duration, summaries)
            }
            null
         }
         9 -> MutablePermissionStateKt.a(
            context as MutablePermissionState,
            capturedValue as Function1<Any?, Any?>,
            p1 as Boolean
         )
         // Acts as a state reducer: it returns a copy of the incoming storefront state with only
         // bottomSheet replaced, built from the captured text and item.
         10 -> {
            val uiText = context as UiText
            val item = capturedValue as MarketplaceItemUiModel
            (p1 as StorefrontState).copy(bottomSheet = StorefrontBottomSheet(uiText, item))
         }
         // showNotification comes from the captured value and picks the show or hide path. The
         // argument isEnabled is used only on the hide path, when the header exists.
         11 -> {
            val activity = context as CommonActivity
            val showNotification = capturedValue as Boolean
            val isEnabled = p1 as Boolean
            if (showNotification) {
               // The static isTopNotificationShown flag keeps the view from being set up again
               // while it is true. The hide path below resets it to false.
               if (activity.rgWelcomePopUpFeatureFlagUseCase.execute() is RgWelcomePopUpFeatureFlagUseCase.Result.Enabled
                  && !CommonActivity.isTopNotificationShown
               ) {
                  // The flag is set before the view lookup, so it stays true even when the view is
                  // not found.
                  CommonActivity.isTopNotificationShown = true
                  val notificationView = activity.findViewById<TopNotificationView>(R.id.responsibleGamingTopNotification)
                  if (notificationView != null) {
                     notificationView.visibility = View.VISIBLE
                     // The view asks its own use case again. Disabled hides the view, and Enabled
                     // fills the title, description and action label from the returned model.
                     val popUpState = notificationView.rgWelcomePopUpFeatureFlagUseCase.execute()
                     val disabled = RgWelcomePopUpFeatureFlagUseCase.Result.Disabled
                     if (popUpState == disabled) {
                        notificationView.makeGone()
                     } else {
                        // Throwing NoWhenBranchMatchedException makes this chain behave like an
                        // exhaustive when: any Result other than Disabled or Enabled throws
                        // instead of being ignored.
                        if (popUpState !is RgWelcomePopUpFeatureFlagUseCase.Result.Enabled) {
                           throw NoWhenBranchMatchedException()
                        }
                        val model = popUpState.model
                        val binding: LinearTextBinding = notificationView.binding
                        val title = binding.title
                        val linkButton = binding.linkButton
                        val actionLabel = binding.actionLabel
                        title.text = model.title
                        binding.description.text = model.description
                        actionLabel.text = model.actionLabel
                        val actionLinkUrlUseCase = notificationView.actionLinkUrlUseCase
                        val linkState = actionLinkUrlUseCase.rgWelcomePopUpFeatureFlagUseCase.execute()
                        val actionLink: ActionLinkUrlUseCase.Result
                        if (linkState == disabled) {
                           actionLink = ActionLinkUrlUseCase.Result.NoLink
                        } else {
                           if (linkState !is RgWelcomePopUpFeatureFlagUseCase.Result.Enabled) {
                              throw NoWhenBranchMatchedException()
                           }
                           // Builds the link from the configured base URL joined with the path
                           // taken from actionUrl. The label is also taken from actionUrl.
                           val actionUrl = linkState.model.actionUrl
                           val path = UrlFormatter.extractPath(actionUrl)
                           val url = ModelUtils.concat(actionLinkUrlUseCase.baseUrlProvider.getBaseUrl(), path)
                           val label = UrlFormatter.extractLabel(actionUrl)
                           // A Link is produced only when both the label and the joined URL are
                           // non-empty. An empty label, for instance, gives NoLink, which hides
                           // both the action label and the link button.
                           actionLink = if (label.length == 0 || url.length == 0) {
                              ActionLinkUrlUseCase.Result.NoLink
                           } else {
                              ActionLinkUrlUseCase.Result.Link(url, label)
                           }
                        }
                        if (actionLink == ActionLinkUrlUseCase.Result.NoLink) {
                           actionLabel.makeGone()
                           linkButton.makeGone()
                        } else {
                           if (actionLink !is ActionLinkUrlUseCase.Result.Link) {
                              throw NoWhenBranchMatchedException()
                           }
                           // Only the Link result shows the label and button and attaches a click
                           // listener to the button.
                           actionLabel.makeVisible()
                           linkButton.makeVisible()
                           linkButton.setOnSafeClickListener(androidx.compose.animation.core.q1(notificationView, actionLink, 17))
                        }
                        // The close button listener is attached whenever the notification is
                        // filled, whether or not a link exists.
                        binding.closeButton.setOnSafeClickListener(androidx.compose.animation.core.r1(notificationView, 23))
                        val hideAfterExpirationUseCase = notificationView.hideAfterExpirationUseCase
                        val hideAction = androidx.activity.q(notificationView, 24)
                        val scheduler = hideAfterExpirationUseCase.scheduler
                        val handler = scheduler.handler
                        val expirationState = hideAfterExpirationUseCase.rgWelcomePopUpFeatureFlagUseCase.execute()
                        // The expiry timer follows the feature state. Disabled cancels the
                        // handler's job. Enabled with hideAfterSeconds of 10 schedules hideAction
                        // after 10 seconds, while 0 or a negative value cancels the job instead.
                        if (expirationState == disabled) {
                           handler.job.cancel(null)
                        } else {
                           if (expirationState !is RgWelcomePopUpFeatureFlagUseCase.Result.Enabled) {
                              throw NoWhenBranchMatchedException()
                           }
                           val hideAfterSeconds = expirationState.model.hideAfterSeconds
                           if (hideAfterSeconds > 0) {
                              scheduler.scheduleAfterSeconds(hideAfterSeconds, hideAction)
                           } else {
                              handler.job.cancel(null)
                           }
                        }
                     }
                  }
               }
            } else {
               // Resetting the flag lets a later call with showNotification true set the
               // notification up again.
               CommonActivity.isTopNotificationShown = false
               val notificationView: View? = activity.findViewById<TopNotificationView>(R.id.responsibleGamingTopNotification)
               if (notificationView != null) {
                  notificationView.visibility = View.GONE
               }
            }
            // Header work happens only when headerView exists. The show path refreshes the header,
            // clock and toolbar, and the hide path passes isEnabled on.
            if (activity.headerView != null) {
               if (showNotification) {
                  activity.headerController.refresh()
                  activity.updateHeader()
                  activity.setupRealTimeClock(activity.configRepository.getConfig().realTimeClock)
                  activity.updateToolbar()
               } else {
                  activity.onResponsibleGamingStateChanged(isEnabled)
               }
            }
            null
         }
         12 -> {
            // Both listeners wrap the same continuation passed in as p1. This case only starts the
            // bonus request and returns Unit.
            val bonusService = context as BonusRequestService
            val bonusId = capturedValue as String
            val continuation = p1 as CancellableContinuation<Any?>
            bonusService.requestBonus(
               bonusId,
               RewardsErrorResponseListener(continuation),
               RewardsErrorWrapListener(continuation)
            )
            Unit
         }
         13 -> {
            val permissionGranted = context as MutableState<Any?>
            val pendingRequest = capturedValue as MutableState<Any?>
            // On grant, the shared state is set to true, any pending WebView request is granted
            // the video-capture resource, and the pending slot is cleared.
            if (p1 as Boolean) {
               permissionGranted.value = true
               val request = pendingRequest.value as PermissionRequest?
               if (request != null) {
                  // This string is the value of PermissionRequest.RESOURCE_VIDEO_CAPTURE.
                  request.grant(arrayOf("android.webkit.resource.VIDEO_CAPTURE"))
               }
               pendingRequest.value = null
               // Both outcomes are logged at warn level to the console target only.
               Logger3.logWarn("UnicoFaceAuthProcessScreen", "Camera permission granted", LoggerType.CONSOLE)
            } else {
               val request = pendingRequest.value as PermissionRequest?
               if (request != null) {
                  request.deny()
               }
               Logger3.logWarn("UnicoFaceAuthProcessScreen", "Camera permission denied", LoggerType.CONSOLE)
            }
            Unit
         }
         14 -> {
            val apiController = context as SportsbookApiController
            val playerId = capturedValue as String
            val continuation = p1 as CancellableContinuation<Any?>
            // A new component controller is created on every call, and its URL provider and
            // request queue are used for this single request.
            val sportsApiController = apiController.serviceControllerFactory.createComponentController()
            val onSuccess = StarPlayersResumer(continuation)
            val onError = StarPlayersListListener(continuation)
            // The URL comes from the provider for the SPORTS_BOOK product, keyed by the captured
            // player id.
            val url = sportsApiController.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, playerId)
            val requestQueue = sportsApiController.requestQueue
            val responseType = StarPlayersListDto::class.java
            // The map pairs the URL and the response class with the names "url" and
            // "responseType".
            val headers = ModelHelpers.newHeaderMap(url, "url", StarPlayersListDto::class.java, "responseType")
            val options = ApiRequest.Options(false, 2L, true, "", false)
            val callbacks = ApiRequest.Callbacks(onSuccess, onError)
            // The request is only queued here and the case returns Unit. The result reaches the
            // continuation through the StarPlayersResumer and StarPlayersListListener built around
            // it.
            requestQueue.executeRequest(ApiRequest(url, 0, responseType, headers, null, options, true, true, callbacks))
            Unit
         }
         15 -> {
            val onSelect = context as Function3<Any?, Any?, Any?, Any?>
            val question = capturedValue as MasterQuestion
            val selection = p1 as SelectionUiModel
            // Forwards the question's id and the chosen selection, with true as the fixed third
            // argument.
            onSelect.invoke(question.id, selection, true)
            Unit
         }
         16 -> {
            val stateHolder = context as AccountInfoCardStateHolder
            val onSelected = capturedValue as Function1<Any?, Any?>
            val value = p1 as Long
            // The model is cleared before the callback receives the Long value, so the callback
            // runs after the card state has been reset.
            stateHolder.setModel(null)
            onSelected.invoke(value)
            Unit
         }
         17 -> {
            val content = context as SinglePostState.SinglePostContent
            val dialog = capturedValue as DialogUiModel.ConfirmDialog
            // Returns a copy of the captured post content whose dialog is a copy of the captured
            // confirm dialog. p1 is not read.
            content.copy(dialog = DialogUiModel.ConfirmDialog.copyOf(dialog))
         }
         18 -> {
            val onEvent = capturedValue as Function1<Any?, Any?>
            val bottomSheet = context as BottomSheetModel
            val option = p1 as MenuItem2
            // The bottom sheet must be PostOptions; any other BottomSheetModel kind throws
            // ClassCastException here.
            val menuOptions = (bottomSheet as BottomSheetModel.PostOptions).options
            val analyticsUserType = menuOptions.analyticsUserType
            val postId = menuOptions.postId
            val profileId = menuOptions.profileId
            val postType = menuOptions.postType
            val brandId = menuOptions.brandId
            // The constructor's argument order is postId, brandId, profileId, postType,
            // analyticsUserType, option, which differs from the order the fields were read above.
            onEvent.invoke(SinglePostEvent.MenuOptionSelected(postId, brandId, profileId, postType, analyticsUserType, option))
            Unit
         }
         19 -> {
            val onEvent = capturedValue as Function1<Any?, Any?>
            val post = context as PostInfoUiModel
            val timestamp = p1 as Long
            val postId = post.postId
            val profileId = post.profileId
            val postType = post.postType
            val analyticsUserType = post.analyticsUserType
            val brandId = post.brandId
            // The Long argument goes in second place as the timestamp, between postId and
            // profileId.
            onEvent.invoke(PostsEvent.OpenPostDrawer(postId, timestamp, profileId, postType, analyticsUserType, brandId))
            Unit
         }
         20 -> {
            val handler = context as TriviaGameEventHandler
            val event = capturedValue as TriviaEvent
            val state = p1 as TriviaGameState
            var inGameState: ViewState.InGameState? = null
            val viewState = state.viewState
            if (viewState is ViewState.InGameState) {
               inGameState = viewState
            }
            // When the current view state is not in-game, a fresh TriviaInGameUIModel(0) is used
            // as the base for mapping.
            val currentUiModel = inGameState?.uiModel ?: TriviaInGameUIModel(0)
            // The captured event must be a QuestionEvent, and in fact a Question for the
            // questionId read below; other events throw ClassCastException.
            val mappedUiModel = handler.mapper.map(
               event as TriviaEvent.QuestionEvent,
               currentUiModel,
               -1,
               state.gameProgress
            )
            // The returned state shows the mapped model as the active question and records the
            // question's metadata id. Other fields are copied from p1.
            state.copy(
               viewState = ViewState.InGameState.ActiveQuestion(mappedUiModel, -1),
               questionId = (event as TriviaEvent.QuestionEvent.Question).metadata.id
            )
         }
         else -> {
            // Runs for every case number not listed above, including 21 from the two-argument
            // constructor. It calls the function reference with the outcome and the name of the
            // Available availability, and any other availability throws ClassCastException.
            val onOutcomeSelected = context as FunctionReferenceImpl
            val availability = capturedValue as Availability
            val outcome = p1 as ag.obraria.virtualstadium.datasdk.model.f0
            (onOutcomeSelected as Function2<Any?, Any?, Any?>).invoke(outcome, (availability as Availability.Available).name)
            Unit
         }
      }
   }
}
