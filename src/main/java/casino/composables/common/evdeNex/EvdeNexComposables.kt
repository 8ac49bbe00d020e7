/*
 * Bundles small Compose content lambdas behind one Function3 object and picks one by the variant
 * given at construction. Most branches read their arguments as receiver scope, Composer and
 * changed-flags int, but variants 2 and 4 take an int and strings and do nothing with them. Most
 * branches first ask the composer through shouldExecute whether the body must run, and call
 * skipToGroupEnd when it need not. Variant 6 and the else branch draw their content on every call.
 * The content ranges from spacers and labels to a column of centered empty-state texts and a
 * privacy heading, with colors, spacing and type taken from the theme tokens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package casino.composables.common.evdeNex

import BranoLio.ui.ComposeGroupEnd
import BranoLio.ui.ComposeGroupStart
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme as KdsTokens
import com.raltefen.kds.components.headingComponent.HeadingComponentKt
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.sportsbook.event.GoalIndicator
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls

/**
 * Each instance keeps one variant for its whole life, and the casts in invoke throw
 * ClassCastException if the arguments do not match what that variant expects.
 */
class EvdeNexComposables(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument is false only when bits 0 and 4 of changed are exactly 0 and
                // 1. With changed = 16, 16 & 0x11 = 16, so it is false; with 17 or 0 the masked
                // value is 17 or 0, so it is true. The low bit is passed as the second argument.
                // When shouldExecute returns false, the else branch moves past this group without
                // emitting anything.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Adds vertical space of the theme's large spacing token, read through the
                    // composer so it follows the current theme.
                    ComposerCalls.spacer(composer, Modifier.height(KdsTokens.spacing(composer).large))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                p1 as androidx.compose.foundation.layout.y
                val composer = p2 as Composer
                val changed = p3 as Int
                // Nothing is emitted even when execution is requested, so the branch's only effect
                // is to skip the group when the composer allows it.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Casts the arguments to an int, a string and an int, then returns Unit without
                // using them, so this variant works as a no-op callback.
                p1 as Int
                p2 as String
                p3 as Int
                return Unit
            }
            3 -> {
                p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same empty body as variant 1, but with a BoxScope receiver.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Another no-op, this time for an int and two strings.
                p1 as Int
                p2 as String
                p3 as String
                return Unit
            }
            5 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Shows the discard-changes label in the button-label style and the primary
                    // text color; the other text arguments are passed as nulls, zeros and false.
                    val text = ComposerCalls.stringResource(composer, R.string.master_discard_changes)
                    val style = TextStyles.buttonLabel
                    ComposerCalls.text(
                        text, null, KdsTokens.colors(composer).text.base.primary, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 12582912, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // Has no shouldExecute check, so the goal indicator is drawn on every invocation;
                // the changed flags are cast but not read.
                GoalIndicator.show(48, 1, composer, null, false)
                return Unit
            }
            7 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The column gets large spacing above it, extra-large spacing below it,
                    // extra-small gaps between its children and centered horizontal alignment.
                    val top = KdsTokens.spacing(composer).large
                    val bottom = KdsTokens.spacing(composer).xLarge
                    val modifier = Modifier.padding(top = top, bottom = bottom)
                    val arrangement = Arrangement
                    val verticalArrangement =
                        Arrangement.spacedBy(KdsTokens.spacing(composer).xSmall)
                    // Inlined Column: start groups, create the layout node and set its properties
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        verticalArrangement,
                        Alignment.CenterHorizontally, composer, 48
                    )
                    val compositeKeyHash = ComposeGroupStart.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Node creation needs an applier; with none, invalidApplier is called and a
                    // NullPointerException is thrown, so nothing after this point runs.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // During first composition the composer is inserting, so a new layout node is
                    // built from the constructor factory; during recomposition the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The updaters write the measure policy, the current composition locals and
                    // the composite key hash, run the reconcile step, and then set the
                    // materialized modifier on the node.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -276300172, "")
                    // Title and subtitle both fill the width and use centered text, so wrapped
                    // lines stay centered like the column's children.
                    val titleModifier = Modifier.fillMaxWidth()
                    val title = ComposerCalls.stringResource(
                        composer,
                        R.string.notification_center___pagination_empty_title
                    )
                    val titleColor = KdsTokens.colors(composer).text.base.secondary
                    val titleStyle = KdsTokens.typography(composer).headline.small
                    ComposerCalls.text(
                        title, titleModifier, titleColor, null, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                        130040
                    )
                    val subtitleModifier = Modifier.fillMaxWidth()
                    val subtitle = ComposerCalls.stringResource(
                        composer,
                        R.string.notification_center___pagination_empty_subtitle
                    )
                    // The subtitle uses the tertiary color and medium body type, which is softer
                    // than the title's secondary color and small headline type.
                    val subtitleColor = KdsTokens.colors(composer).text.base.tertiary
                    val subtitleStyle = KdsTokens.typography(composer).body.medium
                    ComposerCalls.text(
                        subtitle, subtitleModifier, subtitleColor, null, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0,
                        130040
                    )
                    // Both texts are emitted between the node setup and this call, so they are
                    // composed while the column's node and groups are still open.
                    ComposeGroupEnd.endColumn(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val level = KDSHeadingLevel.H5
                    val text = ComposerCalls.stringResource(composer, R.string.social___account_privacy)
                    val colorValue = KdsTokens.colors(composer).text.base.primary
                    val color = androidx.compose.ui.graphics.e0(colorValue)
                    // Builds an H5 heading from the privacy text and the primary text color, which
                    // is first passed through e0.
                    val uiModel = HeadingUiModel(level, text, null, color, 0, 0, 492)
                    val bottom = KdsTokens.spacing(composer).medium
                    // The heading spans the full width with medium spacing beneath it.
                    HeadingComponentKt.Heading(
                        uiModel,
                        Modifier.padding(bottom = bottom).fillMaxWidth(), composer, 0, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                p1 as androidx.compose.foundation.layout.y
                val composer = p2 as Composer
                val changed = p3 as Int
                // Empty body like variant 1, with the same receiver type.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                p1 as androidx.compose.foundation.layout.y
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Shows the literal Extra Info with the style arguments left null or zero, so
                    // the text does not come from a string resource.
                    ComposerCalls.text(
                        "Extra Info", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The horizontal version of variant 0: a spacer whose width is the small
                    // spacing token.
                    ComposerCalls.spacer(composer, Modifier.width(KdsTokens.spacing(composer).small))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any variant outside 0 through 11 lands here and shows the trivia question label
                // in medium label type and tertiary color, with no shouldExecute check.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                val text = ComposerCalls.stringResource(composer, R.string.trivia___question)
                val style = KdsTokens.typography(composer).label.medium
                ComposerCalls.text(
                    text, null, KdsTokens.colors(composer).text.base.tertiary, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066
                )
                return Unit
            }
        }
    }
}
