/*
 * Maps virtuals categories to integer codes, with 0 meaning none.
 */
package stories.utils

enum class VirtualsType(val type: Int) {
    NONE(0),
    VIRTUALS_SPORTS(1),
    VIRTUAL_INSTANT_GAMES(2);
}
