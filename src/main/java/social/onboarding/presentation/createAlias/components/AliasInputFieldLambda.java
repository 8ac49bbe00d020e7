/*
 * Stores every argument of one AliasInputField call, including text, handlers, alias state, label,
 * error text, enabled and loading switches, and flag words, so that the field can be composed
 * again with the same values. invoke ignores its int argument. It sets bit 0 of the stored changed
 * flags, normalises them, and forwards the defaults mask unchanged.
 */
package social.onboarding.presentation.createAlias.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AliasInputFieldLambda implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final Function0 onClear;
    public final AliasState aliasState;
    public final String label;
    public final String errorText;
    public final boolean enabled;
    public final boolean isLoading;
    public final int changed;
    /**
     * This default-parameter bitmask is forwarded unchanged, so parameters omitted in the first
     * call stay omitted when the field is composed again.
     */
    public final int defaults;

    public AliasInputFieldLambda(String text, Function1 onTextChange, Function0 onClear, AliasState aliasState, String label, String errorText, boolean enabled, boolean isLoading, int changed, int defaults) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.onClear = onClear;
        this.aliasState = aliasState;
        this.label = label;
        this.errorText = errorText;
        this.enabled = enabled;
        this.isLoading = isLoading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, a stored changed of 8 becomes 9, which forces AliasInputField to run
        // instead of being skipped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AliasInputFieldKt.AliasInputField(this.text, this.onTextChange, this.onClear, this.aliasState, this.label, this.errorText, this.enabled, this.isLoading, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
