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
import common.controllers.ApiRequest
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

// R8-merged library lambdas that stood in WhenDispatchFunction (moved unchanged; the served library jars hold them).
class WhenDispatchFunctionLibraryLambdas(
   @JvmField val context: Any?,
   @JvmField val capturedValue: Any?,
   @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

   /**
    * Takes the case index first and stores the function as capturedValue, so a case reads the
    * function from capturedValue and its receiver from context.
    */
   constructor(caseIndex: Int, context: Any?, function: Function1<*, *>) : this(context, function, caseIndex)

   /**
    * Always selects case 21, which falls to the else branch; the function is cast to
    * FunctionReferenceImpl here, so a Function2 that is not a function reference fails at
    * construction rather than at invoke.
    */
   constructor(function: Function2<*, *, *>, availability: Availability) :
      this(function as FunctionReferenceImpl, availability, 21)

   @Suppress("UNCHECKED_CAST")
   override fun invoke(p1: Any?): Any? {
      val context = this.context
      val capturedValue = this.capturedValue
      // Every case casts context, capturedValue and p1 without checks, so a wrong pairing of index
      // and values throws ClassCastException when invoked, not when constructed.
      return when (caseIndex) {
         1 -> {
            val interactionSource = context as androidx.compose.foundation.interaction.MutableInteractionSource
            val interaction = capturedValue as androidx.compose.foundation.interaction.k
            interactionSource.a(interaction)
            Unit
         }
         2 -> {
            val node = context as AnchoredDraggableNode
            val anchors = capturedValue as androidx.compose.foundation.gestures.a_2
            // The delta is multiplied by -1 when D2() is true and by 1 otherwise, which mirrors
            // the drag direction for that node.
            val sign = 1.0F
            val offset = androidx.compose.ui.geometry.d.f(
               (p1 as androidx.compose.foundation.gestures.s.b_2).a,
               if (node.D2()) -1.0F else sign
            )
            // Pick the packed float of the axis the node drags along
            val axisDelta = java.lang.Float.intBitsToFloat(
               (if (node.K == Orientation.Vertical) offset and 0xffffffffL else offset shr 32).toInt()
            )
            // The axis delta is first passed through node.J.d before it reaches the anchors, so
            // the anchors receive the transformed value, not the raw pointer delta.
            androidx.compose.foundation.gestures.a_2.b(anchors, node.J.d(axisDelta))
            Unit
         }
         3 -> {
            val offsetNode = context as androidx.compose.foundation.layout.x1
            val placeable = capturedValue as androidx.compose.ui.layout.Placeable
            val placementScope = p1 as androidx.compose.ui.layout.r1.a_2
            // The two branches place the same placeable at the same pixel-converted offsets o and
            // p and differ only in the placement call used, chosen by the node's q flag.
            if (offsetNode.q) {
               androidx.compose.ui.layout.r1.a_2.y(
                  placementScope,
                  placeable,
                  placementScope.k1(offsetNode.o),
                  placementScope.k1(offsetNode.p)
               )
            } else {
               placementScope.r(placeable, placementScope.k1(offsetNode.o), placementScope.k1(offsetNode.p), 0.0F)
            }
            Unit
         }
         4 -> {
            val linkScope = context as TextLinkScope?
            val onTextLayout = capturedValue as Function1<Any?, Any?>?
            val layoutResult = p1 as androidx.compose.ui.text.TextLayoutResult
            // Both captured values are nullable; each step is skipped on null, so a layout without
            // a link scope still reaches the caller's callback and the reverse also holds.
            if (linkScope != null) {
               linkScope.a.value = layoutResult
            }
            if (onTextLayout != null) {
               onTextLayout.invoke(layoutResult)
            }
            Unit
         }
         5 -> {
            val fieldNode = context as androidx.compose.foundation.text.LegacyTextFieldState
            val brush = capturedValue as Brush
            val drawScope = p1 as ContentDrawScope
            // Content is drawn first so the brush overlay paints on top of it; the overlay is
            // drawn only while s or t holds true.
            drawScope.drawContent()
            if ((fieldNode.s.value as Boolean) || (fieldNode.t.value as Boolean)) {
               DrawScope.t0(drawScope, brush, 0L, 0L, 0.0F, null, null, 0, 126)
            }
            Unit
         }
         6 -> {
            val label = context as String
            val onClick = capturedValue as Function0<Any?>
            val receiver = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
            // Sets the semantics property before the label and the click action; the click action
            // has a null label and runs onClick.
            receiver.a(SemanticsProperties.u, 1.0F)
            androidx.compose.ui.semantics.w.g(receiver, label)
            val clickAction = androidx.compose.material3.e5(0, onClick)
            receiver.a(SemanticsActions.b, androidx.compose.ui.semantics.a_2(null, clickAction))
            Unit
         }
         else -> null
      }
  }
}
