/*
 * Immutable legend entry; tint is optional and rotation defaults to zero.
 */
package gr.valdelor.sportsbook.models.field

data class LegendItemModel(val iconResource: Int, val title: Int, val tint: Int? = null, val rotationAngle: Float = 0f
)
