/*
 * Lists three avatar display modes: normal, full and compact.
 */
package copilot.models

enum class AvatarsMode {
    NORMAL,
    FULL,
    COMPACT
}
