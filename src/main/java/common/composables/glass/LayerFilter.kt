/*
 * A sealed set of backdrop filter settings. Every variant has a blur intensity, which
 * GlassLayerNode turns into pixels, and a shape. Blur adds a tint. Glass adds refraction,
 * dispersion, edge and tint, and it needs an explicit shape.
 */
package common.composables.glass

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

public sealed interface LayerFilter {
	val blurRadiusIntensity: Float
	val shape: Shape

	/**
	 * Backdrop blur with a tint.
	 */
	public data class Blur(
		override val blurRadiusIntensity: Float = 5f,
		val tint: Color = Color.Transparent,
		override val shape: Shape = RoundedCornerShape(12),
	) : LayerFilter

	/**
	 * Blur with refraction, dispersion and an edge highlight.
	 */
	public data class Glass(
		override val blurRadiusIntensity: Float = 4f,
		val refraction: Float = 0.24f,
		val dispersion: Float = 0.2f,
		val edge: Float = 0.18f,
		val tint: Color = Color.Transparent,
		override val shape: Shape,
	) : LayerFilter
}
