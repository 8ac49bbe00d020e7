/*
 * Renders a single text label in one of two ways, chosen by kind: kind 0 draws the text itself in
 * the theme body style, and kind 1 hands it to AccountSettingsSection.
 */
package common.login.textinput;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.accountSettings.presentation.AccountSettingsScreenKt;

public final class TextLabelLambda implements Function2 {
    // Selects which composable this lambda recomposes
    public final int kind;
    public final String text;

    public TextLabelLambda(String str) {
        this.kind = 0;
        this.text = str;
    }

    /**
     * Kind 1; the int argument only selects this constructor and is not stored.
     */
    public TextLabelLambda(String str, int i) {
        this.kind = 1;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Passes false to shouldExecute when the low two bits of the flags equal 2 (for
                // example 2 or 6) and true otherwise (such as 3), with bit 0 as the second
                // argument. When shouldExecute returns false, the group is skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String str = this.text;
                    // A null text is drawn as an empty string.
                    JavaComposeBridge.text(str == null ? "" : str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, KdsTheme.current(composer).typography.body, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                AccountSettingsScreenKt.AccountSettingsSection((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.text);
                return Unit.INSTANCE;
        }
    }
}
