/*
 * Holds a fixed list of five key strings in a static field, exposed through Kotlin's read-only
 * list.
 */
package ag.obraria.virtualstadium.datasdk.utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ApiKeys {

    @NotNull
    public static final List<String> apiKeys = CollectionsKt.listOf("API_KEY_PLACEHOLDER_1", "API_KEY_PLACEHOLDER_2", "API_KEY_PLACEHOLDER_3", "API_KEY_PLACEHOLDER_4", "API_KEY_PLACEHOLDER_5");
}
