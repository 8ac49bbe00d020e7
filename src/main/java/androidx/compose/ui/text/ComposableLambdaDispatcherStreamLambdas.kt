@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.text

import ag.obraria.virtualstadium.datasdk.services.MoreInfoClickHandler

import android.os.CancellationSignal

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl

import gr.valdelor.sportsbook.detailedinfo.composables.LeagueEventsEmptyView
import gr.valdelor.sportsbook.enums.StartDateType
import gr.valdelor.sportsbook.foryou.ui.calendar.ComposableSingletons
import gr.valdelor.sportsbook.fragments.CardContentKt
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.DefaultValueProvider
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.LegViews
import gr.valdelor.sportsbook.myBets.viewmodel.DefaultValueSupplier
import gr.valdelor.sportsbook.sealedClasses.SealedItem
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardLambdaProvider
import gr.valdelor.sportsbook.ui.composables.tabs.SportsSegmentedTabsView
import gr.valdelor.sportsbook.ui.composables.ShimmerLayouts
import gr.valdelor.sportsbook.viewModels.ReducerLambda

import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.response.MessagesResponse
import io.getstream.chat.android.client.api2.model.response.PollVoteResponse
import io.getstream.chat.android.client.api2.model.response.SearchMessagesResponse
import io.getstream.chat.android.client.clientstate.UserState
import io.getstream.chat.android.client.clientstate.UserStateService
import io.getstream.chat.android.client.socket.ChatSocketStateService

import master.details.ui.questions.components.ActionSupplier

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import social.profileSettings.presentation.actions.editAvatar.EditAvatarAction
import social.profileSettings.presentation.actions.editAvatar.personalize.PersonalizeViewKt
import social.ui.components.common.user.skeleton.WaveCreatorTabWindowViewKt
import social.ui.components.common.video.AdvancedPlayerControlsKt

import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ColorPalette
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.bellera.sdk.internal.FaceInstructionsComposables
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.models.ModelUtils2
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

// R8-merged lambdas of the Stream Chat SDK that stood in ComposableLambdaDispatcher (moved unchanged; no file holds the SDK internals they call).
class ComposableLambdaDispatcherStreamLambdas(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is ignored; only the selector is kept.
     */
    constructor(unused: Int, caseIndex: Int) : this(caseIndex)

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Sentinel that the remember slot returns when nothing is stored yet, compared by identity
        // in the remember blocks below.
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        when (caseIndex) {
            18 -> return MoshiChatApi.a0(obj as DomainMapping, obj2 as SearchMessagesResponse)
            19 -> return MoshiChatApi.k0(obj as DomainMapping, obj2 as PollVoteResponse)
            20 -> return MoshiChatApi.J(obj as DomainMapping, obj2 as MessagesResponse)
            22 -> return ChatSocketStateService.l(obj as ChatSocketStateService.State.Connected,
                    obj2 as ChatSocketStateService.Event.WebSocketEventLost)
            23 -> return ChatSocketStateService.J(obj as ChatSocketStateService.State.Disconnected.WebSocketEventLost,
                    obj2 as ChatSocketStateService.Event.NetworkError)
            else -> null
        }
    }
}
