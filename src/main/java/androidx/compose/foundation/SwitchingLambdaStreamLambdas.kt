@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation

import android.os.CancellationSignal
import android.view.View
import android.widget.LinearLayout
import ag.obraria.virtualstadium.datasdk.services.BetShareProviderImpl
import ag.obraria.virtualstadium.datasdk.services.ChatRemoteDataSource
import ag.obraria.virtualstadium.datasdk.services.EventListener
import ag.obraria.virtualstadium.datasdk.services.SessionInfo
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.Shapes
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.credentials.playservices.controllers.CredentialProviderBaseController
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.composables.gameInfo.GameInfoSkeleton
import com.selrinix.sportsbook.event.GoalIndicator
import com.selrinix.updatemanager.views.MessageView2
import common.composables.skeletons.SkeletonScreen
import common.helpers.AppUtils
import copilot.views.utils.CopilotUiConstants
import gr.valdelor.sportsbook.models.field.FieldMenuSubState
import gr.valdelor.sportsbook.myBets.models.virtual.BetVirtualsCombo
import gr.valdelor.sportsbook.myBets.models.virtual.BetVirtualsComboSelection
import gr.valdelor.sportsbook.myBets.ui.body.legs.VirtualsComboLeg
import gr.valdelor.sportsbook.ui.composables.SubMarketFilters
import gr.valdelor.sportsbook.ui.composables.player.CardStatus
import gr.valdelor.sportsbook.ui.composables.player.PlayerPreview
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.response.QueryBannedUsersResponse
import io.getstream.chat.android.client.api2.model.response.QueryMembersResponse
import io.getstream.chat.android.client.socket.ChatSocketStateService
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import social.ui.components.posts.betanalysis.BetAnalysisSection
import stories.viewholder.StoryComposables
import trivia.presentation.components.SheetPlaceholder
import trivia.presentation.components.TimeSeparator
import braleria.SheetComposables
import unnamed.CompositionLocalHelpers
import arch.compose.invokeComposable

// R8-merged lambdas of the Stream Chat SDK that stood in SwitchingLambda (moved unchanged; no file holds the SDK internals they call).
class SwitchingLambdaStreamLambdas(val index: Int) : (Any?, Any?) -> Any? {

    constructor(ignored: Int, index: Int) : this(index)

    /**
     * Each branch casts both arguments to the types it expects, so a call with the wrong argument
     * types for the index throws ClassCastException.
     */
    override fun `invoke`(arg1: Any?, arg2: Any?): Any? {
        when (index) {
            19 -> {
                return MoshiChatApi.toMembers(arg1 as DomainMapping, arg2 as QueryMembersResponse)
            }
            20 -> {
                return MoshiChatApi.toBannedUsers(arg1 as DomainMapping, arg2 as QueryBannedUsersResponse)
            }
            21 -> {
                return ChatSocketStateService.onNetworkDisconnectedUnrecoverableError(
                    arg1 as ChatSocketStateService.State.Disconnected.NetworkDisconnected,
                    arg2 as ChatSocketStateService.Event.UnrecoverableError
                )
            }
            22 -> {
                return ChatSocketStateService.onDisconnectedTemporarilyRequiredDisconnection(
                    arg1 as ChatSocketStateService.State.Disconnected.DisconnectedTemporarily,
                    arg2 as ChatSocketStateService.Event.RequiredDisconnection
                )
            }
            else -> null
        }
    }
}
