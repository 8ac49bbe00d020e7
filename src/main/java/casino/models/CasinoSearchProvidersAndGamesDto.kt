/*
 * Wraps the "search" object of a response; the getter may return null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoSearchProvidersAndGamesDto(@SerializedName("search") private val _search: CasinoSearchDto? = null) {
    val search get() = _search
}
