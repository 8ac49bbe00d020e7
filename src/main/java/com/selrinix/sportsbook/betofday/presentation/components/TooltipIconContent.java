/*
 * Composable content lambda that draws a clickable vector icon, sized by the theme's icon size and
 * tinted with iconColor. Each run remembers a TooltipDismissAction built from the captured scope
 * and tooltip state, then passes it to the icon as the click handler, so a tap runs that action.
 * The action is rebuilt only when the scope or state instance changes.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.material3.TooltipState;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;
import com.selrinix.modifier.TabletModifiersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TooltipIconContent implements Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final TooltipState tooltipState;
    /**
     * This is a packed Compose color value, handed unchanged to the icon as its tint.
     */
    public final long iconColor;

    public TooltipIconContent(kotlinx.coroutines.CoroutineScope coroutineScope, TooltipState tooltipStateImpl, long iconColor) {
        this.scope = coroutineScope;
        this.tooltipState = tooltipStateImpl;
        this.iconColor = iconColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2 and the composer allows skipping, the icon from
        // the previous pass is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.graphics.vector.ImageVector icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, com.betano.sportsbook.R.drawable.ic_strokelarge,
                    composer, 6);
            float iconSize = KdsTheme.getSizes(composer).getIconSize();
            Modifier modifier = JavaComposeBridge.size(Modifier.Companion, iconSize);
            ComposerKt.sourceInformationMarkerStart(composer, -13189932, "");
            kotlinx.coroutines.CoroutineScope coroutineScope = scope;
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            TooltipState state = this.tooltipState;
            // The non-short-circuit | makes both changedInstance calls run every time, so each
            // records its value in its own slot; with ||, the state comparison would be skipped
            // whenever the scope changed, leaving its stored value stale.
            boolean anyChanged = scopeChanged | composer.changedInstance(state);
            Object remembered = composer.rememberedValue();
            // A new action is built only on first composition, when the slot holds Empty, or when
            // either captured instance changes; otherwise every click reuses the same object.
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new TooltipDismissAction(coroutineScope, state);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // No content description is given and the click is always enabled. The flag 48 sets
            // bits 4 and 5, the position of the second argument.
            JavaComposeBridge.icon(icon, null, TabletModifiersKt.clickable(modifier, true, onClick), this.iconColor, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
