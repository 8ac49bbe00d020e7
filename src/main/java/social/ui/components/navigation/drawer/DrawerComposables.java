/*
 * Holds one static composable lambda, created once when the class loads, under a fixed key and
 * with the tracking flag off.
 */
package social.ui.components.navigation.drawer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.g0;

import org.jetbrains.annotations.NotNull;

public final class DrawerComposables {

    @NotNull
    public static final ComposableLambda drawerContent = ComposableLambdaKt.composableLambdaInstance(1165388364, false, new g0(24));
}
