package arch.compose

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/**
 * The ShaderBrush that the Java brushes extend (minified `l1`): Java cannot override createShader,
 * whose Size argument is an inline class, so it is handed on as the packed long the Java code
 * unpacks (width in the high 32 bits, height in the low 32 bits, as float bits).
 */
abstract class JavaShaderBrush : ShaderBrush() {
    abstract fun b(size: Long): Shader

    final override fun createShader(size: Size): Shader =
        b((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL))
}
