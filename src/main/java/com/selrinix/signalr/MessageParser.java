package com.selrinix.signalr;

import com.google.gson.JsonElement;

import org.jetbrains.annotations.NotNull;

import trivia.data.models.GameEventDto;

public interface MessageParser<T> {
    /**
     * The type parameter T is not used by parse, which always yields a GameEventDto.
     */
    GameEventDto parse(@NotNull String str, @NotNull JsonElement jsonElement);
}
