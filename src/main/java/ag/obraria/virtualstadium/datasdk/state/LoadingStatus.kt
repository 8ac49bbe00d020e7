/*
 * These are the load phases used by every state snapshot in this package.
 */
package ag.obraria.virtualstadium.datasdk.state

public enum class LoadingStatus {
    INITIAL,
    IDLE,
    LOADING,
    ERROR
}
