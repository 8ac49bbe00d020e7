@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.text

import BranoLio.ui.CardCallback
import BranoLio.ui.GroupMarkers
import BranoLio.ui.LayoutGroups
import BranoLio.ui.NodeUpdates
import BranoLio.ui.models.RememberMarkers
import BranoLio.ui.models.TextJoin
import renlaFen.presentation.screens.ScreenCallback
import androidx.compose.animation.core.g2
import androidx.compose.foundation.j1
import androidx.compose.foundation.layout.PaddingValuesImpl as k2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.StaticProvidableCompositionLocal as e3
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.SolidColor as q1
import androidx.compose.ui.node.ComposeUiNode
import arena.presentation.components.listingCard.ListingCardPreviews
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.login.common.ui.LoginCommonViews
import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayComponents
import com.selrinix.sportsbook.tabs.TabsConfig
import com.selrinix.ui.utils.UiText
import common.services.responsible_gaming.eligibility_notice.ui.EligibilityNoticeViews
import gr.valdelor.sportsbook.betcopilot.ui.components.BetChatInputViewKt
import gr.valdelor.sportsbook.helpers.HelperCallback
import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapterDelegateRefactoring
import gr.valdelor.sportsbook.myBets.models.CashoutMessageModel
import gr.valdelor.sportsbook.myBets.models.CashoutType
import gr.valdelor.sportsbook.myBets.ui.body.BodyViews
import gr.valdelor.sportsbook.myBets.ui.header.HeaderViews
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.ComponentCallback
import gr.valdelor.sportsbook.ui.composables.preevent.SubTabFilters
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketViews
import gr.valdelor.sportsbook.ui.composables.tabs.SportsSegmentedTabsView
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.response.ReminderResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.e2
import master.common.ui.CommonViews
import social.avatarEditor.AvatarEditorViews
import social.followrequests.presentation.FollowRequestsViews
import streamPlayer.domain.entities.StreamInfo
import streamPlayer.domain.models.StreamModels
import streamPlayer.presentation.components.StreamPlayerViews
import unnamed.IndexedAction
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

// R8-merged lambdas of the Stream Chat SDK that stood in g0 (moved unchanged; no file holds the SDK internals they call).
class g0StreamLambdas(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    constructor(ignored: Int, caseIndex: Int) : this(caseIndex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val horizontalAlignment = Alignment.Start
        val boxAlignment = Alignment.TopStart
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        // Dispatch is on the caseIndex fixed at construction, so one instance always runs the same
        // branch. Every branch casts p1 and p2 to the types it expects, and a mismatched argument
        // throws ClassCastException.
        return when (caseIndex) {
            19 -> MoshiChatApi.F(p1 as DomainMapping, p2 as ReminderResponse)
            else -> null
        }
    }
}
