/*
 * Declares a JSON conversion contract: one method turns an object into a string, and three build
 * values from a string, a JsonArray or a JsonElement.
 */
package com.selrinix.network.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * JSON serializer abstraction.
 */
public interface JsonSerializer2 {
    String serialize(Object object);

    <T> T fromJson(String json, Type type);

    <T> T fromJsonArray(JsonArray jsonArray, Type type);

    Object fromJsonElement(JsonElement jsonElement);
}
