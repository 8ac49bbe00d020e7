/*
 * Converts UpstreamPushPreferenceInputDto to and from a JSON object with four optional keys.
 * fromJson matches each key against options and sends the value to the adapter for that type, so
 * keys may come in any order. toJson writes all four keys in a fixed order and hands null values
 * to the nullable adapters.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.selrinix.ui.themeSwitch.ThemeSwitchHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

// Code is generated. Do not modify!
@Suppress(names = ["UNCHECKED_CAST"])
public class UpstreamPushPreferenceInputDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpstreamPushPreferenceInputDto>() {
  /**
   * Each name's index here is its branch number in fromJson's when, so reordering these strings
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel_cid",
      "chat_level", "disabled_until", "remove_disable")

  /**
   * This adapter serves both channel_cid and chat_level, and the last argument only names the
   * property in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "channel_cid")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "disabled_until")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be held as a Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "remove_disable")

  override fun toString(): String = ThemeSwitchHelpers.buildText(52, "GeneratedJsonAdapter(UpstreamPushPreferenceInputDto)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): UpstreamPushPreferenceInputDto {
    reader.beginObject()
    var channel_cid: String? = null
    var chat_level: String? = null
    var disabled_until: Date? = null
    var remove_disable: Boolean? = null
    while (reader.hasNext()) {
      // Example: for {"chat_level":"all","x":1}, "chat_level" selects 1 and "x" selects -1, so
      // channel_cid stays null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the unknown key's value unread, and the next
          // hasNext/selectName would land on it.
          reader.skipValue()
        }
        0 -> channel_cid = nullableStringAdapter.fromJson(reader)
        1 -> chat_level = nullableStringAdapter.fromJson(reader)
        2 -> disabled_until = nullableDateAdapter.fromJson(reader)
        3 -> remove_disable = nullableBooleanAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Every field is optional, so {} yields a DTO whose four properties are all null, and a
    // repeated key keeps its last value.
    return UpstreamPushPreferenceInputDto(
      channel_cid = channel_cid,
      chat_level = chat_level,
      disabled_until = disabled_until,
      remove_disable = remove_disable)
  }

  override fun toJson(writer: JsonWriter, value_: UpstreamPushPreferenceInputDto?) {
    // Null properties are allowed, but a null DTO itself is rejected.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel_cid")
    nullableStringAdapter.toJson(writer, value_.channel_cid)
    writer.name("chat_level")
    nullableStringAdapter.toJson(writer, value_.chat_level)
    writer.name("disabled_until")
    nullableDateAdapter.toJson(writer, value_.disabled_until)
    writer.name("remove_disable")
    nullableBooleanAdapter.toJson(writer, value_.remove_disable)
    writer.endObject()
  }
}
