package common.composables.texts

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.material.color.MaterialColors

internal class TextViewFactory(
    private val color: Color?,
    private val colorAttr: Int,
    @StyleRes private val textAppearance: Int,
    private val gravity: Int,
    private val tag: String?,
) : (Context) -> TextView {
    override fun invoke(context: Context): TextView = TextView(context).apply {
        // The TextView is never line-limited, so whole HTML terms are shown.
        maxLines = Integer.MAX_VALUE
        minLines = 1

        // An explicit Compose color wins; otherwise the theme attribute is resolved against this
        // view's context.
        setTextColor(color?.toArgb() ?: MaterialColors.getColor(this, colorAttr))
        // Called after setTextColor, a text appearance that defines a color overrides the theme
        // color just set; an explicit Compose color is applied again so it still wins.
        setTextAppearance(textAppearance)
        color?.let { setTextColor(it.toArgb()) }
        this.gravity = this@TextViewFactory.gravity
        // Needed so link spans from the parsed HTML respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
        this@TextViewFactory.tag?.let { setTag(it) }
    }
}
