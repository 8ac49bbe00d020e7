/*
 * Stores the arguments of one AliasConsentBox call, including its modifier, read-only switch, test
 * tag and the default mask. invoke ignores its int argument, sets bit 0 of the stored changed
 * flags, normalises them, and calls AliasConsentBox again with identical inputs. The defaults mask
 * is passed through unchanged, so parameters left at their defaults in the original call stay
 * defaulted.
 */
package social.onboarding.presentation.createAlias.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AliasConsentBoxLambda implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean isError;
    public final boolean readOnly;
    public final String testTag;
    public final int changed;
    /**
     * This bitmask tells AliasConsentBox which trailing parameters to replace with their defaults.
     * It is never changed here.
     */
    public final int defaults;

    public AliasConsentBoxLambda(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, boolean isError, boolean readOnly, String testTag, int changed, int defaults) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.isError = isError;
        this.readOnly = readOnly;
        this.testTag = testTag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, a stored changed of 2 becomes 3, so the box always runs again rather than
        // being skipped as unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AliasConsentBoxKt.AliasConsentBox(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.isError, this.readOnly, this.testTag, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
