/*
 * Supplies six fixed pieces of Compose content behind one Function3 class, and the caseId given at
 * construction picks which one is emitted: a tinted background image that fills its box, a "view
 * details" label, an upper-cased "try another way" label, a round add badge with a plus icon, a 32
 * dp grid spacer, and a submit label. Each invoke receives a layout scope, the Composer and an Int
 * of change flags, in that order. It uses those flags to decide whether to emit its content or
 * skip its group, and it returns Unit on every path. The arguments are cast without any check, so
 * a caller that passes another type or order gets a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.sportsbook.betbuilder

import androidx.compose.runtime.sourceInformationMarkerStart
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.LayoutGroups
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import java.util.Locale
import arch.compose_theme.TextStyles
import arch.compose_theme.ThemeColors
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.text.font.FontWeight
import arch.compose.invokeComposable

// Composable content lambdas; caseId selects which content is emitted.
class BetBuilderComposables(@JvmField val caseId: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Ids 0 to 4 each have their own branch. Every other value, including negative ones, falls to
     * the submit label branch.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        when (caseId) {
            0 -> {
                val boxScope = arg1 as androidx.compose.foundation.layout.BoxScope
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // If the caller left the scope bits (mask 6) at zero, the composer is asked
                // whether boxScope changed, and the answer adds 4 (changed) or 2 (unchanged). For
                // example, changed 0 with an unchanged scope becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(boxScope)) 4 else 2)
                }
                // The first argument is false only when the masked flags equal 18 exactly. With
                // changed 2 the masked value is 2, so the content runs. The later branches never
                // read their scope, and they test mask 0x11 against 16 instead.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val painter = ComposerCalls.painterResource(R.drawable.ic_bet_builder_bg, composer, 0)
                    // matchParentSize can only be called inside BoxScope, so the modifier is built
                    // in the received scope. The image then takes the box's size without changing
                    // how the box measures itself.
                    val modifier = with(boxScope) { Modifier.matchParentSize() }
                    // SrcIn keeps the drawable's alpha but paints it entirely in the theme's
                    // secondary surface colour, so the artwork follows the active theme.
                    val tint = ColorFilter.tint(KdsTheme.getColorScheme(composer).surface.secondary, BlendMode.SrcIn)
                    // FillBounds stretches the image to the box on both axes without keeping its
                    // aspect ratio.
                    invokeComposable(composer, 0x6030) { Image(painter, contentDescription = "", modifier = modifier, contentScale = ContentScale.FillBounds, colorFilter = tint) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val rowScope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Colour, the 12 sp size and SemiBold weight all come from the TextStyle built
                    // here. That style reads the neutral primary text colour from the theme each
                    // time the branch runs.
                    ComposerCalls.text(
                        ComposerCalls.stringResource(composer, R.string.maintenance___view_details),
                        null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle(
                            color = KdsTheme.getColorScheme(composer).text.neutral.primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        ),
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val rowScope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Upper-casing with Locale.ROOT keeps the result the same on every device
                    // locale, for example for Turkish, where a locale-aware mapping of i differs.
                    val text = ComposerCalls.stringResource(composer, R.string.two_factor_auth_bottom_sheet___try_another_way)
                        .uppercase(Locale.ROOT)
                    val style = TextStyles.Caption1
                    // The fixed ThemeColors.Fog is passed as the colour argument, and Caption1
                    // supplies the rest of the style.
                    ComposerCalls.text(
                        text, null, ThemeColors.Fog, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 384, 12582912, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val boxScope = arg1 as androidx.compose.foundation.layout.BoxScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The box fills its parent and paints the accent pale colour clipped to a
                    // circle, so it shows as a round badge behind the icon.
                    val background = Modifier.fillMaxSize().background(KdsTheme.getColorScheme(composer).background.accent.pale, CircleShape)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // Centre alignment places the icon in the middle of the circular background.
                    val measurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                    val keyHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, background)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // With no applier no layout node can be attached, so
                    // ComposerCalls.invalidApplier is called before any node work starts.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is built from the factory. On recomposition
                    // the existing node is reused, so its state survives.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These writes run after the node is entered and before its children are
                    // emitted: measure policy, composition locals, key hash, then the modifier
                    // last.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, -1321202327, "")
                    // The icon's size follows the theme's semantic icon size. Its description
                    // comes from the add-favourites string, so the plus icon is announced with
                    // that text.
                    ComposerCalls.icon(
                        ComposerCalls.vectorResource(R.drawable.ic_plus_add, composer, 6),
                        ComposerCalls.stringResource(composer, R.string.sports_for_you_add_favourites),
                        Modifier.size(KdsTheme.getTextSemantics(composer).iconSize),
                        0L,
                        composer,
                        0,
                        8
                    )
                    InsetsPaddingListener.endGroups(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val gridItemScope = arg1 as LazyGridItemScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits an empty Box with a fixed height of 32 dp and no width of its own,
                    // which serves as a vertical gap inside the grid item.
                    invokeComposable(composer, 6) { Box(Modifier.height(32.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val rowScope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = ComposerCalls.stringResource(composer, R.string.delighted___submit)
                    val style = TextStyles.Caption1
                    // Unlike the fixed Fog colour in branch 2, this colour is the theme's inverse
                    // text colour and is read on each run.
                    ComposerCalls.text(
                        text, null, KdsTheme.getColorScheme(composer).text.inverse.color, null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 12582912, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }

        // Every branch only emits UI and has no value to return, so Unit is returned whichever
        // caseId ran.
        return Unit
    }
}
