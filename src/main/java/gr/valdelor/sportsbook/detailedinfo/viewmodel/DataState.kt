/*
 * Result states a load can report: failure, data (possibly null), loading, or a no-stats case
 * carrying a name and primary image.
 */
package gr.valdelor.sportsbook.detailedinfo.viewmodel

import com.selrinix.sportsbook.jersey.DetailedInfoImage3D

sealed class DataState<out T : Any?> {
    data class Error(val exception: Exception) : DataState<Nothing>()

    data class Success<T : Any?>(val data: T?) : DataState<T>()

    data class Loading(val msg: String = "") : DataState<Nothing>()

    data class NoStatsError(val name: String, val primaryImage: DetailedInfoImage3D) :
        DataState<Nothing>()
}
