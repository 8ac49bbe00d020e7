package calendar.v3.data.repositories

import com.selrinix.network.states.ResultState

// Maps a network response to a Result; a success without data counts as a failure.
internal fun <Transformed> resultFromTransform(
    networkResponse: ResultState<Any?>,
    transformSuccess: (Any?) -> Transformed,
    transformError: (Exception) -> Result<Transformed?>
): Result<Transformed?> {
    return when (networkResponse) {
        is ResultState.SuccessState -> {
            // The data is typed Any?, so transformSuccess has to cast it to the type it expects.
            val data = networkResponse.data
            // A success without data becomes a failure here, before transformSuccess is called, so
            // transformSuccess never sees null.
            if (data == null) {
                Result.failure(Exception("Null data on success response"))
            } else {
                Result.success(transformSuccess(data))
            }
        }
        is ResultState.ErrorState -> transformError(networkResponse.exception)
    }
}
