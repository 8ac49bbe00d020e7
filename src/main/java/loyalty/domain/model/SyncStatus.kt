package loyalty.domain.model

/**
 * Synced or outdated
 */
sealed class SyncStatus(open val text: String, val progress: Float) {

    /**
     * Whether the progress is completed
     */
    val isComplete = progress == 1F

    /**
     * Synced status
     */
    class Synced private constructor(text: String, progress: Float) : SyncStatus(text, progress) {
        /**
         * The private constructor makes this shared instance the only Synced value. It has full
         * progress and no text, so isComplete is true.
         */
        companion object {
            val instance = Synced(progress = 1F, text = "")
        }
    }

    /**
     * Outdated campaign status
     */
    data class OutdatedCampaign(override val text: String) : SyncStatus(text, 0.5F)

    /**
     * Outdated progress status
     */
    data class OutdatedProgress(override val text: String) : SyncStatus(text, 1F)
}
