/*
 * Turns a JSON timestamp string into a Calendar for Gson. It returns null when the element is
 * missing or when the text does not fit the pattern.
 */
package com.callaria.networking.dates

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CalendarDeserializer: JsonDeserializer<Any> {
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any? {
        try {
            val string = (element ?: return null).asString
            // A new formatter is built on each call, so threads never share one SimpleDateFormat
            // instance.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            return Calendar.getInstance().also {
                it.time = format.parse(string)
                it.timeZone = TimeZone.getTimeZone("UTC")
                it.clear(Calendar.MILLISECOND)
            }
        } catch (exception: ParseException) {
            // Only ParseException is caught here, so text lacking the time part also ends up as
            // null.
            return null
        }
    }
}
