/*
 * Callback that receives either a Gson JsonArray of data or a non-null error message.
 */
package common.interfaces;

import com.google.gson.JsonArray;

import org.jetbrains.annotations.NotNull;

public interface JsonDataCallback {
    void onData(@NotNull JsonArray p0);

    void onError(@NotNull String p0);
}
