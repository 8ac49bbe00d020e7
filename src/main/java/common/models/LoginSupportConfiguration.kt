/*
 * Builds a support URL that carries the natives=true query flag. It appends the flag after ? or &
 * depending on whether a query already exists.
 */
package common.models

data class LoginSupportConfiguration(
    val title: String?,
    val urlToOpen: String?,
) {
    val urlNativesEnabled: String?
        get() = urlToOpen?.takeIf { it.isNotBlank() }?.let { nonNullUrl ->
            if (nonNullUrl.contains(NATIVES_QUERY) || nonNullUrl.contains("&" + NATIVES_QUERY.drop(1))) {
                nonNullUrl
            } else if (nonNullUrl.contains('?')) {
                nonNullUrl + "&" + NATIVES_QUERY.drop(1)
            } else {
                nonNullUrl + NATIVES_QUERY
            }
        }

    companion object {
        private const val NATIVES_QUERY = "?natives=true"
    }
}
