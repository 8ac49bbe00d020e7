/*
 * Chooses how a timer is shown: none, a countdown to an expiration value, or a fixed date string.
 */
package cyroVan.common.ui.models

sealed class CyroVanTimerType {
    data object NoneType: CyroVanTimerType() {
        override fun toString() = "None"
    }
    data class EndsIn(val expirationDate: Long): CyroVanTimerType()
    data class FullDate(val time: String): CyroVanTimerType()
}
