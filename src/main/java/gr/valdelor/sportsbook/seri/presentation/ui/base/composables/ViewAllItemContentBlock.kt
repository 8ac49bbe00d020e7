/*
 * Composes a view-all row inside a shared constraint layout scope: a 14 by 12 dp arrow icon and a
 * text label, each placed by a constraint block cached in the composer's slots. The icon is
 * centred vertically on the text and pinned to the parent's end, and the text is positioned
 * relative to the icon. As in the guest item, the scope's helpers hash is compared before and
 * after the pass, and a change schedules onHelpersChanged as a side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * marginSpacing is passed only to the text's constraint block.
 */
public class ViewAllItemContentBlock(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val marginSpacing: Float,
) : (Composer, Int) -> Unit {
    /**
     * With no reported changes and a skipping composer, the earlier output stands and nothing
     * below runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (((changed and 3) == 2) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The tracker write lets a measure pass that reads the same state follow this content
        // pass.
        contentTracker.value = Unit
        // The hash is saved before reset so the final comparison reflects only this pass.
        val previousHelpersHash = scope.helpersHashCode
        scope.reset()
        val layoutScope = this.scope
        composer.startReplaceGroup(-812569420)
        layoutScope.d()
        // Both references exist before either child is composed, so the icon, composed first, can
        // link to the text's reference component1.
        val component1 = layoutScope.c()
        val component2 = layoutScope.c()
        val painter = ComposerCalls.painterResource(R.drawable.ic_arrow_right, composer, 0)
        val iconColor = KdsTheme.getColorScheme(composer).getIcon().standard.primary
        val companion = Modifier
        val iconModifier = companion.width(14.dp).height(12.dp)
        // The icon block captures component1 and is rebuilt only when that reference changes.
        // Slots are matched by call order, so these lookups must stay unconditional.
        val iconChanged = composer.changed(component1)
        var iconConstraints = composer.rememberedValue()
        if (iconChanged || iconConstraints == Composer.Empty) {
            iconConstraints = ConstrainToReference(component1)
            composer.updateRememberedValue(iconConstraints)
        }
        ComposerCalls.icon(
            painter,
            null,
            ComposerCalls.constrainAs(scope, 
                iconModifier,
                component2,
                iconConstraints as (androidx.constraintlayout.compose.e) -> Unit
            ),
            iconColor,
            composer,
            Painter.`$stable` or 0x30,
            0
        )
        val str = ComposerCalls.stringResource(composer, R.string.seri_view_all_prizes)
        val color8 = KdsTheme.getColorScheme(composer).getText().action.primary
        val textStyle = TextStyles.actionText
        // The text block captures component2, the icon's reference, so a new icon reference yields
        // a new ViewAllTextConstraints, and an unchanged one reuses the cache.
        val textChanged = composer.changed(component2)
        var textConstraints = composer.rememberedValue()
        if (textChanged || textConstraints == Composer.Empty) {
            textConstraints = ViewAllTextConstraints(marginSpacing, component2)
            composer.updateRememberedValue(textConstraints)
        }
        val modifier5 = ComposerCalls.constrainAs(scope, 
            companion,
            component1,
            textConstraints as (androidx.constraintlayout.compose.e) -> Unit
        )
        ComposerCalls.text(
            str,
            modifier5,
            color8,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            0,
            12582912,
            131064
        )
        composer.endReplaceGroup()
        // Deferring the callback to a side effect keeps it from acting on the scope while
        // composition is still running.
        if (scope.helpersHashCode != previousHelpersHash) {
            ComposerCalls.sideEffect(onHelpersChanged, composer)
        }
    }
}
