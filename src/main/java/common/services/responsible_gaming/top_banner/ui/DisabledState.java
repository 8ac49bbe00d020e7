/*
 * Stateless MVI effect marking the banner as disabled; every instance equals every other, and
 * hashCode returns the constant hash of false so equal instances always hash alike.
 */
package common.services.responsible_gaming.top_banner.ui;

import com.selrinix.mvi.MviEffect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DisabledState implements MviEffect {

    public DisabledState() {
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // The type check alone decides equality because the class carries no fields.
        return this == obj || (obj instanceof DisabledState);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    @NotNull
    public final String toString() {
        return "State(isEnabled=false)";
    }
}
