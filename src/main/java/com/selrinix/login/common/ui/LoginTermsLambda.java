/*
 * Holds one of two composable bodies, selected by kind. Kind 0 builds a test-tagged modifier,
 * reads theme colors, merges them over a cached set of twelve default colors into a c1, and passes
 * these with the stored flag and Function1 to j1.a. Kind 1 passes the stored String and flag to
 * LadderSlotItem. The constructor fixes both kind and the type kept in content.
 */
package com.selrinix.login.common.ui;

import androidx.compose.material3.c1;
import androidx.compose.material3.d1;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.f2;
import androidx.compose.material3.j1;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.betslip.ui.accabonus.CollapsedAccaLadderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.UtilityHelpers;
import arch.compose.JavaComposeBridge;

public final class LoginTermsLambda implements Function2 {
    public final int kind;
    /**
     * A Function1 for kind 0 or a String for kind 1; invoke casts it according to kind.
     */
    public final Object content;
    public final boolean enabled;

    /**
     * Always sets kind 1, whatever marker holds, so content is read back as a String.
     */
    public LoginTermsLambda(int marker, String content, boolean enabled) {
        kind = 1;
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object content = this.content;
        switch (kind) {
            case 0:
                {
                    Function1 function1 = (Function1) content;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Skips when the force bit is clear and the low bits read exactly 2
                    // (unchanged), as in the other composable lambdas.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // UI tests can locate this element by the tag login_otp_terms_checkbox.
                        Modifier modifier = TestTagKt.testTag(Modifier.Companion, "login_otp_terms_checkbox");
                        float defaultDimension = d1.a;
                        long checkedColor = KdsTheme.getColorScheme(composer).q().j.a;
                        long uncheckedBorderColor = KdsTheme.getColorScheme(composer).r().k.e;
                        long checkmarkColor = KdsTheme.getColorScheme(composer).o().e.contrast;
                        ComposerKt.sourceInformationMarkerStart(composer, -89536160, "");
                        // Every disabled-state entry below compares against this value, so when it
                        // equals 16L all of them take their defaults.
                        long unspecified = JavaComposeBridge.colorUnspecified();
                        ComposerKt.sourceInformationMarkerStart(composer, -561618718, "");
                        // Reads the ColorScheme provided through a composition local at this point
                        // in the tree.
                        ColorScheme colorScheme = (ColorScheme) UtilityHelpers.rememberProvided(composer, 2023513938,
                                "CC(<get-current>):CompositionLocal.kt#9igjgp", f2.a, composer);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // The defaults are cached in the scheme's g0 field: they are built on
                        // first use for a given ColorScheme instance and then reused.
                        c1 defaults = colorScheme.g0;
                        if (defaults == null) {
                            long checkmark = f2.c(colorScheme, androidx.compose.material3.tokens.j.c);
                            long transparentDefault = JavaComposeBridge.colorTransparent();
                            ColorSchemeKeyTokens checkedToken = androidx.compose.material3.tokens.j.a;
                            long checkedBox = f2.c(colorScheme, checkedToken);
                            ColorSchemeKeyTokens disabledToken = androidx.compose.material3.tokens.j.b;
                            // Each disabled color is a token color copied at 0.38 alpha.
                            long disabledCheckedBox = JavaComposeBridge.colorCopy(f2.c(colorScheme, disabledToken), 0.38F);
                            defaults = colorScheme.g0 = new c1(checkmark, transparentDefault, checkedBox,
                                    transparentDefault, disabledCheckedBox, transparentDefault,
                                    JavaComposeBridge.colorCopy(f2.c(colorScheme, disabledToken), 0.38F), f2.c(colorScheme, checkedToken),
                                    f2.c(colorScheme, androidx.compose.material3.tokens.j.f),
                                    JavaComposeBridge.colorCopy(f2.c(colorScheme, disabledToken), 0.38F),
                                    JavaComposeBridge.colorCopy(f2.c(colorScheme, androidx.compose.material3.tokens.j.e), 0.38F),
                                    JavaComposeBridge.colorCopy(f2.c(colorScheme, disabledToken), 0.38F));
                        }
                        // 16L is the unspecified color: such entries fall back to the theme defaults.
                        long transparent = JavaComposeBridge.colorTransparent();
                        // Each slot takes the theme value unless it equals 16L, and otherwise
                        // falls back to the matching default slot. For example, checkmarkColor 16L
                        // gives defaults.a.
                        long checkedCheckmark = checkmarkColor == 16L ? defaults.a : checkmarkColor;
                        // The transparent color fills the unchecked checkmark, the unchecked box
                        // and the sixth slot; defaults are used only if it equals 16L.
                        long uncheckedCheckmark = transparent != 16L ? transparent : defaults.b;
                        long checkedBox;
                        if (checkedColor != 16L) {
                            checkedBox = checkedColor;
                        } else {
                            checkedBox = defaults.c;
                        }
                        long uncheckedBox;
                        if (transparent != 16L) {
                            uncheckedBox = transparent;
                        } else {
                            uncheckedBox = defaults.uncheckedBoxColor;
                        }
                        long disabledCheckedBox;
                        if (unspecified != 16L) {
                            disabledCheckedBox = unspecified;
                        } else {
                            disabledCheckedBox = defaults.e;
                        }
                        // transparent is reused as the sixth slot value, so it is replaced by
                        // defaults.f only in the 16L case.
                        if (transparent == 16L) {
                            transparent = defaults.f;
                        }
                        long disabledIndeterminateBox = unspecified != 16L ? unspecified : defaults.g;
                        // The checked border reuses checkedColor, so border and fill match unless
                        // that color is 16L.
                        long checkedBorder = checkedColor != 16L ? checkedColor : defaults.h;
                        // The unchecked border uses the themed border color and keeps defaults.i
                        // only in the 16L case.
                        long uncheckedBorder = uncheckedBorderColor == 16L ? defaults.i : uncheckedBorderColor;
                        long disabledBorder = unspecified != 16L ? unspecified : defaults.j;
                        long disabledUncheckedBorder = unspecified != 16L ? unspecified : defaults.k;
                        long disabledIndeterminateBorder = unspecified == 16L ? defaults.l : unspecified;
                        // Arguments must keep the same twelve positions as the defaults built
                        // above, because each fallback reads the default slot at the same index.
                        c1 colors = new c1(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox,
                                disabledCheckedBox, transparent, disabledIndeterminateBox, checkedBorder,
                                uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // The stored flag goes first and the stored Function1 second, next to the
                        // tagged modifier and the merged colors; the trailing ints are the changed
                        // and defaults masks.
                        j1.a(this.enabled, function1, modifier, false, colors, composer, 384, 40);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str2 = (String) content;
                    // Kind 1 branch; content was stored as a String by the three-argument
                    // constructor.
                    Composer composer2 = (Composer) obj;
                    ((java.lang.Number) obj2).intValue();
                    // The incoming flags are discarded; only the force bit is sent, so
                    // LadderSlotItem checks its arguments itself.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    CollapsedAccaLadderKt.LadderSlotItem(str2, this.enabled, composer2, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds a kind 0 instance; the Function1 kept in content receives the changes the kind 0
     * branch reports.
     */
    public LoginTermsLambda(Function1 function1, boolean enabled) {
        kind = 0;
        this.enabled = enabled;
        this.content = function1;
    }
}
