/*
 * Holds static constants for the error layout: two float sizes and two long values computed by x0
 * when the class loads.
 */
package arena.presentation.components.errors;

import androidx.camera.core.x0;

public final class ErrorDimensions {
    public static final float spacingL = 60.0f;
    public static final float errorIconSize = 111.0f;
    public static final long titleFontSize = x0.l(48);
    public static final long titleLineHeight = x0.j(1.15d);
}
