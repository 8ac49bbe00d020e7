/*
 * Orders members by createdAt ascending; compareValues ranks a null createdAt first.
 */
package io.getstream.chat.android.state.plugin.state.channel.internal

import io.getstream.chat.android.models.Member

class MemberCreatedAtComparator : Comparator<Member> {
    override fun compare(o1: Member, o2: Member): Int = compareValues(o1.createdAt, o2.createdAt)
}
