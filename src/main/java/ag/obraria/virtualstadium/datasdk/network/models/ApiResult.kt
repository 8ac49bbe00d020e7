/*
 * Holds one network call's outcome as optional data, error and cache metadata, and hands it to one
 * of two callbacks, in plain, suspending and cache-aware forms.
 */
package ag.obraria.virtualstadium.datasdk.network.models

data class ApiResult<D>(
    val data: D? = null,
    val error: ApiError? = null,
    val cacheData: CacheData? = null
) {

    fun dispatch(onSuccess: (data: D?) -> Unit, onFailure: (error: ApiError) -> Unit) {
        // A non-null error wins even when data is also set, so onSuccess is skipped; otherwise
        // onSuccess runs and may receive null data.
        error?.let {
            onFailure(it)
        } ?: onSuccess(data)
    }

    suspend fun dispatchSuspend(
        onSuccess: suspend (data: D?) -> Unit,
        onFailure: suspend (error: ApiError) -> Unit
    ) {
        error?.let {
            onFailure(it)
        } ?: onSuccess(data)
    }

    suspend fun dispatchSuspendWithCache(
        onSuccess: suspend (data: D?, cacheData: CacheData?) -> Unit,
        onFailure: suspend (error: ApiError) -> Unit
    ) {
        error?.let {
            onFailure(it)
        } ?: onSuccess(data, cacheData)
    }
}
