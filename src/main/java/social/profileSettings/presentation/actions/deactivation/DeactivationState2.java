/*
 * Holds one flag, showConfirmationDialog, as an MviEffect value that is compared and hashed by
 * that flag alone.
 */
package social.profileSettings.presentation.actions.deactivation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.selrinix.mvi.MviEffect;

import BranoLio.ui.models.MiscHelpers;

public final class DeactivationState2 implements MviEffect {
    public final boolean showConfirmationDialog;

    public DeactivationState2(boolean showConfirmationDialog) {
        this.showConfirmationDialog = showConfirmationDialog;
    }

    @Override
    @NotNull
    public final String toString() {
        // MiscHelpers.wrapBoolean receives the prefix, the suffix and the flag; the exact output
        // format depends on that helper.
        return MiscHelpers.wrapBoolean("State(showConfirmationDialog=", ")", showConfirmationDialog);
    }

    /**
     * The no-argument form starts with the flag false.
     */
    public DeactivationState2() {
        this(false);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof DeactivationState2) {
                DeactivationState2 other = (DeactivationState2) o;
                if (showConfirmationDialog == other.showConfirmationDialog) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values occur.
        return Boolean.hashCode(showConfirmationDialog);
    }
}
