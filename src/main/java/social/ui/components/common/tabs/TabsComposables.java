/*
 * Holds one composable lambda for callers to reuse. It is built once when the class loads, with a
 * fixed key and tracking turned off.
 */
package social.ui.components.common.tabs;

import androidx.compose.foundation.y1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class TabsComposables {
    @NotNull
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(
            -1366927976, false, new y1(23)
    );
}
