/*
 * Holds one composable lambda built once at class load from a fixed key with tracking off, so
 * every reader of the field shares that instance.
 */
package braleria;

import androidx.compose.material3.b7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1512084766, false, new androidx.navigation3.scene.b_2(5));

    static {
        ComposableLambdaKt.composableLambdaInstance(-1604150956, false, new b7(29));
    }
}
