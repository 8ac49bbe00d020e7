/*
 * Holds three Compose lambdas as public static final singletons. Each is created once by
 * ComposableLambdaKt.composableLambdaInstance from its own integer key, a false flag and a content
 * block, so every caller reads the same instance rather than building its own.
 */
package social.accountSettings.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.i0;

import casino.composables.common.evdeNex.EvdeNexComposables;
import casino.composables.common.evdeNex.EvdeNexContent;

import org.jetbrains.annotations.NotNull;

public final class AccountSettingsComposables {
    @NotNull
    public static final ComposableLambda visibilityToggleContent = ComposableLambdaKt.composableLambdaInstance(-717921921, false, new EvdeNexComposables(8));

    @NotNull
    public static final ComposableLambda sectionContent = ComposableLambdaKt.composableLambdaInstance(-532494153, false, new EvdeNexContent(5));

    @NotNull
    public static final ComposableLambda termsContent = ComposableLambdaKt.composableLambdaInstance(-1309092249, false, new i0(17));
}
