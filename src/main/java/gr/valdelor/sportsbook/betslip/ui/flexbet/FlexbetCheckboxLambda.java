/*
 * Draws the flexbet checkbox when the composer does not allow a skip. It tags the modifier, builds
 * a set of twelve colors from the theme color scheme, and passes the checked state, a remembered
 * wrapper around the change callback, the enabled flag and those colors to the draw call. The
 * wrapper is rebuilt only when the callback instance changes, so passes with the same callback
 * reuse it.
 */
package gr.valdelor.sportsbook.betslip.ui.flexbet;

import androidx.compose.material3.c1;
import androidx.compose.material3.j1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.raltefen.kds.KdsTheme;
import com.selrinix.login.otp.presentation.ResultEventMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlexbetCheckboxLambda implements Function2 {
    public final boolean $checked;
    public final Function1 $onCheckedChange;
    public final boolean $enabled;

    public FlexbetCheckboxLambda(boolean checked, boolean enabled, Function1 onCheckedChange) {
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
            // The tag lets UI tests find this checkbox by the string flexbet_checkbox.
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "flexbet_checkbox");
            // Colors are read from the theme on every run and are not remembered, so a theme
            // change takes effect on the next pass. Two of the twelve slots are transparent, six
            // share the disabled surface color, and two use the accent base color.
            c1 colors = new c1(KdsTheme.getColorScheme(composer).contentColors().onAccent.defaultColor, arch.compose.JavaComposeBridge.colorTransparent(), KdsTheme.getColorScheme(composer).surfaceColors().getAccent().baseColor, arch.compose.JavaComposeBridge.colorTransparent(), KdsTheme.getColorScheme(composer).surfaceColors().disabledColor, KdsTheme.getColorScheme(composer).surfaceColors().disabledColor, KdsTheme.getColorScheme(composer).surfaceColors().disabledColor, KdsTheme.getColorScheme(composer).surfaceColors().getAccent().baseColor, KdsTheme.getColorScheme(composer).borderColors().neutral.outlineColor, KdsTheme.getColorScheme(composer).surfaceColors().disabledColor, KdsTheme.getColorScheme(composer).surfaceColors().disabledColor, KdsTheme.getColorScheme(composer).surfaceColors().disabledColor);
            ComposerKt.sourceInformationMarkerStart(composer, 1203229373, "");
            Function1 $dirty = this.$onCheckedChange;
            // composer.changed stores the callback in the slot table and reports whether it
            // differs from the last pass. Together with the empty check, this rebuilds the wrapper
            // on the first run or when a new callback arrives.
            boolean invalid$iv = composer.changed($dirty);
            Object it$iv = composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new ResultEventMapper(2, $dirty);
                composer.updateRememberedValue(it$iv);
            }
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The remembered wrapper is passed, not the raw callback.
            j1.a(this.$checked, (Function1) it$iv, modifier, this.$enabled, colors, composer, 384, 32);
        } else {
            // On a skip, neither the colors nor the wrapper are touched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
