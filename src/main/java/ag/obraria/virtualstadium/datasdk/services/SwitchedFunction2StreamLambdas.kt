@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.MessageRequest

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

import casino.adapters.ComposeContentLambda
import casino.fragments.VirtualsLobbyCasinoFragment
import casino.viewModels.CasinoGamesForYouViewModel
import casino.viewholders.TopWinsViewHolder

import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.mapper.CasinoGameMapper
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.ui.bottomsheet.BottomSheetDialogLayout
import com.selrinix.updatemanager.models.RestartDialogResources

import common.helpers.analytics.visualizations.StatAnalytics
import common.models.StatsUiModel
import common.models.rewards.domain.reward.RewardPill

import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.models.IncidentItemUI
import gr.valdelor.sportsbook.models.field.FieldMenuState
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.QuickStatsBasketballKt
import gr.valdelor.sportsbook.viewholders.hottab.HotTabStatsViewHolder

import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.response.PushPreferencesResponse

import notificationCenter.navigation.NotificationCenterNavigator
import notificationCenter.navigation.host.NotificationCenterHostFragment

import tournaments.casino.presentation.screens.home.TournamentsHomeFragment
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable

// The Stream Chat SDK's R8-merged lambda that stood in SwitchedFunction2 (moved unchanged; no file holds the SDK internals it calls).
class SwitchedFunction2StreamLambdas(val target: Any?, val caseId: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(unusedFlag: Int, caseId: Int, target: Any?) : this(target, caseId)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            // This is the only branch that does not return Unit. It passes on whatever j0 returns.
            21 -> MoshiChatApi.j0(target as MoshiChatApi, p1 as DomainMapping, p2 as PushPreferencesResponse)

            else -> null
        }
    }
}
