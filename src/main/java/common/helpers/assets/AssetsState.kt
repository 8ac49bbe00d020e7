package common.helpers.assets

/**
 * Covariant T lets Error and Loading, typed Nothing, fit any AssetsState<T>.
 */
sealed class AssetsState<out T> {
    data class Error(val exception: Exception) : AssetsState<Nothing>()
    data class Loading(val msg: String = "") : AssetsState<Nothing>()
    data class Success<out T>(val data: T) : AssetsState<T>()
}
