/*
 * Picks the edge that SideBorderDrawer paints its strip along.
 */
package social.ui.helpers

enum class Side {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
