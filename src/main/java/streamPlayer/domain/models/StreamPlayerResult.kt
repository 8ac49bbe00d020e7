/*
 * Models an operation's outcome as an error carrying a StreamPlayerException, a success holding a
 * value, or empty.
 */
package streamPlayer.domain.models

sealed interface StreamPlayerResult<out T> {
    data class Error<T>(val exception: StreamPlayerException) : StreamPlayerResult<T>
    class Success<T>(val value: T) : StreamPlayerResult<T> {
        override fun toString() = "Success(result=$value)"

        /**
         * Equality depends only on the wrapped value, and hashCode below maps a null value to 0.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is Success<*> -> false
            this.value != other.value -> false
            else -> true
        }

        override fun hashCode(): Int = value?.hashCode() ?: 0
    }
    /**
     * Having no equals override, two Empty instances are equal only when they are the same object.
     */
    class Empty<T> : StreamPlayerResult<T>
}
