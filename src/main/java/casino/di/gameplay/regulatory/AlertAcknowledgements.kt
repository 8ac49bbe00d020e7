package casino.di.gameplay.regulatory

/**
 * Remembers which launch alerts the user has acknowledged, one flag a key.
 */
interface AlertAcknowledgements {
    fun isAcknowledged(key: String): Boolean

    fun setAcknowledged(key: String, value: Boolean)
}
