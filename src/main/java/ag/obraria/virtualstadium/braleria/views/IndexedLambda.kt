/*
 * Picks one of many unrelated one-argument behaviours by a fixed index and applies it to the
 * untyped argument. These include state copies that set a flag, casts that discard their input, a
 * canvas clip, a query for text-processing activities, and an image view factory. Each branch
 * first casts the argument to the type it expects, so a mismatched argument throws
 * ClassCastException. Indices without their own branch, such as 4 and 10 to 12, fall into the
 * final branch.
 */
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
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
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

/**
 * The index given at construction selects the same branch for every call to invoke.
 */
class IndexedLambda(
    val index: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            // Only the cast runs; the result is Unit, and null or another type throws.
            p1 as MessageTag
            Unit
        }
        // Returns a new state with dataFetchingFinished set to true and all other fields kept.
        1 -> (p1 as RenlaFenState).copy(dataFetchingFinished = true)
        2 -> {
            p1 as Placeable.PlacementScope
            Unit
        } // empty callback
        // Vector components map in order to left, top, right and bottom, so (0, 0, 10, 20) gives a
        // Rect 10 wide and 20 tall.
        3 -> { val t = p1 as AnimationVector4D; Rect(t.v1, t.v2, t.v3, t.v4) }
        // Halves the value, so 12f gives 6f.
        5 -> (p1 as Float) / 2f
        6 -> {
            // The cast is nullable, so null passes without throwing.
            p1 as Offset?
            Unit
        }
        7 -> {
            val context = p1 as Context
            // Lists the activities that handle ACTION_PROCESS_TEXT for plain text, with no query
            // flags.
            val activityInfosList = context.packageManager.queryIntentActivities(
                Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"),
                0
            )

            // Keeps activities from this app's own package, and exported ones that need no
            // permission or whose permission this app already holds.
            activityInfosList.filter { resolveInfo ->
                context.packageName == resolveInfo.activityInfo.packageName || (
                        resolveInfo.activityInfo.exported &&
                                (resolveInfo.activityInfo.permission == null || context.checkSelfPermission(
                                    resolveInfo.activityInfo.permission
                                ) == PackageManager.PERMISSION_GRANTED)
                        )
            }
        }
        8 -> {
            (p1 as ContentDrawScope).run {
                with(drawContext) {
                    // The size is read before drawing so the finally block can restore it even if
                    // drawContent throws.
                    val previousSize = size
                    canvas.save()
                    try {
                        // The clip removes everything above y = 0 and leaves the left, right and
                        // bottom edges effectively unbounded.
                        transform.clipRect(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE, ClipOp.Intersect)
                        this@run.drawContent()
                    } finally {
                        // restores the canvas and puts the previous size back
                        DrawOutlines.Restore.restoreCanvasAndSize(drawContext, previousSize)
                    }
                    Unit
                }
            }
        }
        // Returns the argument unchanged.
        9 -> p1
        13 -> {
            p1 as PreEventOffersUIModel?
            Unit
        }
        14 -> {
            val t = p1 as VirtualsLobbyState
            // Only recently-played widget items are replaced by copies, so the new list holds new
            // instances for them and shares every other item.
            val adapterItems = (t.items as Iterable<LobbyListItem>).map {
                when {
                    it.itemType == VirtualsLobbyWidgetType.RECENTLY_PLAYED.getNumber() && it is LobbyListItem.WidgetItem ->
                        LobbyListItem.WidgetItem.copyOf(it)
                    else -> it
                }
            }
            t.copy(items = adapterItems)
        }
        15 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        16 -> {
            // The returned gradient colours come from ColorPalette and do not depend on the tokens
            // argument.
            val t = p1 as ThemeTokens
            listOf(
                ColorPalette.gradientStart,
                ColorPalette.gradientEnd)
        }
        17 -> {
            val t = p1 as SessionLimitsState
            // Sets the generic form error resource and keeps the rest of the form data.
            t.copy(formData = t.formData.copy(errorRes = com.betano.sportsbook.R.string.session_limits___form_error_generic))
        }
        18 -> (p1 as ChatMessage.State).copy(isLoading = false)
        19 -> {
            p1 as BetslipTokenEvent
            Unit
        } // empty callback
        20 -> {
            val t = p1 as BetslipSettingsState
            t.copy(isLoading = false)
        }
        // A null description becomes an empty string.
        21 -> (p1 as BetslipErrorsDto).description.orEmpty()
        22 -> {
            val t = p1 as Map.Entry<*, *>
            // Yields true only when the entry's value is non-null, which makes it usable as a
            // filter predicate.
            t.value != null
        }
        23 -> (p1 as DanaeLiveEvent).id
        24 -> {
            p1 as MyBet
            Unit
        }
        25 -> {
            p1 as MyBet
            Unit
        }
        26 -> {
            val testTagFloatingButton = p1 as BetTabType
            testTagFloatingButton.testTag
        }
        27 -> {
            val t = p1 as KeyframesSpec.KeyframesSpecConfig<*>
            // Mutates the given config in place, setting the keyframes duration to 100 ms.
            t.durationMillis = 100
            Unit
        }
        // Each call builds a new image view that scales CENTER_INSIDE and starts unselected.
        28 -> AppCompatImageView(p1 as Context).also { it.scaleType = ImageView.ScaleType.CENTER_INSIDE; it.isSelected = false }
        else -> {
            // Reached by any index without its own branch; the cast fails unless the argument is a
            // SubTabFilterParentTab.
            p1 as SubTabFilterParentTab
            Unit
        } // empty callback
    }
}
