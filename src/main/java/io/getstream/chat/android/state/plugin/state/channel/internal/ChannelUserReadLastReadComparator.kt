/*
 * Orders channel reads by lastRead ascending, using compareValues, which ranks null before any
 * non-null value.
 */
package io.getstream.chat.android.state.plugin.state.channel.internal

import io.getstream.chat.android.models.ChannelUserRead

class ChannelUserReadLastReadComparator : Comparator<ChannelUserRead> {
    override fun compare(o1: ChannelUserRead, o2: ChannelUserRead): Int = compareValues(o1.lastRead, o2.lastRead)
}
