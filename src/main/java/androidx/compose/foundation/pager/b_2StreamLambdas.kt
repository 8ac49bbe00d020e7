@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.pager

import android.graphics.Color

import androidx.compose.animation.core.g2
import androidx.compose.foundation.layout.PaddingValuesImpl as k2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString

import arch.compose_theme.ThemeColors

import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFonts
import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayComponents
import com.selrinix.sportsbook.incident.IncidentIconType
import com.selrinix.sportsbook.incident.SnakeLinesType
import com.selrinix.sportsbook.incident.TeamSide
import com.selrinix.sportsbook.socialproof.PrimePicksCards
import com.selrinix.ui.rewards.models.ActiveRewardProgressState
import com.selrinix.ui.utils.PulseAnimation
import com.selrinix.ui.utils.UiText

import common.services.responsible_gaming.self_exclusion.service.MappingFunction

import copilot.models.ChatMessage

import ralmeTec.ui.composables.DashboardComposables2

import gr.valdelor.sportsbook.detailedinfo.adapter.DetailedInfoAdapterLambdas
import gr.valdelor.sportsbook.incidents.IncidentFilterContent2
import gr.valdelor.sportsbook.models.IncidentFilterItemUI
import gr.valdelor.sportsbook.models.IncidentItemUI
import gr.valdelor.sportsbook.state.LiveEventIncidentsState
import gr.valdelor.sportsbook.ui.composables.hottab.HotTabContent
import gr.valdelor.sportsbook.ui.composables.tabs.SportsSegmentedTabsView
import gr.valdelor.sportsbook.viewholders.SkeletonViewHolder

import BranoLio.ui.ArgDispatchFunction
import BranoLio.ui.ComposerMarkers
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.models.ModelUtils2

import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.response.PollResponse
import io.getstream.chat.android.client.api2.model.response.ThreadResponse
import io.getstream.chat.android.client.socket.ChatSocketStateService

import social.core.domain.models.activity.ActivityItemFactory
import social.core.presentation.models.badges.BadgesUiModel
import social.onboarding.domain.models.SocialPresetsModel
import social.onboarding.presentation.components.ui.SocialOnboardingTopBar
import social.onboarding.presentation.presets.AvatarPresetsContent
import social.onboarding.presentation.presets.DestinationProvider
import social.ui.components.common.user.UserHeader
import social.ui.components.common.user.UserHeaderStyle
import social.ui.components.common.user.UserProfileIconUiModel
import social.ui.components.posts.betanalysis.BetAnalysisComposables
import social.ui.components.profile.posts.LoadingState

import tournaments.shared.presentation.components.prizes.TournamentPrizeUiModel

import trivia.presentation.components.RaysBackground
import trivia.presentation.components.SuccessContent
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

// R8-merged lambdas of the Stream Chat SDK that stood in b_2 (moved unchanged; no file holds the SDK internals they call).
class b_2StreamLambdas(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {

	/**
	 * The first argument is discarded; only caseId selects the branch.
	 */
	constructor(ignored: Int, caseId: Int) : this(caseId)

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val shape = RectangleShape
		val baseModifier = Modifier
		val empty = Composer.Empty
		when (a) {
			15 -> {
				return MoshiChatApi.i0(p1 as DomainMapping, p2 as ThreadResponse)
			}
			16 -> {
				return MoshiChatApi.H(p1 as DomainMapping, p2 as PollResponse)
			}
			17 -> {
				return ChatSocketStateService.X(
					p1 as ChatSocketStateService.State.Disconnected.NetworkDisconnected,
					p2 as ChatSocketStateService.Event.NetworkAvailable
				)
			}
			18 -> {
				return ChatSocketStateService.j(
					p1 as ChatSocketStateService.State.RestartConnection,
					p2 as ChatSocketStateService.Event.UnrecoverableError
				)
			}
			else -> null
		}
	}
}
