/*
 * Holds one ComposableLambda that is built once at class initialisation and shared by every
 * composition. It uses a fixed integer key, the tracked flag set to false, and ListingComposable
 * with argument 2.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class SmartPicksComposables {
    @NotNull
    public static final ComposableLambda cardLambda = ComposableLambdaKt.composableLambdaInstance(1779328082, false, new arena.presentation.screens.listing.ListingComposable(2));
}
