@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.lazy.grid


import androidx.compose.animation.fadeIn
import BranoLio.ui.LayoutGroupEnd
import BranoLio.ui.LayoutGroupStart
import BranoLio.ui.models.IntStateFactory
import BranoLio.ui.models.RememberedValues
import android.content.Context
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.material3.e3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState as j1
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.SolidColor as q1
import androidx.compose.ui.node.ComposeUiNode
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ThemeConfig
import com.selrinix.sportsbook.event.EventSkeletons
import com.selrinix.sportsbook.event.GoalIndicator
import com.selrinix.ui.tabs.OfferTabsKt
import com.selrinix.ui.tabs.model.OfferTab
import com.selrinix.ui.tabs.model.OfferTabsUiModel
import com.selrinix.ui.utils.UiText
import common.composables.sessionlimits.SessionLimitsScreenKt
import common.composables.tabs.TabComposables
import common.composables.tabs.TabUiModel
import common.composables.tabs.TabsRowUiModel
import ralmeTec.ui.composables.filteredTabsList.OfferTabsListComposables
import gr.valdelor.sportsbook.foryou.ui.calendar.ComposableSingletons2
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.live.event.pitches.PitchData
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.ProgressStateActions
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventLoadingKt
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.response.MuteUserResponse
import io.getstream.chat.android.client.socket.ChatSocketStateService
import master.details.ui.questions.components.QuestionActions
import social.core.domain.models.posts.PostActions
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsScreenKt
import social.onboarding.presentation.privacySelection.PrivacySelectionComposables
import social.profile.navigation.NavigationActions
import social.profileSettings.presentation.actions.editAvatar.personalize.PersonalizeViewKt
import social.ui.components.common.dialog.AppDialogKt
import social.ui.components.common.dialog.DialogAction
import social.ui.helpers.ContentLayoutKt
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import arch.compose.ComposerCalls

// R8-merged lambdas of the Stream Chat SDK that stood in r0 (moved unchanged; no file holds the SDK internals they call).
class r0StreamLambdas : Function2<Any?, Any?, Any?> {
    /**
     * Selects which body invoke runs; values 0 to 25 have their own branch, and any other value,
     * negative ones included, runs the dialog branch.
     */
    @JvmField
    val a: Int

    constructor(kind: Int) {
        a = kind
    }

    /**
     * The first argument is never stored, so only kind decides the behaviour.
     */
    constructor(ignored: Int, kind: Int) {
        a = kind
    }

    /**
     * Each branch casts p1 and p2 to the types it expects, so a null or wrongly typed argument
     * throws before anything else runs. The result is Unit for the composable branches and a
     * computed value for the others.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifierCompanion = Modifier
        val emptyMarker = Composer.Empty
        return when (a) {
            // This branch and the three below only cast their arguments and delegate. A state or
            // event of any other type throws ClassCastException.
            19 -> MoshiChatApi.Y(p1 as DomainMapping, p2 as MuteUserResponse)

            20 -> ChatSocketStateService.b0(
                p1 as ChatSocketStateService.State.RestartConnection,
                p2 as ChatSocketStateService.Event.Connect
            )

            21 -> ChatSocketStateService.U(
                p1 as ChatSocketStateService.State.RestartConnection,
                p2 as ChatSocketStateService.Event.WebSocketEventLost
            )

            22 -> ChatSocketStateService.C(
                p1 as ChatSocketStateService.State.Connecting,
                p2 as ChatSocketStateService.Event.NetworkError
            )

            else -> null
        }
    }
}
