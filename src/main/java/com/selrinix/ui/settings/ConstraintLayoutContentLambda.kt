/*
 * Composes one settings row inside a constraint layout: a sun icon at the start, the appearance
 * title after it, an optional new label after the title, and a chevron at the end. Each child gets
 * a constraint block and a modifier built from that block and the child's reference. The blocks
 * are kept with remember, so a block is rebuilt only when the references or the theme margin it
 * captures change. The row writes contentTracker, which ConstraintLayoutMeasurePolicy reads while
 * measuring, and when scope.b ends up different from its value before the content ran, it
 * schedules onHelpersChanged as a side effect.
 */
package com.selrinix.ui.settings

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.ColorFilter
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme as RaltefenTheme
import com.selrinix.ui.label.LabelText
import com.selrinix.ui.utils.UiText
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable
import androidx.compose.foundation.Image

/**
 * showNewDelegate is read on every run, so changing it recomposes the row with or without the
 * label.
 */
class ConstraintLayoutContentLambda(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Function0<Unit>,
    private val showNewDelegate: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {

    /**
     * Runs as the composable content of the layout; changed carries the caller's change bits.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 with a skipping composer let the whole group be skipped; any
        // other pattern, such as 0 or 1, reruns the body.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            contentTracker.value = Unit
            // Captured before the children are declared, so the check at the end can tell whether
            // declaring them changed scope.b.
            val previousHelpersHashCode = scope.b
            scope.e()
            // Opened here and closed by the last endReplaceGroup, after the label branch has
            // closed its own group; every start must stay paired with an end.
            composer.startReplaceGroup(212921994)
            // The references object belongs to this same scope, which hands out the refs
            scope.d()
            // One reference per child, for the icon, title, label and chevron; the label reference
            // is taken even when the label is hidden.
            val iconRef = scope.c()
            val titleRef = scope.c()
            val newLabelRef = scope.c()
            val chevronRef = scope.c()

            sourceInformationMarkerStart(composer, 1807986463, "")
            val empty = Composer.Empty
            // The icon block captures nothing, so the shared ParentStartConstraints object is
            // stored on the first composition and reused after that.
            var iconBlock = composer.rememberedValue()
            if (iconBlock === empty) {
                iconBlock = ParentStartConstraints
                composer.updateRememberedValue(iconBlock)
            }
            sourceInformationMarkerEnd(composer)
            val iconModifier = ConstraintLayoutScope.b(
                Modifier,
                iconRef,
                iconBlock as Function1<ConstrainScope, Unit>
            )
            val sunIcon = ComposerCalls.vectorResource(R.drawable.ic_settings_sun, composer, 6)
            val sunTint = invokeComposable(composer, 0) { RaltefenTheme.colors() }.uiElements.icons.defaultSystem
            // A null content description gives the icon no accessibility text; the tint comes from
            // the theme's default system icon colour.
            invokeComposable(composer, 48) { Image(sunIcon, contentDescription = null, modifier = iconModifier, colorFilter = ColorFilter.tint(sunTint)) }

            val margin = invokeComposable(composer, 0) { RaltefenTheme.dimensions() }.dimension5
            sourceInformationMarkerStart(composer, 1808002125, "")
            // The title block captures iconRef and margin, so a change in either rebuilds it; if
            // dimension5 moves from 16 to 20, a new StartToReferenceConstraints(20, iconRef)
            // replaces the stored one.
            val titleChanged = composer.changed(iconRef) or composer.changed(margin)
            var titleBlock = composer.rememberedValue()
            if (titleChanged || titleBlock === empty) {
                titleBlock = StartToReferenceConstraints(margin, iconRef)
                composer.updateRememberedValue(titleBlock)
            }
            sourceInformationMarkerEnd(composer)
            val titleModifier = ConstraintLayoutScope.b(
                Modifier,
                titleRef,
                titleBlock as Function1<ConstrainScope, Unit>
            )
            val title = UiText.ResourceText(R.string.settings_screen_appearance_setting).resolveComposable(composer)
            val titleStyle = RaltefenTheme.typography(composer).body.medium
            ComposerCalls.text(
                title, titleModifier, invokeComposable(composer, 0) { RaltefenTheme.colors() }.text.title.dark, null, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064
            )

            // When true, the label is composed after the title with the same margin; when false,
            // an empty group with another key is opened instead, so the two branches keep separate
            // groups.
            if (showNewDelegate.value) {
                composer.startReplaceGroup(213897873)
                val newLabelText = UiText.ResourceText(R.string.onboarding_theme_new_label)
                sourceInformationMarkerStart(composer, 1808020894, "")
                val labelChanged = composer.changed(titleRef) or composer.changed(margin)
                var labelBlock = composer.rememberedValue()
                if (labelChanged || labelBlock === empty) {
                    labelBlock = StartToLabelConstraints(margin, titleRef)
                    composer.updateRememberedValue(labelBlock)
                }
                sourceInformationMarkerEnd(composer)
                val labelModifier = ConstraintLayoutScope.b(
                    Modifier,
                    newLabelRef,
                    labelBlock as Function1<ConstrainScope, Unit>
                )
                val labelColor = invokeComposable(composer, 0) { RaltefenTheme.colors() }.buttons.foreground.low
                val labelStyle = RaltefenTheme.typography(composer).textAnnotation.small
                invokeComposable(composer, 0) { LabelText(newLabelText, labelModifier, labelColor, invokeComposable(composer, 0) { RaltefenTheme.colors() }.text.lowContrast, labelStyle) }
            } else {
                composer.startReplaceGroup(210011217)
            }
            // Closes whichever of the two branch groups was opened.
            composer.endReplaceGroup()

            sourceInformationMarkerStart(composer, 1808036763, "")
            // Like the icon block, the chevron block is a shared object that is stored once.
            var chevronBlock = composer.rememberedValue()
            if (chevronBlock === empty) {
                chevronBlock = ParentTopConstraints
                composer.updateRememberedValue(chevronBlock)
            }
            sourceInformationMarkerEnd(composer)
            // The chevron is pinned to the parent's end and fixed at 24 by 24 dp.
            val chevronModifier = ConstraintLayoutScope.b(Modifier, chevronRef, chevronBlock as Function1<ConstrainScope, Unit>).size(24.dp)
            ComposerCalls.icon(
                ComposerCalls.painterResource(R.drawable.ic_chevron_right, composer, 0), null,
                chevronModifier, invokeComposable(composer, 0) { RaltefenTheme.colors() }.uiElements.icons.secondarySystem, composer,
                Painter.`$stable` or 0x30, 0
            )
            composer.endReplaceGroup()

            // onHelpersChanged runs after the composition is applied, and only in compositions
            // where scope.b differs from the value captured at the start.
            if (scope.b != previousHelpersHashCode) {
                ComposerCalls.sideEffect(onHelpersChanged, composer)
            }
        }
    }

}
