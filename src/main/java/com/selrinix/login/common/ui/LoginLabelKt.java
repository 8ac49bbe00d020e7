/*
 * Computes dirty flags for the modifier, text and isError parameters, skips when all are unchanged
 * and nothing is forced, and otherwise emits the label inside a replace group picked by isError.
 * After the group closes, it registers a LabelOrIconLambda of kind 0 so the runtime can restart
 * this call with the same arguments. A null text takes an early exit that draws nothing and
 * registers a LoginLabelLambda instead.
 */
package com.selrinix.login.common.ui;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.Nullable;

/**
 * Composable login label: shows an error message when isError is true, otherwise secondary caption text.
 */
public final class LoginLabelKt {
    public static final void LoginLabel(int changed, int defaults, @Nullable Composer composer,
            @Nullable Modifier modifier, @Nullable String text, boolean isError) {
        composer = composer.startRestartGroup(418719512);
        // Bit 0 of defaults marks the modifier as omitted; its slot is then flagged as static (6)
        // and the modifier is replaced by Modifier.Companion once the body runs.
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Each parameter owns a 3-bit slot in which 4 means changed and 2 means unchanged: the
            // modifier uses bits 1–3, the text 16/32 and isError 128/256. A slot already filled by
            // the caller is kept as given.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int i2;
        if ((changed & 48) == 0) {
            if (composer.changed(text)) {
                i2 = 32;
            } else {
                i2 = 16;
            }
            dirty |= i2;
        }
        if ((changed & 384) == 0) {
            if (composer.changed(isError)) {
                i2 = 256;
            } else {
                i2 = 128;
            }
            dirty |= i2;
        }
        // Mask 147 keeps the force bit and one bit from each slot. The result equals 146 only when
        // all three slots report unchanged and nothing is forced. For example, dirty 146 skips,
        // while 148 (modifier changed) gives 144 and runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            // A null text closes the restart group at once and returns without drawing; a
            // LoginLabelLambda holding the same arguments is registered if the runtime provides a
            // scope.
            if (text == null) {
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope( new LoginLabelLambda(changed, defaults, modifier, text, isError));
                    return;
                }
                return;
            }
            // Shifting right by 3 moves the text slot into bits 1–3 (mask 14), the first-parameter
            // slot of the callee. dirty << 3 masked with 112 moves the modifier slot into the
            // second-parameter position.
            int i9 = dirty >> 3;
            if (isError) {
                // Separate replace groups keep the two branches' slot state apart when isError toggles.
                composer.startReplaceGroup(1488125406);
                ErrorMessageKt.ErrorMessage(text, modifier, composer, (i9 & 14) | ((dirty << 3) & 112), 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1488219460);
                // The non-error branch styles the text with the tiny regular text style and the
                // subtle gray text color of the active theme.
                TextStyle style = KdsTheme.getSemanticsLocalB(composer).getTinyText().getRegular();
                JavaComposeBridge.text(text, modifier, KdsTheme.getColorScheme(composer).getText().getGray().getSubtle(), null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, (i9 & 14) | ((dirty << 3) & 112), 0,
                        131064);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after both the executed and the skipped paths, so a restart callback is
        // registered either way.
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope( new LabelOrIconLambda(modifier, text, isError, changed, defaults, 0));
        }
    }
}
