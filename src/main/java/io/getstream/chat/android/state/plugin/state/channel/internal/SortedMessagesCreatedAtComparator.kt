package io.getstream.chat.android.state.plugin.state.channel.internal

import io.getstream.chat.android.client.extensions.getCreatedAtOrNull
import io.getstream.chat.android.models.Message

/**
 * A comparator that compares two messages by their creation time.
 */
class SortedMessagesCreatedAtComparator : Comparator<Message> {
    /**
     * Null times rank lowest; two nulls compare equal, so neither moves in a stable sort.
     */
    override fun compare(o1: Message, o2: Message): Int = compareValues(o1.getCreatedAtOrNull(), o2.getCreatedAtOrNull())
}
