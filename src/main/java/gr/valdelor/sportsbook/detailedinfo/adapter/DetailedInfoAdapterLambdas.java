/*
 * Holds four composable lambdas as static fields, each created once when the class is initialised
 * and then shared by every caller. Each instance pairs a fixed integer key with a wrapped function
 * object. The false argument passes tracked as false, so the block is not watched for changes.
 */
package gr.valdelor.sportsbook.detailedinfo.adapter;

import BranoLio.ui.IndexedComposable;

import renlaFen.presentation.components.finalize.ComposeContentDispatcher;

import androidx.compose.foundation.lazy.p0;
import androidx.compose.foundation.pager.b_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class DetailedInfoAdapterLambdas {
    @NotNull
    public static final ComposableLambda marketLambda = ComposableLambdaKt.composableLambdaInstance(
            -571358986, false, new p0(11)
    );
    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(
            -1646185349, false, new ComposeContentDispatcher(5)
    );
    @NotNull
    public static final ComposableLambda pagerLambda = ComposableLambdaKt.composableLambdaInstance(
            1551978922, false, new b_2(9)
    );
    @NotNull
    public static final ComposableLambda cardsLambda = ComposableLambdaKt.composableLambdaInstance(
            1189360519, false, new IndexedComposable(15)
    );
}
