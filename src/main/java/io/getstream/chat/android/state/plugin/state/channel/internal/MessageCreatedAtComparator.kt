/*
 * Sorts messages ascending by the date from getCreatedAtOrNull, with compareValues ranking a
 * missing date before any present one.
 */
package io.getstream.chat.android.state.plugin.state.channel.internal

import io.getstream.chat.android.client.extensions.getCreatedAtOrNull
import io.getstream.chat.android.models.Message

class MessageCreatedAtComparator : Comparator<Message> {
    override fun compare(o1: Message, o2: Message): Int = compareValues(o1.getCreatedAtOrNull(), o2.getCreatedAtOrNull())
}
