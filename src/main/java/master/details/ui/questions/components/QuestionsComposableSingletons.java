/*
 * Holds two composable lambda singletons created once at class load, each wrapping a content
 * function under a fixed key so every use shares one instance.
 */
package master.details.ui.questions.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.screens.listing.ListingComposable;

import org.jetbrains.annotations.NotNull;

public final class QuestionsComposableSingletons {

    /**
     * The field name carries the key, with "minus" for its sign; it wraps ListingComposable
     * variant 6.
     */
    @NotNull
    public static final ComposableLambda lambda$minus239098393 = ComposableLambdaKt.composableLambdaInstance(-239098393, false, new ListingComposable(6));

    /**
     * Key 778701112, wrapping variant 23 of a_2; both singletons pass false as the tracked
     * argument.
     */
    @NotNull
    public static final ComposableLambda lambda$778701112 = ComposableLambdaKt.composableLambdaInstance(778701112, false, new ag.obraria.virtualstadium.braleria.state.a_2(23, (byte) 0));
}
