/*
 * Adapts ChannelMutableState.isMessageVisible into a Message-to-Boolean function bound to one
 * state instance, usable as a filter predicate.
 */
package io.getstream.chat.android.state.plugin.state.channel.internal

import io.getstream.chat.android.models.Message

private class MessageVisibilityFunction(private val receiver: ChannelMutableState) : Function1<Message, Boolean> {
    override fun invoke(p1: Message): Boolean = receiver.isMessageVisible(p1)
}
