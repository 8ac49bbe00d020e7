/*
 * Holds one static read-only Kotlin map of three two-letter code pairs, typed as Object so readers
 * must cast it.
 */
package com.selrinix.consent.onetrust;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class CountryCodeMapHolder {
    @NotNull
    public static final Object countryCodeMap = MapsKt.mapOf(new Pair<>("BC", "ZW"), new Pair<>("BP", "ZM"), new Pair<>("ND", "BW"));
}
