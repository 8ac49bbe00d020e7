/*
 * Provides a second arity-driven Function1 in which each branch is a separate small conversion or
 * side effect chosen by the value fixed at construction. Typical branches turn animation vectors
 * back into geometry, rebuild a paragraph style from a saved list, format values as strings, set
 * semantics on a node, or mask drawn content with a gradient. Branches share no state beyond
 * arity, so each call depends only on its argument. Most branches cast the argument first and
 * throw ClassCastException on a mismatch; several branches ignore it entirely.
 */
package renlaFen.presentation

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.semantics.role
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.i1
import androidx.compose.foundation.k1
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.LinearGradient as y0
import androidx.compose.ui.layout.y1
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import calendar.v3.presentation.screens.CalendarState
import com.google.accompanist.permissions.MultiplePermissionsStateKt
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.logging.Logger3
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceFilterUiModel
import com.selrinix.casino.model.filters.FilterSection
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsState
import kotlin.Unit
import java.util.concurrent.CancellationException
import androidx.compose.ui.text.style.TextAlign

/**
 * Branch selector; values 0 through 28 have their own branches, and any other value reaches the
 * else branch, which expects a BetslipSettingsState.
 */
class SwitchFunction(
    val arity: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (arity){
            0 -> {
                p1 as RenlaFenState
                p1.copy(isLoading = true)
            }

            1 -> {
                // Math.round on a Float returns an Int, so components 12.6 and -3.2 become
                // IntSize(13, 0).
                p1 as AnimationVector2D
                // Negative components are clamped to zero
                IntSize(
                    Math.round(p1.v1).coerceAtLeast(0),
                    Math.round(p1.v2).coerceAtLeast(0)
                )
            }

            2 -> {
                p1 as androidx.compose.runtime.n
                val context = p1.p(LocalContext) as Context
                val density = p1.p(LocalDensity) as Density
                // The result is built only when this third value is present; a null configuration
                // makes the branch return null.
                val overscrollConfiguration = p1.p(k1.a) as i1?
                if (overscrollConfiguration != null) {
                    androidx.compose.foundation.c(
                        context,
                        density,
                        overscrollConfiguration.a,
                        overscrollConfiguration.b
                    )
                } else null
            }

            3 -> Unit

            4 -> Unit

            5 -> Unit

            6 -> {
                p1 as AnimationVector2D
                // Unlike the IntSize branch, components pass through unrounded and may be
                // negative.
                Offset(
                    p1.v1,
                    p1.v2
                )
            }

            7 -> {
                p1 as y1
                // Shifting right by 32 keeps the high half of the Long from coordinates.a(), so
                // 0x0000006400000032 yields 100.
                p1.X(
                    androidx.compose.material3.c0.f_3,
                    (p1.coordinates.a() shr 32).toInt()
                )
                p1.X(androidx.compose.material3.c0.e, 0f)
                Unit
            }

            // Gives the node the Button role so accessibility services announce it as a button.
            8 -> {
                (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).role = androidx.compose.ui.semantics.Role.Button
                Unit
            }

            9 -> {
                p1 as androidx.compose.ui.semantics.y
                p1.a(SemanticsProperties.y, Unit)
                Unit
            }

            10 -> {
                p1 as androidx.compose.runtime.p1.a_2
                // The stored function runs only when it is non-null; otherwise the call does
                // nothing.
                p1.a?.invoke()
                Unit
            }

            11 -> {
                // FontWeight requires a value in 1..1000 and throws IllegalArgumentException for
                // anything else, such as 0.
                FontWeight(p1 as Int)
            }

            12 -> {
                // Restores a saved paragraph style from its list form
                p1 as List<*>
                // Slots 0, 1, 2, 6 and 7 are required: a null in any of them, or false in slot 6,
                // ends in NullPointerException from the !! operator.
                val alignment = (if(p1[0] != null )androidx.compose.ui.text.m0.q.b.invoke(p1[0]!!) as TextAlign? else null)!!
                val direction = (if(p1[1] != null )androidx.compose.ui.text.m0.r.b.invoke(p1[1]!!) as androidx.compose.ui.text.style.i? else null)!!
                val lineHeight = (if(p1[2] != null )androidx.compose.ui.text.m0.v.b.invoke(p1[2]!!) as androidx.compose.ui.unit.p? else null)!!
                // Slots 3, 4, 5 and 8 are optional: null or false leaves that part of the style
                // null.
                val textIndent = if(p1[3] != null && p1[3] != false)androidx.compose.ui.text.m0.l.b.invoke(p1[3]!!) as androidx.compose.ui.text.style.l? else null
                val platformStyle = if(p1[4] != null && p1[4] != false)androidx.compose.ui.text.p0.a.b.invoke(p1[4]!!) as androidx.compose.ui.text.d0? else null
                val lineHeightStyle = if(p1[5] != null && p1[5] != false)androidx.compose.ui.text.m0.A.b.invoke(p1[5]!!) as androidx.compose.ui.text.style.f? else null
                val lineBreak = (if(p1[6] != null && p1[6] != false)androidx.compose.ui.text.p0.c.b.invoke(p1[6]!!) as androidx.compose.ui.text.style.e? else null)!!
                val hyphens = (if(p1[7] != null )androidx.compose.ui.text.m0.s.b.invoke(p1[7]!!) as androidx.compose.ui.text.style.d? else null)!!
                val textMotion = if(p1[8] != null && p1[8] != false)androidx.compose.ui.text.p0.d.b.invoke(p1[8]!!) as androidx.compose.ui.text.style.m? else null

                // Arguments follow slot order, with the required parts unwrapped through their a
                // field and the optional ones passed as they are.
                androidx.compose.ui.text.a0(
                    alignment.a,
                    direction.a,
                    lineHeight.a,
                    textIndent,
                    platformStyle,
                    lineHeightStyle,
                    lineBreak.a,
                    hyphens.a,
                    textMotion
                )
            }

            13 -> {
                p1 as Context
                // A ContextWrapper yields its base context and any other Context yields null, so
                // each call moves exactly one step down a wrapper chain.
                if (p1 is ContextWrapper) p1.baseContext else null
            }
            14 -> {
                p1 as CalendarState
                // copy with no arguments returns a separate instance equal to the original.
                p1.copy()
            }

            15 -> {
                // Logs a fixed message under the "Error" tag; the argument is not read.
                Logger3.log(
                    4,
                    "Error",
                    "Failed to get free spins reminder"
                )
                Unit
            }
            16 -> {
                p1 as Throwable
                if (p1 is CancellationException) {
                    p1.message == "fetchDataFailure"
                }
                Unit
            }

            17 -> {
                // The cast is unchecked because of type erasure, so a map with other key or value
                // types only fails later, where an entry is used.
                MultiplePermissionsStateKt.b(p1 as Map<String, Boolean>)
            }
            18 -> {
                p1 as FilterSection
                p1.sectionId
            }
            19 -> {
                Unit
            }


            20 -> {
                p1 as ContentDrawScope
                val colors = listOf(
                    Color.e_3,
                    Color.c(Color.e_3, 0.6f),
                    Color.j
                )
                // Content has to be drawn first: with DstIn the rectangle keeps existing pixels
                // only where the gradient is opaque, scaling their alpha by the brush's alpha.
                p1.drawContent()
                // Masks the drawn content with a vertical gradient
                p1.drawRect(
                    brush = y0(
                        colors,
                        null,
                        Offset(
                            x = p1.size.width / 2f,
                            y = 0.0f
                        ),
                        Offset(
                            x = p1.size.width / 2f,
                            y = p1.size.height
                        ),
                        0
                    ),
                    blendMode = BlendMode.DstIn
                )
                Unit
            }

            21 -> {
                p1 as QueryParameter
                "${p1.name}=${p1.value}"
            }
            22 -> {
                p1 as MarketplaceFilterUiModel
                p1.id
            }
            23 -> {
                // Prints two lowercase hex digits, padding small values: 10 gives 0a, and -1 gives
                // ff because the formatter treats a negative Byte as unsigned.
                p1 as Byte
                "%02x".format(p1)
            }
            24 -> {
                // Returns the same two gradient colours whatever the argument is.
                listOf(
                    ColorPalette.gradientStartColor,
                    ColorPalette.gradientEndColor
                )
            }
            25 -> {
                Unit
            }
            26 -> {
                Unit
            }
            27 -> {
                Unit
            }
            28 -> {
                // tween() with no arguments uses the default 300 ms duration for both fades.
                fadeIn(
                    animationSpec = tween()
                ) togetherWith
                        fadeOut(
                            animationSpec = tween()
                        )
            }

            else -> {
                // Clears isLoading on a fresh copy, the reverse of the loading-on branch in the
                // other listener.
                p1 as BetslipSettingsState
                p1.copy(isLoading = false)
            }
        }
    }
}
