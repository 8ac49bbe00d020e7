/*
 * Holds one composable lambda, built once when the class loads with a fixed key, untracked, and a
 * LambdaDispatcher as its body.
 */
package braleria;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import renlaFen.presentation.components.common.aiCard.LambdaDispatcher;

public final class CardComposables {
    public static final ComposableLambda cardLambda = ComposableLambdaKt.composableLambdaInstance(113702071, false,
            new LambdaDispatcher(25, (byte) 0));
}
