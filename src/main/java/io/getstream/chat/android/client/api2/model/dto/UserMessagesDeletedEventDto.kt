/*
 * Holds an event with required type, created_at and user fields and optional channel fields, and
 * the annotation has Moshi generate its JSON adapter.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.squareup.moshi.JsonClass

import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate

@JsonClass(generateAdapter = true)
public data class UserMessagesDeletedEventDto(
  public val type: String,
  public val created_at: ExactDate,
  public val user: DownstreamUserDto,
  public val cid: String?,
  public val channel_type: String?,
  public val channel_id: String?,
  public val hard_delete: Boolean?,
) : ChatEventDto()
