/*
 * Builds an empty ListWithSelection from Kotlin's shared empty list, with a null selection.
 */
package com.selrinix.sportsbook.list;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class EmptyListKt {
    @NotNull
    public static final <T> ListWithSelection<T> empty() {
        return new ListWithSelection<>(EmptyList.INSTANCE, null);
    }
}
