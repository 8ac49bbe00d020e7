@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.text

import androidx.compose.ui.unit.dp
import BranoLio.ui.models.ComposerHelpers
import ag.obraria.virtualstadium.datasdk.network.s
import ag.obraria.virtualstadium.datasdk.services.ReactionsHandlerImpl
import ag.obraria.virtualstadium.datasdk.services.e2
import ag.obraria.virtualstadium.datasdk.services.i1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.SolidColor as q1
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.KdsThemeConfig
import com.selrinix.rewards.common.ui.errorpage.ErrorPage
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeScreen
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
import common.login.sessionovercontent.SessionOverComposables
import gr.valdelor.sportsbook.betcopilot.ui.components.TermsComponents
import gr.valdelor.sportsbook.foryou.ui.bets.holder.BetsHolderComposables
import gr.valdelor.sportsbook.ui.composables.LineupsMenuComposables
import gr.valdelor.sportsbook.ui.composables.player.CardStatus
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.response.UpdateUsersResponse
import io.getstream.chat.android.client.socket.ChatSocketStateService
import app.compose.holders.ResultMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

// R8-merged lambdas of the Stream Chat SDK that stood in o0 (moved unchanged; no file holds the SDK internals they call).
class o0StreamLambdas(@JvmField val selector: Int, marker: Byte) : Function2<Any?, Any?, Any?> {

    // This overload ignores its argument and always selects body 8.
    constructor(selector: Int) : this(8, 0)

    /**
     * Every branch casts its arguments to the types it expects, so a caller that passes the wrong
     * kinds for the chosen selector gets a ClassCastException. Selectors 0, 3, 14 and 15 return
     * their own value, and all other branches fall through to Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel compared by identity with what N returns. When they match, a new value is built
        // and handed to H, so later calls reuse the stored one instead of rebuilding it.
        val empty = Composer.Empty
        when (selector) {
            14 -> {
                // Returns whatever MoshiChatApi.b produces for the mapping and the response.
                return MoshiChatApi.b(p1 as DomainMapping, p2 as UpdateUsersResponse)
            }

            15 -> {
                // Returns whatever ChatSocketStateService.M produces for the temporary-disconnect
                // state and the lost event.
                return ChatSocketStateService.M(
                    p1 as ChatSocketStateService.State.Disconnected.DisconnectedTemporarily,
                    p2 as ChatSocketStateService.Event.WebSocketEventLost,
                )
            }

            else -> null
        }
        return Unit
    }
}
