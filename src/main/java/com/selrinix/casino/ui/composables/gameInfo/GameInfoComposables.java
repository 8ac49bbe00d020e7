/*
 * Exposes one ComposableLambda, created once at class load under a fixed key, whose body is a
 * CampaignViewHolder built with argument 0.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class GameInfoComposables {

    @NotNull
    public static final ComposableLambda content;

    static {
        content = ComposableLambdaKt.composableLambdaInstance(-1539413366, false, new CampaignViewHolder(0));
    }
}
