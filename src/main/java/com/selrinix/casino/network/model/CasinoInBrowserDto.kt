package com.selrinix.casino.network.model

/**
 * The in-browser casino link (api/games/webcasinolink); callers open url in the browser when it is set.
 */
data class CasinoInBrowserDto(
    val url: String? = null,
)
