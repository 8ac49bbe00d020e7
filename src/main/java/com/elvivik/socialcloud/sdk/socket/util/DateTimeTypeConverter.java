/*
 * Converts Joda DateTime to and from its ISO-8601 string form, both through plain string helpers
 * and as the Gson adapter that EkoGson registers.
 */
package com.elvivik.socialcloud.sdk.socket.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public class DateTimeTypeConverter implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {
    public String dateTimeToString(DateTime dateTime) {
        // A null DateTime gives null rather than throwing.
        if (dateTime == null) {
            return null;
        }
        return dateTime.toString();
    }

    public DateTime stringToDateTime(String date) {
        // Parses an ISO-8601 string, and a malformed string makes Joda throw
        // IllegalArgumentException.
        return new DateTime(date);
    }

    @Override
    public DateTime deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        // Expects a JSON primitive, so a JSON object or array here fails in getAsJsonPrimitive.
        return new DateTime(json.getAsJsonPrimitive().getAsString());
    }

    @Override
    public JsonElement serialize(DateTime dateTime, Type type, JsonSerializationContext jsonSerializationContext) {
        // DateTime.toString writes the ISO-8601 form with millis and offset, so values written
        // here read back in deserialize.
        return new JsonPrimitive(dateTime.toString());
    }
}
