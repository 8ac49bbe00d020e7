package com.selrinix.signalr;

import com.google.gson.JsonElement;

import org.jetbrains.annotations.NotNull;

public interface MessageParser<T> {
    /**
     * Turns the message of the given hub target into a T.
     */
    T parse(@NotNull String target, @NotNull JsonElement jsonElement);
}
