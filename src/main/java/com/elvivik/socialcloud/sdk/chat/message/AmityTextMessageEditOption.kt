package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags

/**
 * Entry point for text edits; each method starts a new builder for this message id, so tags and
 * text set through separate calls do not combine.
 */
class AmityTextMessageEditOption(private val messageId: String) {

    /**
     * Updates message text.
     *
     * @param text a [String] of new message text.
     * @return an [AmityTextMessageEditor.Builder] for modification.
     */
    fun text(text: String): AmityTextMessageEditor.Builder {
        return AmityTextMessageEditor.Builder(messageId).text(text)
    }

    /**
     * Updates message tags.
     *
     * @param tags a [AmityTags] of new message tags.
     * @return an [AmityTextMessageEditor.Builder] for modification.
     */
    fun tags(tags: AmityTags): AmityTextMessageEditor.Builder {
        return AmityTextMessageEditor.Builder(messageId).tags(tags)
    }
}
