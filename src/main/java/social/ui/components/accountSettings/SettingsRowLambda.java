/*
 * Holds the ten arguments of one PrivacyToggleSection call and replays them through invoke when
 * Compose asks the stored recompose scope to run again.
 */
package social.ui.components.accountSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsRowLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String value;
    public final String hint;
    public final boolean isChecked;
    public final boolean isRowEnabled;
    public final boolean isRequired;
    /**
     * Both slots are Function2 values handed to PrivacyToggleSection untouched; this class never
     * invokes them itself.
     */
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Modifier modifier;

    public SettingsRowLambda(String title, String subtitle, String value, String hint, boolean isChecked, boolean isRowEnabled, boolean isRequired, Function2 leadingContent, Function2 trailingContent, Modifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.hint = hint;
        this.isChecked = isChecked;
        this.isRowEnabled = isRowEnabled;
        this.isRequired = isRequired;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
    }

    /**
     * Passes every stored field in its original order, then the flag word ORed with 1 so the force
     * bit is always set. The final default mask is 0, so the callee receives all ten values as
     * explicit arguments, including null strings or a null modifier, and never substitutes its own
     * defaults.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        PrivacyToggleSectionKt.PrivacyToggleSection(this.title, this.subtitle, this.value, this.hint, this.isChecked, this.isRowEnabled, this.isRequired, this.leadingContent, this.trailingContent, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(113246208 | 1), 0);
        return Unit.INSTANCE;
    }
}
