/*
 * Holds one polygon's visual style together with its list of untyped values.
 */
package social.ui.components.profile.highlights.spiderGraph.model

data class Polygon(
    val style: PolygonStyle,
    val values: ArrayList<Any>
)
