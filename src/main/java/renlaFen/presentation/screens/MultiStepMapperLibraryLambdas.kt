package renlaFen.presentation.screens



import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import BranoLio.ui.models.MarketCardFactory

import androidx.camera.core.x0
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.material3.SheetValue
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable as r1
import androidx.compose.ui.text.m0
import androidx.compose.ui.text.n0

import arena.presentation.screens.battle.BattleState

import calendar.v3.presentation.screens.CalendarState

import com.raltefen.kds.globals.PaletteColors
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.rewards.casino.ui.playables.model.PlayableItem
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.ItemDetailsState

import common.models.AccaBonusConfigurationDto
import common.models.AccaBonusLeaguesDto
import common.models.CommonSbCasinoConfiguration

import copilot.views.chat.ChatState

import gr.valdelor.sportsbook.accabonus.domain.AccaBonusConfig
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotState
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsState
import gr.valdelor.sportsbook.models.HistoryLegItemDto
import gr.valdelor.sportsbook.models.betslip.BetslipReceiptDto
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.views.OfferTermsView

import io.getstream.chat.android.state.extensions.ChatClientExtensions

import java.util.Locale

import kotlin.collections.CollectionsKt

import kotlinx.coroutines.Job as m1
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

// R8-merged library lambdas that stood in MultiStepMapper (moved unchanged; the served library jars hold them).
class MultiStepMapperLibraryLambdas(@JvmField val step: Int) : Function1<Any?, Any?> {

    override operator fun invoke(p: Any?): Any? {
        when (step) {
            1 -> {
                val vector = p as androidx.compose.animation.core.AnimationVector2D
                // Both components are rounded to the nearest whole number before packing: x into
                // the high 32 bits, y into the low 32. For example, a = 2.6 and b = -1.4 give 3
                // and -1. The mask keeps a negative y from spilling sign bits into the x half.
                val packed = (Math.round(vector.a).toLong() shl 32) or (0xffffffffL and Math.round(vector.b).toLong())
                return androidx.compose.ui.unit.k(packed)
            }
            3 -> {
                val list = p as List<Any>
                androidx.compose.ui.text.style.l.c
                val first = list[0]
                androidx.compose.ui.unit.p.b
                val saver = m0.v.b
                // Each list element is restored through the same saver. A null element, or a saver
                // that yields null, throws here instead of producing a partial value.
                val firstValue = (if (first != null) saver.invoke(first) as androidx.compose.ui.unit.TextUnit else null)!!
                val second = list[1]
                val secondValue = (if (second != null) saver.invoke(second) as androidx.compose.ui.unit.TextUnit else null)!!
                return androidx.compose.ui.text.style.l(firstValue.a, secondValue.a)
            }
            4 -> {
                // A false marker stands for the unspecified value, which is returned without
                // reading any list.
                if (p == false) {
                    return androidx.compose.ui.unit.p(TextUnit.Unspecified)
                }
                val list = p as List<Any>
                // The list must hold the amount at index 0 and the encoded unit at index 1. A
                // missing or null entry throws.
                val amount = (list[0] as Float?)!!.toFloat()
                val second = list[1]
                val converter: n0 = m0.w
                val unit = (if (second != null) converter.b.invoke(second) as androidx.compose.ui.unit.q else null)!!
                return androidx.compose.ui.unit.p(x0.o(unit.a, amount))
            }
            else -> null
        }
    }
}
