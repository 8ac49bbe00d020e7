/*
 * Two composable lambda singletons are created once, when the class is initialised. Each pairs a
 * fixed integer key with a dispatcher object chosen by its int argument, and passes false as the
 * tracked flag.
 */
package gr.valdelor.sportsbook.foryou.ui.events.holder;

import renlaFen.presentation.components.common.aiCard.LambdaDispatcher;

import androidx.compose.foundation.lazy.grid.m;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class EventHolderComposables {

    @NotNull
    public static final ComposableLambda eventsContentLambda =
        ComposableLambdaKt.composableLambdaInstance(-863973009, false, new m(14));

    @NotNull
    public static final ComposableLambda eventsPreviewLambda =
        ComposableLambdaKt.composableLambdaInstance(403753886, false, new LambdaDispatcher(10, (byte) 0));
}
