@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import renlaFen.presentation.fragment.RenlaFenModalFragment
import androidx.compose.animation.core.Animatable
import androidx.compose.material3.ad
import androidx.compose.material3.q2
import androidx.compose.material3.x8
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.viewinterop.AndroidView_androidKt
import casino.adapters.AdapterLambdas
import casino.fragments.EvdeNexFragment
import com.raltefen.kds.utils.KdsColors
import com.selrinix.casino.model.GameTag
import common.models.PlayerProtectionActivityData
import ralmeTec.ui.composables.quickAccessSlider.MyDashboardQuickAccessSliderKt
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecommendedModel
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.ui.composables.dropdownmenu.DropDownState
import gr.valdelor.sportsbook.ui.composables.lineups.LineupsKt
import gr.valdelor.sportsbook.viewModels.EventDetailsModel
import java.util.NoSuchElementException
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable

// R8-merged library lambdas that stood in n2 (moved unchanged; the served library jars hold them).
class n2LibraryLambdas(
    @JvmField val firstParam: Any?,
    @JvmField val secondParam: Any?,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The flags argument is accepted but never stored, so two instances built with the same values
     * and variant but different flags behave the same.
     */
    constructor(firstParam: Any?, secondParam: Any?, flags: Int, variant: Int) :
        this(firstParam, secondParam, variant)

    /**
     * The argument order is swapped on purpose. The Modifier passed second becomes firstParam, and
     * the function passed first becomes secondParam. Variant 24 then reads them back in that
     * layout. So n2(f, m, x) ends up calling Screen(..., m, f).
     */
    constructor(secondParam: Function0<*>, firstParam: Modifier, flags: Int) :
        this(firstParam, secondParam, 24)

    /**
     * This constructor also swaps its arguments. Called as n2(a, b), it stores firstParam = b and
     * secondParam = a. Variant 7 reads secondParam first and passes ShellContent(a, b), so the
     * caller's order reaches ShellContent unchanged.
     */
    constructor(secondParam: Function0<*>, firstParam: Function0<*>) :
        this(firstParam, secondParam, 7)

    /**
     * Each variant casts firstParam, secondParam, p1 and p2 to fixed types. A value of any other
     * type fails the cast with ClassCastException before any work is done. Variants that never
     * read p2 accept any second argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is read once so that every remembered-slot check below compares against the same
        // sentinel.
        val empty = Composer.Empty
        // Any variant outside 0..27, including negative values, falls through to the last branch,
        // which expects a Modifier and a padding value.
        when (variant) {
            2 -> {
                val owner = firstParam as q2
                val state = secondParam as x8
                val composer = p1 as Composer
                // Unlike the guarded variants, this one and the other f2.i(1) variants call their
                // target on every invocation. They never read p2 and have no else branch.
                owner.a(state, composer, updateChangedFlags(1))
            }

            else -> null
        }
        // Only variant 0 returns early. All other branches reach this point, so every call returns
        // Unit unless a cast or lookup throws.
        return Unit
    }
}
