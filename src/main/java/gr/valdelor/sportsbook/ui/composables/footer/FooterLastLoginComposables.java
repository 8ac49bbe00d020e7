/*
 * Draws one full-width text line made of the localized last-login label, a space and the given
 * title, with theme spacing, a body style and a resource colour. The function is restartable: it
 * opens a restart group, builds its dirty flags, then either draws or skips. At the end it
 * registers a restart lambda that captures the title, modifier and flags, so Compose can run it
 * again on its own. A null title closes the group early and draws nothing.
 */
package gr.valdelor.sportsbook.ui.composables.footer;

import renlaFen.presentation.LambdaDispatcher;

import androidx.compose.animation.core.m0;
import androidx.compose.foundation.layout.SizeKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.a_2;
import androidx.compose.ui.res.g;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.p;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import stringutils.StringConcat;

import org.jetbrains.annotations.Nullable;

public final class FooterLastLoginComposables {
    public static final void LastLoginTime(int changed, @Nullable Composer composer, @Nullable Modifier modifier, @Nullable String title) {
        Composer restartComposer = composer.startRestartGroup(653473016);
        // The modifier parameter is always treated as defaulted
        int dirty = (restartComposer.changed(title) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        // The body runs when the title slot may have changed or bit 0 forces a run; otherwise the
        // earlier output is kept.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // With no title there is nothing to show. The group is closed here with its own
            // restart lambda and the method returns, so the closing code at the end never runs for
            // this case.
            if (title == null) {
                androidx.compose.runtime.ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new m0(changed, 13, title));
                    return;
                }
                return;
            }
            // For a title "X" the text is the label string, then " X".
            String str = StringConcat.concat(g.d(restartComposer, R.string.generic___last_login_time), " ", title);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier2 = JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), KdsTheme.getSemanticsLocal(restartComposer).getContentSpacing());
            TextStyle textStyle = TextStyle.b(KdsTheme.getSemanticsLocalB(restartComposer).bodyStyles.regular, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, p.c, null, null, 0, 16646143);
            long textColor = a_2.a(restartComposer, R.color.athensGrey);
            androidx.compose.ui.text.style.TextAlign textAlign = JavaComposeBridge.textAlign(3);
            // The caller's modifier is not used for layout; the Companion is what gets passed on
            // to the restart lambda on this path.
            usedModifier = companion;
            JavaComposeBridge.text(str, modifier2, textColor, null, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 0, 0, 130040);
        } else {
            restartComposer.skipToGroupEnd();
            // On a skip the caller's modifier is kept, so the restart lambda gets the same
            // arguments as before.
            usedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup2 = restartComposer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new LambdaDispatcher(title, usedModifier, changed, 25));
        }
    }
}
