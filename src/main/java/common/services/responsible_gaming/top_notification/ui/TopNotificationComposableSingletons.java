/*
 * Holds one shared composable lambda that is created once when the class loads, so every use gets
 * the same instance instead of a new allocation.
 */
package common.services.responsible_gaming.top_notification.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class TopNotificationComposableSingletons {
    @NotNull
    public static final ComposableLambda welcomePopUpContent = ComposableLambdaKt.composableLambdaInstance(-1811250578, false,
            new androidx.compose.material3.internal.a_2(2));
}
