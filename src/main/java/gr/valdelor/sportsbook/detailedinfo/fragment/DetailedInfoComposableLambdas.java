/*
 * Holds four ComposableLambda singletons. Each is created once, when the class loads, from a fixed
 * key and a content object, and is then shared by every caller rather than being rebuilt on each
 * composition.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment;

import androidx.compose.foundation.lazy.p0;
import androidx.compose.material3.uc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import BranoLio.ui.IndexedComposable;

import renlaFen.presentation.components.finalize.ComposeContentDispatcher;

import org.jetbrains.annotations.NotNull;

public final class DetailedInfoComposableLambdas {
    /**
     * The int is each lambda's group key and false marks it as untracked; the keys must stay
     * distinct so the groups do not collide.
     */
    @NotNull
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(-4516170, false, new uc(7));
    @NotNull
    public static final ComposableLambda bodyLambda = ComposableLambdaKt.composableLambdaInstance(-1129099367, false, new IndexedComposable(16));
    @NotNull
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(282280074, false, new p0(12));
    @NotNull
    public static final ComposableLambda closeLambda = ComposableLambdaKt.composableLambdaInstance(787128759, false, new ComposeContentDispatcher(6));
}
