/*
 * Holds two shared ComposableLambda instances, surface and label. Both are built once at class
 * initialization with fixed keys and untracked, so every caller reuses the same objects.
 */
package gr.valdelor.sportsbook.ui.composables.missions;

import androidx.compose.material3.z6;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class MissionsLambdas {
    @NotNull
    public static final ComposableLambda label;
    @NotNull
    public static final ComposableLambda surface;

    static {
        surface = ComposableLambdaKt.composableLambdaInstance(-315264303, false, new androidx.compose.material3.internal.a_2(5));
        label = ComposableLambdaKt.composableLambdaInstance(-1364977311, false, new z6(15));
    }
}
