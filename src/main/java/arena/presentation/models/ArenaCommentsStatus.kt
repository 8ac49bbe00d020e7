/*
 * Load state of a comment list; the side models start as LOADING.
 */
package arena.presentation.models

enum class ArenaCommentsStatus {
    LOADING,
    CONTENT,
    ERROR
}
