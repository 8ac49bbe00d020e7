/*
 * Holds two ComposableLambda singletons created at class load, each keyed by its own fixed integer
 * and created with tracked set to false. One wraps a BetBuilderComposables(5) body, the other an
 * rc(19) instance.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states;

import androidx.compose.material3.rc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.betbuilder.BetBuilderComposables;

import org.jetbrains.annotations.NotNull;

public final class ProgressStateLambdas {

    @NotNull
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(1669912383, false, new BetBuilderComposables(5));

    @NotNull
    public static final ComposableLambda defaultLambda = ComposableLambdaKt.composableLambdaInstance(692555747, false, new rc(19));
}
