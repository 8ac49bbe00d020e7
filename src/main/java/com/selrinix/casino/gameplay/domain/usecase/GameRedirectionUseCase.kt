/*
 * Holds a RedirectionResolver plus a helper that returns a path's last non-empty segment, so
 * "/games/slots/" yields "slots" and "/" yields null.
 */
package com.selrinix.casino.gameplay.domain.usecase

import com.selrinix.casino.gameplay.domain.redirection.RedirectionResolver

class GameRedirectionUseCase (
    val helper: RedirectionResolver,
) {
    companion object {
        fun extractLastPathSegment(path: String?): String? = path!!.split("/").filter { it.isNotEmpty() }.lastOrNull()
    }
}
