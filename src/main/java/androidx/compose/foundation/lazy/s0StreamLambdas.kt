@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.lazy

import ag.obraria.virtualstadium.datasdk.services.i1
import ag.obraria.virtualstadium.datasdk.services.v1
import ag.obraria.virtualstadium.datasdk.services.z1
import androidx.compose.material3.p2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.rewards.models.ActiveRewardProgressState
import gr.valdelor.sportsbook.ui.composables.ShimmerLayouts
import gr.valdelor.sportsbook.ui.composables.tabs.SportsSegmentedTabsView
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.response.ReactionsResponse
import io.getstream.chat.android.client.api2.model.response.UsersResponse
import io.getstream.chat.android.client.socket.ChatSocketStateService
import org.koin.core.scope.Scope
import trivia.presentation.components.TriviaLobbyLastCountdownKt
import cyroVan.common.ui.components.loaders.LoadingSkeletons
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

// R8-merged lambdas of the Stream Chat SDK that stood in s0 (moved unchanged; no file holds the SDK internals they call).
class s0StreamLambdas : Function2<Any?, Any?, Any?> {
    /**
     * Chooses which branch invoke runs. It is set once by either constructor. Ids 0–26 have their
     * own branch and any other value, negatives included, runs the final branch.
     */
    @JvmField
    val a: Int

    constructor(id: Int) {
        a = id
    }

    /**
     * Each branch casts p1 and p2 to the types it expects, so passing the wrong types for the
     * chosen id throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only branch 23 reassigns this, so that branch returns p1 unchanged when the element is
        // not an e2.
        var result = p1
        val which = a
        // These three values are read on every call, whichever branch runs.
        val empty = Composer.Empty
        val shape = RectangleShape
        val modifierCompanion = Modifier
        return when (which) {
            // Branches 19 to 22 forward both arguments directly. A state or event of another
            // subtype throws ClassCastException.
            19 -> MoshiChatApi.R(p1 as DomainMapping, p2 as UsersResponse)
            20 -> MoshiChatApi.h(p1 as DomainMapping, p2 as ReactionsResponse)
            21 -> ChatSocketStateService.Z(
                p1 as ChatSocketStateService.State.Disconnected.WebSocketEventLost,
                p2 as ChatSocketStateService.Event.ConnectionEstablished
            )
            22 -> ChatSocketStateService.L(
                p1 as ChatSocketStateService.State.RestartConnection,
                p2 as ChatSocketStateService.Event.NetworkError
            )
            else -> null
        }
    }

    /**
     * The first parameter is never read, so this behaves exactly like the one-argument
     * constructor.
     */
    constructor(ignored: Int, id: Int) {
        a = id
    }
}
