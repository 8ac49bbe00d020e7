/*
 * Draws a title from a string resource as a full-width large heading in emphasis gray with theme
 * padding, inside a restart group: flags decide between drawing and skipping, then a rerun block
 * is registered.
 */
package gr.valdelor.sportsbook.homepage.ui;

import androidx.compose.foundation.layout.SizeKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.casino.betanojackpots.presentation.composables.gameplay.RestartGroupLambda;
import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.Nullable;

public final class HomeTitleKt {
    public static final void HomeTitle(@Nullable Modifier modifier, @Nullable Composer composer, int titleRes, int changed) {
        Modifier resultModifier;
        Composer composerStartRestartGroup = composer.startRestartGroup(-621537423);
        // Bit value 4 marks titleRes as changed and 2 as unchanged, and 48 is always added. With
        // changed = 0, an unchanged titleRes gives 50, and 50 & 19 = 18, so the test below allows
        // a skip; a changed one gives 52, and 52 & 19 = 16, so the body runs.
        int dirty = changed | (composerStartRestartGroup.changed(titleRes) ? 4 : 2) | 48;
        if (composerStartRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, composerStartRestartGroup, 0);
            TextStyle textStyle = KdsTheme.getSemanticsLocalB(composerStartRestartGroup).getHeading().large;
            long color = KdsTheme.getColorScheme(composerStartRestartGroup).getText().getGray().getEmphasis();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier baseModifier = modifier != null ? modifier : modifierCompanion;
            Modifier fullWidthModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f);
            // Padding is medium at the start, large on top and small at the end and bottom, all
            // read from the theme's semantic spacing.
            float start = KdsTheme.getSemanticsLocal(composerStartRestartGroup).getMedium();
            float top = KdsTheme.getSemanticsLocal(composerStartRestartGroup).getLarge();
            float end = KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSmall();
            float bottom = KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSmall();
            // When the title is drawn, the caller's modifier (or the plain companion modifier when
            // none is given) is applied and recorded for a restart.
            resultModifier = baseModifier;
            JavaComposeBridge.text(title, JavaComposeBridge.padding(fullWidthModifier, start, top, end, bottom), color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerStartRestartGroup, 0, 0, 131064);
        } else {
            resultModifier = modifier;
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no rerun block is registered; otherwise the
        // block gets titleRes, the modifier chosen above and the original changed bits rather than
        // dirty.
        androidx.compose.runtime.ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartGroupLambda(titleRes, resultModifier, changed));
        }
    }
}
