/*
 * Keeps a priority-ordered queue of user interactions and runs them one at a time against a host
 * while an activity is started. Callers change the PriorityQueue under a plain lock and then
 * publish a sorted snapshot to interactionsFlow. process waits on that flow, peeks the head and
 * hands it to run. bind ties the loop to the owner's STARTED state, so stopping cancels the
 * running interaction and starting resumes the loop.
 */
package arch.interactions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import common.activities.CommonActivity
import java.util.PriorityQueue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UserInteractionQueue {
    
    /**
     * Guards queue and nextSequence; each change to the queue happens inside it and ends with
     * publishSnapshot so the flow matches the queue.
     */
    private val lock = Any()
    /**
     * Held for the whole processing loop, so a second process call waits until the first is
     * cancelled instead of running interactions in parallel.
     */
    private val mutex = Mutex()
    private var nextSequence = 0L
    private val queue = PriorityQueue(PRIORITY_COMPARATOR)

    private val interactions = MutableStateFlow<List<Interaction>>(emptyList())
    val interactionsFlow = interactions.asStateFlow()
    
    /**
     * A new interaction replaces any queued one with the same key and takes a fresh sequence, so
     * it moves to the back of its priority level.
     */
    fun enqueue(interaction: Interaction) {
        synchronized(lock) {
            queue.removeAll {
                it.interaction.key == interaction.key
            }
            
            queue.add(QueuedInteraction(interaction, nextSequence++))
            publishSnapshot()
        }
    }
    
    /**
     * Reads the published snapshot, so an exclusive interaction that run has already taken off the
     * queue does not count while it executes.
     */
    fun hasBlockingInteraction(): Boolean {
        return interactions.value.any { it.priority == InteractionPriority.BLOCKING }
    }
    
    suspend fun process(host: InteractionHost) {
        mutex.withLock {
            while (true) {
                // Suspends until there is something queued
                interactions.first { it.isNotEmpty() }

                // Peeks rather than polls: a non-exclusive interaction stays queued and visible in
                // the snapshot until run removes it after execution.
                val nextInteraction = synchronized(lock) { queue.peek() }
                
                if (nextInteraction != null) {
                    run(nextInteraction, host)
                }
            }
        }
    }
    
    private suspend fun run(
        nextQueuedInteraction: QueuedInteraction,
        host: InteractionHost
    ) {
        // Exclusive interactions leave the queue before executing, so enqueue or removeAllExcept
        // calls made meanwhile cannot remove the running one.
        if (nextQueuedInteraction.interaction.isExclusive) {
            synchronized(lock) {
                if (queue.remove(nextQueuedInteraction)) {
                    publishSnapshot()
                }
            }
        }
        
        try {
            nextQueuedInteraction.interaction.execute(host)
        } catch (c: CancellationException) {
            // A cancelled exclusive interaction goes back in its place so it runs again on restart.
            if (nextQueuedInteraction.interaction.isExclusive) {
                synchronized(lock) {
                    if (queue.none { it.interaction.key == nextQueuedInteraction.interaction.key }) {
                        queue.add(nextQueuedInteraction)
                        publishSnapshot()
                    }
                }
            }
            throw c
        } catch (exception: Exception) {
            // Other failures are logged and the interaction is still removed below, so one failing
            // entry does not stop the loop.
            Logger.logException(exception, LoggerType.CRASHLYTICS, LoggerType.CONSOLE)
        }
        
        synchronized(lock) {
            if (queue.remove(nextQueuedInteraction)) {
                publishSnapshot()
            }
        }
    }

    private fun publishSnapshot() {
        // PriorityQueue iteration is not in priority order, so the snapshot is sorted with the
        // same comparator; callers must already hold lock.
        val snapshot = queue
            .sortedWith(PRIORITY_COMPARATOR)
            .map { it.interaction }

        interactions.update { snapshot }
    }

    /**
     * Exclusive entries are kept even when their key matches.
     */
    fun removeByKey(interactionKey: String) {
        synchronized(lock) {
            if (queue.removeAll {
                    it.interaction.key == interactionKey &&
                            !it.interaction.isExclusive
                }) {
                publishSnapshot()
            }
        }
    }
    
    fun removeAllExcept(interactionKey: String) {
        synchronized(lock) {
            if (queue.removeAll { it.interaction.key != interactionKey }) {
                publishSnapshot()
            }
        }
    }

    fun bind(owner: CommonActivity, host: InteractionHost) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                process(host)
            }
        }
    }
    
    class QueuedInteraction(
        val interaction: Interaction,
        val sequence: Long
    )
    
    companion object {
        /**
         * Orders BLOCKING before PROMPT before NAVIGATION, then by sequence; for example a PROMPT
         * with sequence 3 runs after a BLOCKING with sequence 7.
         */
        @JvmField
        val PRIORITY_COMPARATOR: Comparator<QueuedInteraction> =
            compareBy<QueuedInteraction>(
                {
                    when (it.interaction.priority) {
                        InteractionPriority.BLOCKING -> 0
                        InteractionPriority.PROMPT -> 1
                        InteractionPriority.NAVIGATION -> 2
                    }
                },
                { it.sequence }
            )
    }
}
