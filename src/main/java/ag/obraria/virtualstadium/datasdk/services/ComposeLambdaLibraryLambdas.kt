@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import renlaFen.presentation.components.common.RenlaFenLambda
import androidx.camera.camera2.internal.k4
import androidx.compose.foundation.text.contextmenu.internal.f0
import androidx.compose.material3.i9
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import casino.adapters.ComposeContentLambda
import casino.viewholders.GameOffersViewHolder
import casino.widgets.game_offers_entry_point.list_items.GameOffersEntryPointItem
import com.raltefen.kds.KdsTheme as Kds
import com.raltefen.kds.KdsBrand
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.ui.composables.gameInfo.GameInfoComposables
import com.selrinix.rewards.common.ui.labels.StateLabelSize
import com.selrinix.rewards.common.ui.labels.StateLabels
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemStatus
import com.selrinix.sportsbook.betbuilder.BetBuilderLambda
import com.selrinix.ui.bottomsheet.BottomSheetComposables
import com.selrinix.ui.bottomsheet.BottomSheetDefaults
import com.selrinix.updatemanager.models.UpdateDialogModel
import com.selrinix.updatemanager.models.UpdateModel
import com.selrinix.updatemanager.views.UpdateViews
import com.selrinix.utils.primitives.StringExtensions
import common.composables.bets.BetCards
import common.realitycheck.RealityCheckComposables
import common.realitycheck.RealityCheckUiModel
import ralmeTec.domain.model.all.DashboardItem
import ralmeTec.ui.composables.iconCardAction.IconCardActionComposables
import ralmeTec.ui.composables.imageCardWithProgressList.ImageCardWithProgressListComposables
import ralmeTec.ui.composables.terms.TermsComposables
import gr.valdelor.sportsbook.adapters.listitem.VirtualsListItem
import gr.valdelor.sportsbook.fragments.LineupsFragment
import gr.valdelor.sportsbook.live.LiveLineupsData
import gr.valdelor.sportsbook.live.danae.DanaeLambda
import gr.valdelor.sportsbook.models.missions.ui.SbMissionBetsUiModel
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.preeventpage.PreEventPageLambda
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarket
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketsItem
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualsViewHolder
import BranoLio.ui.ComposeGroupHelpers
import kotlin.jvm.internal.Ref.FloatRef
import social.feed.navigation.Feed
import social.navigation.SocialNavHostKt
import social.navigation.SocialNavigator
import telnoFen.casino.ui.composables.TelnoFenComposables
import tournaments.casino.presentation.screens.details.TournamentDetailsUiState
import tournaments.shared.presentation.components.details.TournamentDetailsComposables
import cyroVan.common.ui.components.CyroVanComponents
import cyroVan.common.ui.models.CyroVanUiModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags

// R8-merged library lambdas that stood in ComposeLambda (moved unchanged; the served library jars hold them).
class ComposeLambdaLibraryLambdas(
    val first: Any?,
    val second: Any?,
    val switchId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that drops its third argument; only first, second and switchId are
     * kept.
     */
    constructor(first: Any?, second: Any?, ignored: Int, switchId: Int) : this(first, second, switchId)

    /**
     * Stores update as first and onClick as second, so branch 7 casts them back in that swapped
     * order.
     */
    constructor(onClick: () -> Unit, update: UpdateModel) : this(update, onClick, 7)

    /**
     * p1 and p2 mean different things per branch: ids, floats, or a Composer with its changed
     * bitmask.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val emptyValue = Composer.Empty
        var baseModifier: Modifier = Modifier
        return when (switchId) {
            1 -> {
                val self = first as androidx.compose.foundation.contextmenu.g
                val data = second as androidx.compose.foundation.contextmenu.d
                val composer = p1 as Composer
                // The value 1 passed here forces the inner call to recompose rather than reuse its
                // previous result.
                self.a(data, composer, updateChangedFlags(1))
                Unit
            }

            2 -> {
                val self = first as androidx.compose.material3.internal.g
                val lastValue = second as FloatRef
                val floatValue = p1 as Float
                self.a(floatValue, p2 as Float)
                // The float is recorded only after self.a has been given both values, so lastValue
                // holds the latest one handled.
                lastValue.element = floatValue
                Unit
            }

            else -> null
        }
    }
}
