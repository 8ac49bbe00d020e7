/*
 * Holds seven shared ComposableLambda instances in static final fields, all built once in the
 * static initializer when the class is first used. Each one comes from composableLambdaInstance,
 * called with a fixed integer key, the flag false and a lambda object constructed with a small
 * integer argument. As a result, every reader of a field gets the same instance rather than a new
 * one.
 */
package streamPlayer.presentation.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.g0;

import gr.valdelor.sportsbook.myBets.ui.body.ComposableSlotLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Shared composable lambda instances.
 */
public final class ComposableSingletons {

    @NotNull
    public static final ComposableLambda buttonLambda;

    @NotNull
    public static final ComposableLambda contextMenuLambda;

    @NotNull
    public static final ComposableLambda finalizeLambda;

    @NotNull
    public static final ComposableLambda materialLambda;

    @NotNull
    public static final ComposableLambda myBetsLambda;

    @NotNull
    public static final ComposableLambda socialProofLambda;

    @NotNull
    public static final ComposableLambda textLambda;

    static {
        // Each call pairs a distinct literal key with its block. Editing a key changes the
        // identity the runtime associates with that lambda.
        ComposableLambda composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(-1301172917, false, new com.selrinix.ui.buttons.ButtonComposables(9));
        buttonLambda = composableLambdaInstance;
        finalizeLambda = ComposableLambdaKt.composableLambdaInstance(512781169, false, new renlaFen.presentation.components.finalize.FinalizeComposables(11));
        socialProofLambda = ComposableLambdaKt.composableLambdaInstance(-1663135152, false, new com.selrinix.sportsbook.socialproof.SocialProofComposables(5));
        materialLambda = ComposableLambdaKt.composableLambdaInstance(455915823, false, new androidx.compose.material3.internal.a_2(7));
        contextMenuLambda = ComposableLambdaKt.composableLambdaInstance(-1941645778, false, new androidx.compose.foundation.contextmenu.b_2(7));
        myBetsLambda = ComposableLambdaKt.composableLambdaInstance(197194095, false, new ComposableSlotLambda(6));
        textLambda = ComposableLambdaKt.composableLambdaInstance(1083157595, false, new g0(25));
    }
}
