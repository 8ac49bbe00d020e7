/*
 * Holds eight composable and layout bodies behind one three-argument function, picked by
 * lambdaIndex; any index outside 0 to 7 falls to the slider indicator body. Composable bodies take
 * their argument, the Composer and the changed bitmask, and most skip to the group end when
 * Compose reports nothing to redraw. Body 0 remembers a RenbeToDrawLambda built from the scroll
 * offset function, so the offset it yields follows that function. Body 3 instead takes a Path,
 * Size and LayoutDirection and builds a path outline. Body 6 takes a MeasureScope, Measurable and
 * Constraints to measure a child and size the layout around it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package renbeTo.presentation

import arch.compose.AppComposerCalls
import BranoLio.ui.SwitchLambda
import renlaFen.presentation.SwitchFunction
import renlaFen.presentation.screens.MultiStepMapper
import androidx.compose.animation.core.g2
import androidx.compose.foundation.layout.w1
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Color as e0
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.s0
import androidx.compose.ui.graphics.Brush as y
import androidx.compose.ui.graphics.LinearGradient as y0
import androidx.compose.ui.layout.Measurable as l0
import androidx.compose.ui.layout.MeasureScope as n0
import androidx.compose.ui.layout.Placeable as r1
import androidx.compose.ui.unit.LayoutDirection
import arch.compose_theme.TextStyles
import casino.composables.reliablefreespins.Dimens
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.TabletModifiersKt
import com.selrinix.rewards.common.ui.background.GradientBackground
import com.selrinix.ui.utils.LayoutPlacementLambda
import copilot.models.CopilotAvatar
import copilot.views.components.AndroidViewHost
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import master.winners.ui.components.WinnersListContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Box
import arch.compose.invokeComposable

// Several composable lambdas share this class; lambdaIndex selects which body runs.
class RenbeToComposables(@JvmField val lambdaIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (lambdaIndex) {
            0 -> {
                val scrollOffset = p1 as Function0<*>
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // When the caller has not yet recorded this argument's state, because bits 1
                    // and 2 are zero, the instance comparison sets 4 for a new scrollOffset
                    // function or 2 for the same one; the skip test and the remember check below
                    // read these bits.
                    changed = changed or if (composer.changedInstance(scrollOffset)) 4 else 2
                }
                // Rendering is skipped through composer.skipToGroupEnd() only when the mask 0x13 equals 18,
                // meaning the argument is unchanged and skipping is allowed.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val dimension = 310f
                    val modifier = Modifier.fillMaxWidth()
                    sourceInformationMarkerStart(composer, 1936724388, "")
                    // True only when scrollOffset was flagged as a new instance, which forces a
                    // fresh RenbeToDrawLambda; otherwise the one stored in the composition is
                    // reused across recompositions.
                    val invalid = (changed and 0xe) == 4
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = RenbeToDrawLambda(0, scrollOffset)
                        composer.updateRememberedValue(remembered)
                    }
                    val offset = remembered as Function1<*, *>
                    sourceInformationMarkerEnd(composer)
                    // The remembered lambda yields IntOffset(0, -scrollOffset), so a scroll value
                    // of 120 gives IntOffset(0, -120); it is passed to w1.b together with the
                    // full-width modifier.
                    val offsetModifier = w1.b(modifier, offset)
                    val topColor = KdsTheme.colors(composer).surfaces().header.deep
                    val bottomColor = KdsTheme.colors(composer).brand().banner.base
                    // The gradient runs from the deep header surface color to the base brand
                    // banner color, both read again from the current theme on each recomposition
                    // because they are not remembered.
                    val colors = arrayOf(e0(topColor), e0(bottomColor))
                    val brush: y0 = y.a_2.g(listOf(*colors), 0.0f, 0.0f, 14)
                    GradientBackground.draw(offsetModifier, null,
                            Dp(dimension), brush, composer, 384, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The scope argument is cast but never read, so this skip test uses no
                // argument-change bits, unlike bodies 0 and 4.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val title = ComposerCalls.stringResource(composer,
                            com.betano.sportsbook.R.string.rfs__eligibilities_list_title)
                    // The title color from the theme replaces the color in a copy of the shared
                    // heading style, and the shared style itself is left unchanged.
                    val style = TextStyles.heading.copy(color = KdsTheme.colors(composer).text.title.base)
                    ComposerCalls.text(title, TabletModifiersKt.adaptivePadding(Modifier, Dimens.titlePadding, composer),
                            0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                            0, 0, 131068)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                p1 as androidx.compose.animation.AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // Unlike the other composable bodies, this one never checks the changed bits or
                // calls skipToGroupEnd, so the 16 dp success-colored checkmark is emitted on every
                // call.
                val modifier = Modifier.size(16.dp)
                ComposerCalls.icon(ComposerCalls.painterResource(com.betano.sportsbook.R.drawable.ic_social_checkmark, composer, 0),
                        null, modifier, KdsTheme.colors(composer).icons().success.accent, composer,
                        AppComposerCalls.PAINTER_STABLE or 0x1b0, 0)
                Unit
            }
            3 -> {
                val path = p1 as Path
                val size = p2 as androidx.compose.ui.geometry.Size
                p3 as LayoutDirection
                // For a 100 x 40 size the path runs through (0,0), (100,0), (80,40) and (0,40),
                // then closes back to the origin, so the right side is slanted. The layout
                // direction is ignored, so the slant stays on the right in right-to-left layouts.
                path.moveTo(0.0f, 0.0f)
                path.lineTo(size.width, 0.0f)
                val packedSize = size
                // the bottom right corner is moved 20px inwards
                val slantedX = packedSize.width - 20.0f
                val heightBits = packedSize.height
                path.lineTo(slantedX, heightBits)
                path.lineTo(0.0f, heightBits)
                path.close()
                Unit
            }
            4 -> {
                val avatar = p1 as CopilotAvatar
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Here the avatar is compared by equality through changed(), so an equal but
                    // distinct CopilotAvatar instance still counts as unchanged.
                    changed = changed or if (composer.changed(avatar)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val fillModifier: Modifier = Modifier.fillMaxSize()
                    // The full-size modifier passes through s0.a twice and two drawWithContent
                    // steps in this order. The order matters because each later drawWithContent
                    // wraps the drawing of the ones before it.
                    val modifier = s0.a(s0.a(fillModifier,
                            g2(4)).drawWithContent(MultiStepMapper(7)), SwitchLambda(14)).drawWithContent(SwitchFunction(20))
                    // Only avatar.source is taken from the avatar and handed to
                    // AndroidViewHost.render with this modifier.
                    AndroidViewHost.render(avatar.source, modifier, null, false, 0.0f, false, 0, false, null,
                            composer, 0, 1020)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                p1 as String
                p2 as BetLegItem
                p3 as String
                Unit
            }
            6 -> {
                val scope = p1 as n0
                val measurable = p2 as l0
                val constraints = p3 as androidx.compose.ui.unit.Constraints
                // The child is measured with the incoming constraints unchanged.
                val placeable: r1 = measurable.measure(constraints)
                val height = placeable.height
                // The width adds a quarter of the height to the child width but never drops below
                // the height. A 40 x 20 child gives max(45, 20) = 45, and a 10 x 20 child gives
                // max(15, 20) = 20. Integer division rounds the quarter down, so a height of 18
                // adds 4.
                val extra = height / 4
                val width = Math.max(placeable.width + extra, height)
                // This body returns the MeasureResult from layout rather than Unit, keeps the
                // child's height as-is and hands placement to LayoutPlacementLambda.
                scope.layout(width, placeable.height, placementBlock = LayoutPlacementLambda(width, 1, placeable))
            }
            7 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // As in body 1, the lazy scope is ignored and the winners list is drawn
                    // whenever skipping is not possible.
                    WinnersListContent.display(0, composer, null)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Reached for every lambdaIndex outside 0 to 7; the SliderState is cast but its
                // value does not affect the drawing.
                p1 as SliderState
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Draws a theme-sized circle in the overlay icon color at 75% opacity, so
                    // whatever lies beneath it stays partly visible.
                    invokeComposable(composer, 0) { Box(Modifier.size(KdsTheme.sizes(composer).indicator).background(KdsTheme.colors(composer).icons().overlay.base.copy(alpha = 0.75f), CircleShape)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
