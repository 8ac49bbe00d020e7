package ag.obraria.virtualstadium.braleria.views

import ag.obraria.virtualstadium.datasdk.model.MessageTag
import renlaFen.presentation.RenlaFenState
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.k
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.m0
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.window.layout.i
import casino.viewModels.virtualslobby.VirtualsLobbyState
import com.raltefen.kds.globals.ColorPalette
import com.raltefen.kds.utils.ThemeTokens
import common.composables.betslipToken.BetslipTokenEvent
import common.viewmodels.sessionlimits.SessionLimitsState
import gr.valdelor.sportsbook.adapters.listitem.LobbyListItem
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsState
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.enums.BetTabType
import gr.valdelor.sportsbook.models.betslip.BetslipErrorsDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterParentTab
import gr.valdelor.sportsbook.myBets.models.MyBet
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

// R8-merged library lambdas that stood in IndexedLambda (moved unchanged; the served library jars hold them).
class IndexedLambdaLibraryLambdas(
    val index: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (index) {
        4 -> { (p1 as SemanticsPropertyReceiver).progressBarRangeInfo = k.c; Unit }
        10 -> {
            val t = p1 as List<Any?>
            // The list is read by position, and slot 5 is never read. A false in a color slot
            // means Color.Unspecified, and a false or null in the other style slots means null.
            SpanStyle(
                color = (if (t[0] != null) { if (t[0] == false) Color.Unspecified else Color(t[0] as Int) } else null)!!,
                fontSize = (if (t[1] != null) m0.v.b(t[1]) as TextUnit? else null)!!,
                fontWeight = if (t[2] == false || t[2] == null) null else m0.m.b(t[2]) as FontWeight?,
                fontStyle = if (t[3] == false || t[3] == null) null else m0.t.b(t[3]) as FontStyle?,
                fontSynthesis = if (t[4] == false || t[4] == null) null else m0.u.b(t[4]) as FontSynthesis?,
                fontFeatureSettings = t[6] as String?,
                letterSpacing = (if (t[7] != null) m0.v.b(t[7]) as TextUnit? else null)!!,
                baselineShift = if (t[8] == false || t[8] == null) null else m0.n.b(t[8]) as BaselineShift?,
                textGeometricTransform = if (t[9] == false || t[9] == null) null else m0.k.b(t[9]) as TextGeometricTransform?,
                localeList = if (t[10] == false || t[10] == null) null else m0.y.b(t[10]) as LocaleList?,
                background = (if (t[11] != null) { if (t[11] == false) Color.Unspecified else Color(t[11] as Int) } else null)!!,
                textDecoration = if (t[12] == false || t[12] == null) null else m0.j.b(t[12]) as TextDecoration?,
                shadow = if (t[13] == false || t[13] == null) null else m0.o.b(t[13]) as Shadow?)
        }
        11 -> {
            val extras = p1 as CreationExtras
            val handle = extras.createSavedStateHandle()
            androidx.navigation.internal.b_2.a_2(handle)
        }
        12 -> p1 as i
        else -> null
    }
}
