/*
 * Lists the two screen orientations, portrait and landscape, with no extra data.
 */
package casino.enums

enum class Orientation {
    PORTRAIT,
    LANDSCAPE
}
