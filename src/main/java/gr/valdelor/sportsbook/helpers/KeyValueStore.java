/*
 * Declares a store of string keys and values with put, update, a putIfChanged that returns a
 * boolean, and a membership check.
 */
package gr.valdelor.sportsbook.helpers;

import org.jetbrains.annotations.NotNull;

public interface KeyValueStore {
    void put(@NotNull String key, @NotNull String value);

    void update(@NotNull String key, @NotNull String value);

    boolean putIfChanged(@NotNull String key, @NotNull String value);

    boolean contains(@NotNull String key);
}
