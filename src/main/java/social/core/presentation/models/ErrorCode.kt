/*
 * Pairs error names with numeric status codes; NOT_FOUND, carrying 404, is the only entry.
 */
package social.core.presentation.models

enum class ErrorCode(val code: Int) {
    NOT_FOUND(404)
}
