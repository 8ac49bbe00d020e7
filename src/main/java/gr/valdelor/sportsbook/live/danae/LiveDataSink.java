/*
 * A keyed output target that accepts either a string or a Gson JsonArray.
 */
package gr.valdelor.sportsbook.live.danae;

import com.google.gson.JsonArray;

import org.jetbrains.annotations.NotNull;

public interface LiveDataSink {
    void putString(@NotNull String key, @NotNull String value);
    void putArray(@NotNull String key, @NotNull JsonArray array);
}
