/*
 * Turns a JSON object into UserMessagesDeletedEventDto and back. fromJson stores each recognized
 * key in a local nullable variable, then builds the DTO once the object is closed. An explicit
 * null for type, created_at or user is rejected while it is read, and a missing key is rejected at
 * construction. Unknown keys are skipped and absent optional channel fields stay null. toJson
 * writes all seven keys in the DTO's declaration order.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.selrinix.ui.themeSwitch.ThemeSwitchHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate

// Code is generated. Do not modify!
@Suppress(names = ["UNCHECKED_CAST"])
public class UserMessagesDeletedEventDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserMessagesDeletedEventDto>() {
  /**
   * Positions here must match the branch numbers in fromJson's when, from 0 for "type" to 6 for
   * "hard_delete".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "created_at", "user", "cid",
      "channel_type", "channel_id", "hard_delete")

  /**
   * This non-null adapter is used only for type, while cid, channel_type and channel_id share
   * nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val exactDateAdapter: JsonAdapter<ExactDate> =
      moshi.adapter(ExactDate::class.java, emptySet(), "created_at")

  private val downstreamUserDtoAdapter: JsonAdapter<DownstreamUserDto> =
      moshi.adapter(DownstreamUserDto::class.java, emptySet(), "user")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hard_delete")

  public override fun toString(): String = ThemeSwitchHelpers.buildText(49, "GeneratedJsonAdapter(UserMessagesDeletedEventDto)",
      "toString(...)")

  public override fun fromJson(reader: JsonReader): UserMessagesDeletedEventDto {
    // Required fields are still nullable locals here, so "not seen yet" can be checked after the
    // loop.
    var type: String? = null
    var created_at: ExactDate? = null
    var user: DownstreamUserDto? = null
    var cid: String? = null
    var channel_type: String? = null
    var channel_id: String? = null
    var hard_delete: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, whereas an absent key fails
          // later with missingProperty.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          created_at = exactDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at", "created_at",
              reader)
        }
        2 -> {
          user = downstreamUserDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        }
        3 -> cid = nullableStringAdapter.fromJson(reader)
        4 -> channel_type = nullableStringAdapter.fromJson(reader)
        5 -> channel_id = nullableStringAdapter.fromJson(reader)
        // The boxed Boolean adapter keeps a JSON null for hard_delete as null instead of false.
        6 -> hard_delete = nullableBooleanAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Example: {"type":"t","created_at":…} without "user" leaves user null, so
    // missingProperty("user") throws, and a repeated key keeps only its last value.
    return UserMessagesDeletedEventDto(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        created_at = created_at ?: throw Util.missingProperty("created_at", "created_at", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        cid = cid,
        channel_type = channel_type,
        channel_id = channel_id,
        hard_delete = hard_delete
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserMessagesDeletedEventDto?): Unit {
    // Null properties go to their adapters below, but a null DTO is rejected before anything is
    // written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("created_at")
    exactDateAdapter.toJson(writer, value_.created_at)
    writer.name("user")
    // user is written through the DownstreamUserDto adapter that the Moshi instance resolved when
    // this adapter was constructed.
    downstreamUserDtoAdapter.toJson(writer, value_.user)
    writer.name("cid")
    nullableStringAdapter.toJson(writer, value_.cid)
    writer.name("channel_type")
    nullableStringAdapter.toJson(writer, value_.channel_type)
    writer.name("channel_id")
    nullableStringAdapter.toJson(writer, value_.channel_id)
    writer.name("hard_delete")
    nullableBooleanAdapter.toJson(writer, value_.hard_delete)
    writer.endObject()
  }
}
