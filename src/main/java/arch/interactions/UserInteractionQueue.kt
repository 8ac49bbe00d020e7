package arch.interactions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Queue of user interactions, run one at a time by the bound host.
 */
class UserInteractionQueue {

    private data class QueuedInteraction(
        val priority: InteractionPriority,
        val sequence: Long,
        val interaction: Interaction
    )

    /**
     * Entries leave the list only after they finish running, so the head stays present while it
     * executes.
     */
    private val queue = MutableStateFlow<List<QueuedInteraction>>(emptyList())
    private val mutex = Mutex()

    fun bind(owner: LifecycleOwner, host: InteractionHost) {
        owner.lifecycleScope.launch {
            // Processing is cancelled when the owner drops below RESUMED and restarted on resume,
            // so nothing runs while paused.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                process(host)
            }
        }
    }

    /** Runs queued interactions one after another while the host is resumed */
    private suspend fun process(host: InteractionHost) {
        // The lock keeps a single processing loop per queue even if bind is called with several
        // owners.
        mutex.withLock {
            while (true) {
                // Suspends until the list is non-empty, then always takes the head; queue order
                // alone decides what runs next.
                val pending = queue.first { it.isNotEmpty() }
                run(host, pending.first())
            }
        }
    }

    private suspend fun run(host: InteractionHost, next: QueuedInteraction) {
        try {
            next.interaction.execute(host)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failing interaction is dropped so the entries behind it still run.
        }
        // Removal is by equality, so an entry already dropped through removeByKey is a no-op here.
        queue.update { it - next }
    }

    fun removeByKey(key: String) { queue.update { list -> list.filterNot { it.interaction.key == key } } }
}
