/*
 * Material card view whose four corners can be rounded one at a time from code.
 */
package casino.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

class RaltefenMaterialCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Each setter rebuilds shapeAppearanceModel from the current one and changes only its own
     * corner, so radii set earlier or from XML are kept. The radius is an absolute size in pixels:
     * for example, 16f rounds that corner by 16 px.
     */
    fun setBottomLeftCornerRadius(radius: Float) {
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setBottomLeftCornerSize(radius)
            .build()
    }

    fun setBottomRightCornerRadius(radius: Float) {
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setBottomRightCornerSize(radius)
            .build()
    }

    fun setTopLeftCornerRadius(radius: Float) {
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setTopLeftCornerSize(radius)
            .build()
    }

    fun setTopRightCornerRadius(radius: Float) {
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setTopRightCornerSize(radius)
            .build()
    }
}
