/*
 * Creates three ComposableLambda singletons when the class is first loaded. Each wraps a body
 * object in composableLambdaInstance with its own fixed integer key and the tracked argument
 * false. Callers read the static fields, so every use shares the same instance.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.components.comments.CommentsPreviewLambda;

import casino.composables.common.evdeNex.EvdeNexComposables;

import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLambda;

import org.jetbrains.annotations.NotNull;

public final class ProgressStateComposables {

    @NotNull
    public static final ComposableLambda inProgressLambda = ComposableLambdaKt.composableLambdaInstance(-1361585539, false, new CommentsPreviewLambda(5));

    @NotNull
    public static final ComposableLambda completedLambda = ComposableLambdaKt.composableLambdaInstance(1220570250, false, new EvdeNexComposables(5));

    @NotNull
    public static final ComposableLambda lockedLambda = ComposableLambdaKt.composableLambdaInstance(-41344669, false, new SmartPicksLambda(8, (byte) 0));
}
