/*
 * Orders users by createdAt ascending, compareValues placing a null createdAt first.
 */
package io.getstream.chat.android.state.plugin.state.channel.internal

import io.getstream.chat.android.models.User

class WatcherCreatedAtComparator : Comparator<User> {
    override fun compare(o1: User, o2: User): Int = compareValues(o1.createdAt, o2.createdAt)
}
