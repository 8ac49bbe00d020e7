/*
 * Keeps two composable lambda singletons, each created once at class initialisation from a fixed
 * key, with tracking off, around a block object.
 */
package braleria;

import arena.presentation.components.comments.CommentsPreviewLambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class Lambdas {
    public static final ComposableLambda commentLambda = ComposableLambdaKt.composableLambdaInstance(673298658, false, new CommentsPreviewLambda(9));
    public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(1930026322, false, new KindLambda(0));
}
