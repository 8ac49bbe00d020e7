/*
 * Wraps an exception, and its toString prints the same "Error(exception=…)" text as
 * ToggleResult.ErrorResult.
 */
package casino.usecase.personalization

data class UpdateToggleError(
    val exception: Exception,
) {
    override fun toString(): String = "Error(exception=$exception)"
}
