/*
 * Starts each message builder with the channel and parent ids already applied, plus its payload:
 * text, a uri or JSON. Callers then only add public options such as caption or tags. The image and
 * file builders' channelId, parentId and uri setters are internal, so code outside the module can
 * fill them only through this selector.
 */
package com.elvivik.socialcloud.sdk.chat.message

import android.net.Uri

import com.google.gson.JsonObject

class AmityMessageCreateTypeSelector internal constructor(private val channelId: String, private val parentId: String?) {
    fun text(text: String?): AmityTextMessageCreator.Builder = AmityTextMessageCreator.Builder()
        .channelId(channelId).parentId(parentId).text(text)

    fun audio(uri: Uri): AmityAudioMessageCreator.Builder = AmityAudioMessageCreator.Builder()
        .channelId(channelId).parentId(parentId).uri(uri)

    fun image(uri: Uri): AmityImageMessageCreator.Builder = AmityImageMessageCreator.Builder()
        .channelId(channelId).parentId(parentId).uri(uri)

    fun file(uri: Uri): AmityFileMessageCreator.Builder = AmityFileMessageCreator.Builder()
        .channelId(channelId).parentId(parentId).uri(uri)

    fun custom(jsonObject: JsonObject?): AmityCustomMessageCreator.Builder = AmityCustomMessageCreator.Builder()
        .channelId(channelId).parentId(parentId).data(jsonObject)
}
