/*
 * Holds two Compose lambdas, one for item content and one for the footer, as static fields created
 * once when the class loads, so every use shares the same instances.
 */
package stories.viewholder;

import androidx.compose.foundation.y1;
import androidx.compose.material3.sc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class StoryComposables {
    @NotNull
    public static final ComposableLambda itemContentLambda = ComposableLambdaKt.composableLambdaInstance(-913332029, false,
            new sc(22, (byte) 0));
    @NotNull
    public static final ComposableLambda footerContentLambda = ComposableLambdaKt.composableLambdaInstance(-1315840334, false, new y1(25));

    public StoryComposables() {
    }
}
