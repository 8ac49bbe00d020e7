/*
 * Holds two Compose lambdas, offerContentLambda and offerFooterLambda, built once when the class
 * loads. Each wraps a small function object through ComposableLambdaKt.composableLambdaInstance.
 */
package cyroVan.available.ui;

import androidx.compose.foundation.lazy.s0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class AvailableCyroVanComposables {

    @NotNull
    public static final ComposableLambda offerContentLambda;

    @NotNull
    public static final ComposableLambda offerFooterLambda;

    static {
        // The first argument is the lambda's fixed group key and false turns off tracking. Both
        // fields are final, so the instances are shared for the life of the process.
        ComposableLambda composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(928498543, false, new androidx.compose.foundation.contextmenu.b_2(9));
        offerContentLambda = composableLambdaInstance;
        ComposableLambda composableLambdaInstance2 = ComposableLambdaKt.composableLambdaInstance(496237676, false, new s0(27));
        offerFooterLambda = composableLambdaInstance2;
    }
}
