/*
 * Tracks reaction summaries for one channel and exposes them as a single flow built from three
 * sources: reactions carried on messages, local optimistic edits, and the user's own reactions
 * from the server. Additions go into a pending map, and one suspended run works through it,
 * sending one reaction per request until the map is empty. A deletion either drops a still-queued
 * reaction or asks the server to remove it. updateReaction adjusts local counts, using a time
 * window to decide whether repeated taps build on earlier local edits.
 */
package ag.obraria.virtualstadium.datasdk.services

import io.github.aakira.napier.Napier
import korlibs.time.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ag.obraria.virtualstadium.datasdk.mapper.ReactionMapper.toReactionSummary
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.model.ReactionSummary
import ag.obraria.virtualstadium.datasdk.network.ChatApiClient
import ag.obraria.virtualstadium.datasdk.network.models.ReactionRequestBody
import org.koin.core.component.KoinComponent

class ReactionsHandlerImpl(
    internal val channelId: String,
    internal val clientProvider: SessionInfo,
    private val userProvider: AccountController
) : ChatRemoteDataSource, KoinComponent {

    /**
     * Equals 5000 ms.
     */
    internal val reactionWindowMillis: Long = 5.seconds.millisecondsLong
    internal var scopeJob: Job? = null
    private var queueJob: Job? = null

    // queuing reaction tracking
    private val queueMutex = Mutex()
    /**
     * Keyed by Message, so queuing a second reaction for an equal Message key replaces the first
     * one still waiting.
     */
    private var pendingReactions: Map<Message, Reaction> = emptyMap()

    private val reactions = MutableStateFlow<List<ReactionSummary>>(emptyList())
    private val messageReactions = MutableStateFlow<List<ReactionSummary>>(emptyList())
    private val userReactions = MutableStateFlow<List<ReactionSummary>>(emptyList())

    /**
     * Maps a message id and reaction type pair to the wall-clock millis of the last updateReaction
     * for that pair.
     */
    internal val lastReactionTimes = mutableMapOf<Pair<String, String>, Long>()
    /**
     * Emits again whenever any of the three sources changes. For example, a message summary with
     * count 3 becomes the local summary with count 4 if one exists for the same message and type.
     */
    private val reactionsFlow: Flow<List<ReactionSummary>> = combine(
        messageReactions, reactions, userReactions
    ) { fromMessages, local, mine ->
        // local changes win, otherwise selection comes from the user's own reactions
        val merged = fromMessages.map { summary ->
            local.firstOrNull {
                it.messageId == summary.messageId && it.type.type == summary.type.type
            } ?: summary.copy(
                isMyReaction = mine.any {
                    it.messageId == summary.messageId && it.type.type == summary.type.type
                }
            )
        }
        // Local summaries for pairs that no message carries yet, such as a first reaction of a new
        // type, are appended after the merged ones.
        merged + local.filter { summary ->
            merged.none { it.messageId == summary.messageId && it.type.type == summary.type.type }
        }
    }

    override fun setMessages(messages: List<Message>) {
        messages.forEach {
            sendMessage(it)
        }
    }

    override fun getState(): Flow<List<ReactionSummary>> = reactionsFlow

    override suspend fun loadHistory(request: ChatHistoryRequest): Unit = coroutineScope {

    }

    override fun sendMessage(message: Message) {
        messageReactions.update { list ->
            val updated = list.toMutableList()
            // Dropping every entry for this message id first means its reactions list fully
            // replaces the earlier one, so types that disappeared are removed too.
            updated.removeAll {
                it.messageId == message.id
            }
            updated.addAll(message.reactions)
            updated
        }
    }

    override fun setReactions(userReactions: List<ReactionSummary>) {
        this.userReactions.update { list ->
            userReactions
        }
    }

    override suspend fun getUserReactions(): List<ReactionSummary> {
        // A response with null data yields an empty list.
        val response = ChatApiClient.getReactions(channelId, userId = clientProvider.getUserId())
        return (response.data ?: emptyList()).map { it.toReactionSummary() }
    }

    override suspend fun addReaction(message: Message, reaction: Reaction) {
        // A reaction already queued for the same message id and type is ignored.
        if (hasPendingReaction(message, reaction)) {
            return
        }

        queueMutex.withLock {
            pendingReactions = pendingReactions.plus(message to reaction)
        }

        // A new run starts only when none is active. processReactionQueue is awaited here, so the
        // caller that starts it suspends until the queue drains, including entries added by other
        // callers meanwhile.
        if (queueJob?.isActive != true) {
            queueJob = SupervisorJob()
            Napier.d("Starting reaction queue Job!")
            processReactionQueue()
        }
    }

    override suspend fun deleteReaction(message: Message, reaction: Reaction) {
        // not queued anymore, so it has to be removed on the server
        if (!hasPendingReaction(message, reaction)) {
            // Nothing is queued for this pair, so the reaction is treated as already sent.
            deleteReaction2(message, reaction)
            return
        }

        queueMutex.withLock {
            // Removing the queued entry is enough, because it never reached the server.
            pendingReactions = pendingReactions.filterNot { (candidate, queued) ->
                candidate.id == message.id && queued.type == reaction.type
            }
        }
    }

    override fun updateReaction(messageId: String, myReaction: Reaction, isRemove: Boolean) {
        val key = messageId to myReaction.type
        val lastTime = lastReactionTimes[key]

        reactions.update { currentList ->
            val updated = currentList.toMutableList()

            // First change for this pair starts from the message summary. Within 5 s of the last
            // change, the local summary is used so taps accumulate. Later, it restarts from the
            // message summary. Example: message count 3, add at 0 s gives 4, remove at 2 s gives 3
            // from the local 4, add at 7 s gives 4 from the message's 3.
            val summaryLogic = if (lastTime == null) {
                messageReactions.value.firstOrNull {
                    it.messageId == messageId && it.type.type == myReaction.type
                }
            } else if (System.currentTimeMillis() - lastTime < reactionWindowMillis) {
                currentList.find { it.messageId == messageId && it.type.type == myReaction.type }
                    ?: messageReactions.value.find { it.messageId == messageId && it.type.type == myReaction.type }
            } else {
                messageReactions.value.find {
                    it.messageId == messageId && it.type.type == myReaction.type
                }
            }

            val summary = if (summaryLogic != null) {
                val count = if (isRemove)
                    summaryLogic.count - 1
                else
                    summaryLogic.count + 1

                val reactedNow = if (isRemove) false else true
                summaryLogic.copy(isMyReaction = reactedNow, count = count)
            } else {
                // With no base summary, a new one is built with count 1 and marked as the user's.
                ReactionSummary(
                    messageId = messageId,
                    isMyReaction = true,
                    type = myReaction,
                    count = 1
                )
            }
            // Replaces the local entry for the same message and type, or appends one.
            val index = updated.indexOfFirst {
                it.messageId == summary.messageId && it.type.type == summary.type.type
            }

            when {
                index > -1 -> updated[index] = summary
                else -> updated.add(summary)
            }

            updated
        }

        // Stored after the update, so the next call within the window reads this local result.
        lastReactionTimes[(messageId to myReaction.type)] = System.currentTimeMillis()
    }

    override fun clear() {
        reactions.value = emptyList()
        messageReactions.value = emptyList()
        userReactions.value = emptyList()

        lastReactionTimes.clear()

        scopeJob?.cancel()
        scopeJob = null
    }

    /**
     * Runs recursively, handling one entry per call until the map is empty.
     */
    private suspend fun processReactionQueue() {
        val entry = queueMutex.withLock {
            pendingReactions.entries.firstOrNull()
        }

        // Clearing queueJob lets the next addReaction start a new run.
        if (entry == null) {
            Napier.d("Reaction queue job finished!")
            queueJob?.cancel()
            queueJob = null
            return
        }

        val (message, reaction) = entry
        val body = ReactionRequestBody(
            user = clientProvider.getUserId(),
            messageId = message.id,
            reaction = reaction.type
        )

        queueMutex.withLock {
            // The entry is removed before the request, so a deleteReaction arriving during the
            // send goes to the server instead of the queue.
            pendingReactions = pendingReactions.minus(message)
        }

        val response = ChatApiClient.addReaction(channelId, body)
        // each result continues with the next queued reaction
        response.dispatchSuspend(
            {
                Napier.d("Reaction sent: $body")
                processReactionQueue()
            },
            {
                Napier.e("Failed to send reaction in channel $channelId: $body")
                processReactionQueue()
            }
        )
    }

    private suspend fun deleteReaction2(message: Message, reaction: Reaction) {
        val body = ReactionRequestBody(
            user = clientProvider.getUserId(),
            messageId = message.id,
            reaction = reaction.type
        )

        Napier.d("Deleting reaction to a message: $body")
        val response = ChatApiClient.deleteReaction(channelId = channelId, body = body)
        // Success is ignored and failure is only logged.
        response.dispatch(
            { },
            { Napier.e("Failed to delete reaction in channel $channelId") }
        )
    }

    /**
     * Matches on message id and reaction type rather than on Message equality.
     */
    fun hasPendingReaction(message: Message, reaction: Reaction): Boolean {
        return pendingReactions.entries.any { (candidate, queued) ->
            candidate.id == message.id && queued.type == reaction.type
        }
    }
}
