/*
 * Implements one Function1 whose behaviour is fixed by the kind given at construction. invoke
 * switches on kind, casts its argument to the type the matching method expects and returns that
 * method's result, so methods declared Unit yield Unit. The methods are independent adapters,
 * predicates, state resetters and no-ops, and none reads or writes any field of this class other
 * than kind. Values 0 to 28 each pick one method, and any other value picks the BookCode loading
 * reset.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package BranoLio.ui

import androidx.compose.ui.semantics.contentDescription
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.compose.foundation.text.s1
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection as w0
import androidx.compose.material3.SheetValue
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.c1
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.google.accompanist.permissions.PermissionStateKt

import common.geo.locs.GeoLocsHelper
import common.models.gamertp.GameRtpScreenUiModel
import common.services.responsible_gaming.risk_level.ui.RiskLevelUiState
import common.viewmodels.gamertp.GameRtpState
import common.viewmodels.sessionlimits.SessionLimitsSelection
import common.viewmodels.sessionlimits.SessionLimitsUiState

import copilot.views.chat.ChatItem

import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotSuggestion
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto

import java.net.HttpCookie

import kotlin.text.MatchResult

import kotlinx.serialization.json.JsonBuilder

import telroTec.model.TelroTecSportType

import arena.presentation.models.ArenaPlayerMarketsUiModel
import arena.presentation.models.ListingCardUIModel
import com.selrinix.logging.Logger3
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
import androidx.compose.ui.unit.Dp

// One Function1 implementation whose behaviour is selected by kind
class ArgDispatchFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Builds an instance with kind 17, so invoke routes every argument to logSendSuccess.
     */
    constructor(helper: GeoLocsHelper) : this(17)

    @JvmName("invokeLambda0")
    fun clearContentDescription(semantics: SemanticsPropertyReceiver): Unit {
        semantics.contentDescription = ""
    }

    @JvmName("invokeLambda1")
    fun toAnimationVector(padding: Dp): androidx.compose.animation.core.j {
        return androidx.compose.animation.core.j(padding.a)
    }

    /**
     * Accepts the value and does nothing, so invoke returns Unit here, as it also does for kinds
     * 3, 15 and 24.
     */
    @JvmName("invokeLambda2")
    fun ignorePlatformValue(path: c1): Unit {
    }

    @JvmName("invokeLambda3")
    fun ignorePlacement(gamma: Placeable.PlacementScope): Unit {
    }

    // Deletes the code point (or emoji) right before the selection end
    @JvmName("invokeLambda4")
    fun deletePreviousCodePoint(editState: w0): androidx.compose.ui.text.input.DeleteSurroundingTextCommand? {
        val text = editState.g.text
        // maxOffset is the low 32 bits of f, so an f of 0x0000000300000002 gives 2; a value with
        // bit 31 set turns negative and, like 0, leads to null below.
        val maxOffset = (editState.f and 0xffffffffL).toInt()
        val prevOffset = if (maxOffset > 0) {
            // When s1.c() returns null the step back is one Unicode code point: for "a" followed
            // by a surrogate-pair emoji and maxOffset 3, offsetByCodePoints returns 1.
            val emojiCompat = s1.c()
            if (emojiCompat == null) {
                Character.offsetByCodePoints(text, maxOffset, -1)
            } else {
                // The lookup starts from the char before maxOffset; a negative answer falls back
                // to the code-point step, so prevOffset is never -1 once maxOffset is positive.
                val emojiStart = emojiCompat.b(maxOffset - 1, text)
                if (emojiStart < 0) Character.offsetByCodePoints(text, maxOffset, -1) else emojiStart
            }
        } else -1
        return if (prevOffset != -1) {
            // len is the number of chars before the cursor to drop, 2 in the surrogate-pair
            // example and 1 for "ab" at offset 2; it is passed to h together with 0.
            val len = (editState.f and 0xffffffffL).toInt() - prevOffset
            androidx.compose.ui.text.input.h(len, 0)
        } else null
    }

    @JvmName("invokeLambda5")
    fun styleFromInt(highlightsScaleFactor: Int): androidx.compose.ui.text.style.i {
        return androidx.compose.ui.text.style.i(highlightsScaleFactor)
    }

    @JvmName("invokeLambda6")
    fun styleFromFloat(scale: Float): androidx.compose.ui.text.style.f.a_2 {
        androidx.compose.ui.text.style.f.a_2.a(scale)
        return androidx.compose.ui.text.style.f.a_2(scale)
    }

    @JvmName("invokeLambda7")
    fun styleModeFromInt(mode: Int): androidx.compose.ui.text.style.m.a_2 {
        return androidx.compose.ui.text.style.m.a_2(mode)
    }

    @JvmName("invokeLambda8")
    fun arenaMarkets(data: ArenaPlayerMarketsUiModel): Any? {
        return data.markets
    }

    @JvmName("invokeLambda9")
    fun battleType(data: ListingCardUIModel): String {
        // The same constant is returned whatever card is passed in.
        return "battle"
    }

    @JvmName("invokeLambda10")
    fun configureJson(encodeDefaults: JsonBuilder): Unit {
        // Sets the builder's flags before the Json instance is built; the class discriminator
        // makes polymorphic values carry their serial name under the "type" key.
        encodeDefaults.b = true
        encodeDefaults.c = true
        encodeDefaults.f = false
        encodeDefaults.d = true
        encodeDefaults.a = true
        encodeDefaults.g = true
        encodeDefaults.classDiscriminator = "type"
    }

    @JvmName("invokeLambda11")
    fun codecInfoValue(type: androidx.media3.exoplayer.mediacodec.MediaCodecInfo): Any? {
        return type.g_4
    }

    @JvmName("invokeLambda12")
    fun permissionStatus(checked: Boolean): Any? {
        return PermissionStateKt.a(checked)
    }

    @JvmName("invokeLambda13")
    fun cookieName(cookie: HttpCookie): String {
        return cookie.getName()
    }

    @JvmName("invokeLambda14")
    fun isPrimaryItem(badge: BookCodeState.Item): Boolean {
        // True for Primary and any subtype of it; every other Item gives false.
        return badge is BookCodeState.Item.Primary
    }

    @JvmName("invokeLambda15")
    fun ignoreText(passiveSwitch: String): Unit {
    }

    // Turns a colour/text match into a <font> tag, expanding short hex colours (#RGB, #ARGB without alpha)
    @JvmName("invokeLambda16")
    fun toFontTag(result: MatchResult): String {
        // Group 1 is stripped of surrounding whitespace and then of quote marks, so ' "#abc" '
        // becomes #abc; a regex with fewer than two groups makes getOrNull return null, and the
        // whole match comes back unchanged.
        val colorHex = result.groupValues.getOrNull(1)?.trim()?.trim('"', '\'') ?: return result.value
        val text = result.groupValues.getOrNull(2) ?: return result.value

        val color = colorHex.trim()
        // A 4-char value doubles each digit: #abc gives #aabbcc.
        val resolvedColor = if (color.startsWith("#") && color.length == 4) {
            val c1 = color[1]; val c2 = color[2]; val c3 = color[3]
            "#$c1$c1$c2$c2$c3$c3"
        } else if (color.startsWith("#") && color.length == 5) {
            // A 5-char value skips its first digit and doubles the rest, so #8f00 gives #ff0000.
            val c2 = color[2]; val c3 = color[3]; val c4 = color[4]
            "#$c2$c2$c3$c3$c4$c4"
        } else {
            // Other values go through Color.parseColor and keep only the RGB bits, so both red and
            // #80FF0000 give #FF0000; if parsing throws, the trimmed text is used as it is.
            runCatching {
                val parsed = Color.parseColor(color)
                "#%06X".format(parsed and 0x00FFFFFF)
            }.getOrDefault(color)
        }

        // The text group goes between the tags exactly as matched.
        return "<font color=\"" + resolvedColor + "\">" + text + "</font>"
    }

    @JvmName("invokeLambda17")
    fun logSendSuccess(message: Any): Unit {
        // The tag is GeoLocsHelper's simple name; the argument is never read, so every call logs
        // the same text.
        val tag = GeoLocsHelper::class.simpleName ?: ""
        Logger3.logError(4, tag, "Logging sent successfully")
    }

    @JvmName("invokeLambda18")
    fun sportIcon(sportId: String): Int {
        // Falls back to the default stadium drawable whenever the lookup chain yields null, for
        // example for an unrecognised API value.
        return TelroTecSportType.Companion.getSportTypeByApiValue(sportId)?.icon ?: R.drawable.ic_virtual_stadium_default_sport
    }

    @JvmName("invokeLambda19")
    fun isSheetVisible(it: SheetValue): Boolean {
        // Every value other than Hidden counts as visible, so both Expanded and PartiallyExpanded
        // give true.
        return it != SheetValue.Hidden
    }

    @JvmName("invokeLambda20")
    fun idleRiskLevelState(it: RiskLevelUiState): RiskLevelUiState {
        // Ignores the current state and always returns the Idle object.
        return RiskLevelUiState.Idle
    }

    @JvmName("invokeLambda21")
    fun resetGameRtpState(it: GameRtpState): GameRtpState {
        // Discards the input and builds a fresh state from false, true and a default
        // GameRtpScreenUiModel.
        return GameRtpState(false, true, GameRtpScreenUiModel())
    }

    @JvmName("invokeLambda22")
    fun resetSessionLimits(it: SessionLimitsUiState): SessionLimitsUiState {
        // Positional copy: the first property becomes null and the selection becomes
        // SessionLimitsSelection(0), while every other property keeps its value.
        return it.copy(null, SessionLimitsSelection(0))
    }

    @JvmName("invokeLambda23")
    fun isTextView(it: View): Boolean {
        // Subclasses of TextView such as Button or EditText also match.
        return it is TextView
    }

    @JvmName("invokeLambda24")
    fun ignoreChatItem(it: ChatItem): Unit {
    }

    @JvmName("invokeLambda25")
    fun ignoreVolleyError(it: VolleyError): Any? {
        // The error is dropped, so invoke yields null.
        return null
    }

    @JvmName("invokeLambda26")
    fun resetBetCopilotStep(it: BetCopilotUiState): BetCopilotUiState {
        // Only the step goes back to Initial; copy keeps every other property.
        return it.copy(BetCopilotUiState.Step.Initial)
    }

    @JvmName("invokeLambda27")
    fun clearSuggestionSelection(it: BetCopilotSuggestion.Item): BetCopilotSuggestion.Item {
        // Returns a copy with isSelected set to false and leaves the input item as it was.
        return it.copy(isSelected = false)
    }

    @JvmName("invokeLambda28")
    fun legId(bet: BetslipLegDto): String {
        return bet.legId
    }

    @JvmName("invokeLambda29")
    fun stopBookCodeLoading(state: BookCodeState): BookCodeState {
        // Nested copy: only load.isLoading becomes false, so the other load fields and the rest of
        // the state are kept.
        return state.copy(load = state.load.copy(isLoading = false))
    }


    /**
     * Every cast targets a non-null type, so a null argument or one of the wrong type throws
     * before the method runs; for example, kind 5 given a Float fails at p1 as Int.
     */
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 28 map one-to-one onto the methods above; any other kind, negative ones
        // included, reaches stopBookCodeLoading.
        return when (kind) {
            0 -> clearContentDescription(p1 as SemanticsPropertyReceiver)
            1 -> toAnimationVector(p1 as Dp)
            2 -> ignorePlatformValue(p1 as c1)
            3 -> ignorePlacement(p1 as Placeable.PlacementScope)
            4 -> deletePreviousCodePoint(p1 as w0)
            5 -> styleFromInt(p1 as Int)
            6 -> styleFromFloat(p1 as Float)
            7 -> styleModeFromInt(p1 as Int)
            8 -> arenaMarkets(p1 as ArenaPlayerMarketsUiModel)
            9 -> battleType(p1 as ListingCardUIModel)
            10 -> configureJson(p1 as JsonBuilder)
            11 -> codecInfoValue(p1 as androidx.media3.exoplayer.mediacodec.MediaCodecInfo)
            12 -> permissionStatus(p1 as Boolean)
            13 -> cookieName(p1 as HttpCookie)
            14 -> isPrimaryItem(p1 as BookCodeState.Item)
            15 -> ignoreText(p1 as String)
            16 -> toFontTag(p1 as MatchResult)
            17 -> logSendSuccess(p1 as Any)
            18 -> sportIcon(p1 as String)
            19 -> isSheetVisible(p1 as SheetValue)
            20 -> idleRiskLevelState(p1 as RiskLevelUiState)
            21 -> resetGameRtpState(p1 as GameRtpState)
            22 -> resetSessionLimits(p1 as SessionLimitsUiState)
            23 -> isTextView(p1 as View)
            24 -> ignoreChatItem(p1 as ChatItem)
            25 -> ignoreVolleyError(p1 as VolleyError)
            26 -> resetBetCopilotStep(p1 as BetCopilotUiState)
            27 -> clearSuggestionSelection(p1 as BetCopilotSuggestion.Item)
            28 -> legId(p1 as BetslipLegDto)
            else -> stopBookCodeLoading(p1 as BookCodeState)
        }
    }
}
