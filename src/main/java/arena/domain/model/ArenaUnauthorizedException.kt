/*
 * Signals that an Arena request needs login, optionally keeping the HttpException that caused it.
 */
package arena.domain.model

import retrofit2.HttpException

class ArenaUnauthorizedException(cause: HttpException? = null) : Exception("Arena request requires login", cause)
