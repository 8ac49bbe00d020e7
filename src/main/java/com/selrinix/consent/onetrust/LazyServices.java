/*
 * Three static Kotlin lazies, each wrapping a provider object created with the argument 9.
 * LazyKt.lazy defaults to synchronized mode, so each value is computed on first access and then
 * reused, from any thread.
 */
package com.selrinix.consent.onetrust;

import ag.obraria.virtualstadium.datasdk.model.f;
import ag.obraria.virtualstadium.datasdk.services.CompositionProviders;
import ag.obraria.virtualstadium.datasdk.services.ServiceProviders;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class LazyServices {
    @NotNull
    public static final Lazy lazyPrimary = LazyKt.lazy(new CompositionProviders(9));
    @NotNull
    public static final Lazy lazySecondary = LazyKt.lazy(new ServiceProviders(9));
    @NotNull
    public static final Lazy lazyTertiary = LazyKt.lazy(new f(9));
}
