package renlaFen.presentation.components.common.aiCard

import BranoLio.ui.models.ComposerHelpers
import ag.obraria.virtualstadium.datasdk.model.o0
import ag.obraria.virtualstadium.datasdk.services.UserProviderImpl
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition as p2
import androidx.compose.material3.j0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as e0
import androidx.compose.ui.graphics.Shadow as n1
import androidx.compose.ui.graphics.SolidColor as q1
import androidx.compose.ui.text.m0
import casino.widgets.game_offers_entry_point.GameOffersComposables
import com.raltefen.kds.KdsButtonConfig
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.models.reward.RewardUiModel
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeScreenKt
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
import gr.valdelor.sportsbook.foryou.ui.bets.BetsComposables
import gr.valdelor.sportsbook.foryou.ui.events.holder.EventHolderComposables
import gr.valdelor.sportsbook.fragments.CardContentKt
import gr.valdelor.sportsbook.ui.composables.LineupsMenuComposables
import gr.valdelor.sportsbook.ui.composables.player.CardStatus
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventHeaderKt
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.dto.AttachmentDto
import io.getstream.chat.android.client.api2.model.response.MessageResponse
import io.getstream.chat.android.client.api2.model.response.UpdateUsersResponse
import io.getstream.chat.android.client.socket.ChatSocketStateService
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState
import lambdas.ClickLambda
import master.home.ui.models.CampaignCardUiModel
import social.core.domain.models.posts.PostStateInitializer
import tournaments.shared.presentation.components.prizes.PrizeBackground
import tournaments.shared.presentation.components.prizes.PrizeComposables
import tournaments.shared.presentation.components.prizes.TournamentPrizeListUiModel
import tournaments.shared.presentation.models.TournamentUiModel
import tournaments.shared.presentation.previews.PrizePreviews
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.Box
import arch.compose.invokeComposable

// R8-merged lambdas of the Stream Chat SDK that stood in LambdaDispatcher (moved unchanged; no file holds the SDK internals they call).
class LambdaDispatcherStreamLambdas : Function2<Any?, Any?, Any?> {
    /**
     * Selects which branch of invoke runs. Values 0 through 24 each have their own branch, and any
     * other value falls through to the icon branch.
     */
    val kind: Int

    // This constructor always selects kind 11, whatever is passed.
    constructor(kind: Int) {
        this.kind = 11
    }

    /**
     * Only this constructor keeps the caller's kind. The Byte argument exists only to give it a
     * different signature from the one-argument constructor.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") unused: Byte) {
        this.kind = kind
    }

    /**
     * p0 and p1 are cast to the types each branch expects, so a mismatched argument throws
     * ClassCastException rather than returning a default.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
    ): Any? = when (kind) {
        // Kinds 15 to 20 forward both arguments straight to the library functions and return their
        // result unchanged.
        15 -> MoshiChatApi.k(p0 as DomainMapping, p1 as MessageResponse)
        16 -> MoshiChatApi.M(
            (p0 as DomainMapping),
            (p1 as UpdateUsersResponse),
        )
        17 -> MoshiChatApi.L(
            (p0 as DomainMapping),
            (p1 as AttachmentDto),
        )
        18 -> ChatSocketStateService.c(
            (p0 as ChatSocketStateService.State.Disconnected.Stopped),
            (p1 as ChatSocketStateService.Event.Resume),
        )
        19 -> ChatSocketStateService.P(
            (p0 as ChatSocketStateService.State.Disconnected.DisconnectedTemporarily),
            (p1 as ChatSocketStateService.Event.NetworkNotAvailable),
        )
        20 -> ChannelMutableState.s(
            (p0 as Map<*, *>),
            (p1 as Map<*, *>),
        )
        else -> null
    }
}
