package renlaFen.presentation.helpers.autoVerticalPager

import androidx.compose.foundation.contextmenu.l
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign as g
import androidx.lifecycle.compose.k
import androidx.lifecycle.compose.m
import androidx.lifecycle.LifecycleOwner as y
import casino.composables.common.evdeNex.ProviderButton
import casino.composables.missions.MissionsActionLambda
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ui.models.KdsTooltipTextAlign
import com.selrinix.casino.betanojackpots.presentation.composables.info.JackpotInfoContent
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsAboutUiModel
import com.selrinix.casino.model.GameProvider
import com.selrinix.sportsbook.betofday.presentation.components.casino.CasinoButton
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel
import common.realitycheck.SessionComposables
import gr.valdelor.sportsbook.acca.presentation.model.AddToBetSlipButtonUIModel
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import gr.valdelor.sportsbook.betcopilot.ui.components.StateContent
import gr.valdelor.sportsbook.betslip.ui.flexbet.FlexBetContent
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState
import gr.valdelor.sportsbook.ui.composables.acca.AccaBetslipButtonSection
import java.util.Locale
import notificationCenter.features.customerMessages.presentation.CustomerMessagesCallbacks
import notificationCenter.features.customerMessages.presentation.CustomerMessagesScreen
import social.core.presentation.models.posts.PostUiModel
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboardPoints.presentation.points.SeeDetailsRow
import social.ui.components.pinned.PinnedPostsCarouselItems
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.TextStyle
import arch.compose.ComposerCalls
import androidx.compose.ui.unit.dp
import arch.compose.invokeComposable
import androidx.compose.runtime.updateChangedFlags

// R8-merged library lambdas that stood in AutoVerticalPagerLambda (moved unchanged; the served library jars hold them).
class AutoVerticalPagerLambdaLibraryLambdas : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 12 each have their own branch, and any other value
     * falls through to PinnedPostItem.
     */
    @JvmField
    val switchValue: Int

    /**
     * The meaning of first, second and third depends on the constructor used. Each branch in
     * invoke casts them to the types that branch expects.
     */
    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    @JvmField
    val second: Any?

    @JvmField
    val number: Int

    /**
     * This constructor sets switchValue 1. Note that content goes into second and modifier into
     * third, which matches the casts in branch 1.
     */
    constructor(
        menuState: androidx.compose.foundation.contextmenu.d,
        modifier: Modifier,
        content: ComposableLambdaImpl,
        number: Int
    ) {
        switchValue = 1
        first = menuState
        third = modifier
        second = content
        this.number = number
    }

    /**
     * This constructor sets switchValue 5. The two actions land in second and third in call order.
     */
    constructor(
        model: BetanoJackpotsAboutUiModel,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        number: Int
    ) {
        switchValue = 5
        first = model
        second = firstAction
        third = secondAction
        this.number = number
    }

    /**
     * This constructor and the next differ only in where number and third sit in the parameter
     * list. The caller must pass a switchValue whose branch casts match the stored values,
     * otherwise invoke throws ClassCastException.
     */
    constructor(first: Any?, second: Any?, number: Int, third: Any?, switchValue: Int) {
        this.switchValue = switchValue
        this.first = first
        this.second = second
        this.number = number
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, number: Int, switchValue: Int) {
        this.switchValue = switchValue
        this.first = first
        this.second = second
        this.third = third
        this.number = number
    }

    /**
     * The changed argument is not stored. This constructor always sets switchValue 11, and number
     * is handed to CustomerMessagesScreen on its own.
     */
    constructor(
        callbacks: CustomerMessagesCallbacks,
        modifier: Modifier,
        content: Function2<*, *, *>,
        changed: Int,
        number: Int
    ) {
        switchValue = 11
        first = callbacks
        second = modifier
        third = content
        this.number = number
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        when (switchValue) {
            1 -> {
                // "1 or number" always sets the lowest bit. For example, number 4 becomes 5, and
                // number 5 stays 5.
                l.a(
                    first as androidx.compose.foundation.contextmenu.d,
                    third as Modifier,
                    second as ComposableLambdaImpl,
                    composerObject as Composer,
                    updateChangedFlags(1 or number)
                )
            }
            else -> null
        }
    }
}
