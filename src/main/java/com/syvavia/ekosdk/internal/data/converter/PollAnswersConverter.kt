/*
 * Lets Room keep a poll's answer list in one column as a JSON string, written and read with the
 * shared EkoGson instance.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter

import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.reflect.TypeToken

internal class PollAnswersConverter {

    @TypeConverter
    fun answersToJson(list: List<AmityPollAnswer>): String {
        return EkoGson.get().toJson(list)
    }

    @TypeConverter
    fun jsonToAnswers(json: String): List<AmityPollAnswer> {
        // The anonymous TypeToken carries the full List of AmityPollAnswer type to Gson, since a
        // plain class reference would lose the element type.
        return EkoGson.get().fromJson<List<AmityPollAnswer>>(json, object : TypeToken<List<AmityPollAnswer>>() {}.type)
    }

}
