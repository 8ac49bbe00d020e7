package renlaFen.presentation.screens

import social.core.domain.models.aiCard.AiCard
import analyticsevents.BetslipEvents
import android.content.Context
import androidx.camera.core.impl.n1
import androidx.compose.animation.core.f2
import androidx.compose.foundation.layout.s0
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.fragment.app.Fragment
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.viewModels.CasinoGameInfoViewModel
import com.jaltalin.navigation.FragmentNavigator
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsContributionAmountUiModel
import com.selrinix.casino.gameplay.presentation.GamePlayEvent
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.model.enums.CasinoLaunchAlertType
import com.selrinix.casino.model.filters.Filter
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.sportsbook.stepper.presentation.model.StepperSide
import com.selrinix.sportsbook.stepper.presentation.state.StepperDigitsState
import com.selrinix.ui.themeSwitch.ThemeChoiceItem
import common.helpers.LoginHelper
import common.helpers.analytics.betslip.BetslipAnalyticsContext
import common.helpers.dialogs.AlertDialogs
import copilot.models.ChatMessage
import copilot.views.chat.ChatAction
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotAction
import common.helpers.analytics.betslip.BetslipEvent
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.RenbeToUIConfig
import gr.valdelor.sportsbook.myBets.actions.BetActionsHandler
import gr.valdelor.sportsbook.myBets.models.MyBetSelection
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsAction
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsEffect
import gr.valdelor.sportsbook.viewholders.FieldMenuListener
import io.getstream.chat.android.client.api.internal.DistinctChatApi
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import master.details.ui.questions.models.MasterDetailsUiModel
import master.details.ui.questions.models.MasterEventUiModel
import master.details.ui.questions.models.MasterQuestion
import notificationCenter.core.presentation.models.NotificationPlaceholder
import org.json.JSONException
import social.core.presentation.models.activity.UserActivity
import social.core.presentation.models.posts.BasePostModel
import social.singlePost.presentation.SinglePostEvent
import social.singlePost.presentation.SinglePostState

// R8-merged library lambdas that stood in CallbackDispatcher (moved unchanged; the served library jars hold them).
class CallbackDispatcherLibraryLambdas(
    val target: Any?,
    val argument: Any?,
    val id: Int,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id) {
            12 -> {
                (target as (androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2) -> Unit)(
                    argument as androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2
                )
                return Unit
            }
            2 -> {
                val controller = target as CredentialProviderGetSignInIntentController
                val exception = argument as GetCredentialUnknownException
                // As in branch 1, the failure is handed to the controller's executor instead of
                // being reported inline.
                controller.h().execute(androidx.camera.camera2.internal.h(controller, exception, 7))
                return Unit
            }
            1 -> {
                val controller = target as CredentialProviderCreatePublicKeyCredentialController
                val exception = argument as JSONException
                val executor = controller.executor
                // The failure is reported on the controller's executor rather than on the calling
                // thread.
                executor.execute(androidx.camera.camera2.internal.compat.y(controller, exception, 1))
                return Unit
            }
            else -> null
        }
    }
}
