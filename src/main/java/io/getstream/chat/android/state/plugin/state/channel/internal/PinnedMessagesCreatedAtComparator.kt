/*
 * Orders messages ascending by getCreatedAtOrNull; compareValues places messages without a date
 * ahead of dated ones.
 */
package io.getstream.chat.android.state.plugin.state.channel.internal

import io.getstream.chat.android.client.extensions.getCreatedAtOrNull
import io.getstream.chat.android.models.Message

class PinnedMessagesCreatedAtComparator : Comparator<Message> {
    override fun compare(o1: Message, o2: Message): Int = compareValues(o1.getCreatedAtOrNull(), o2.getCreatedAtOrNull())
}
