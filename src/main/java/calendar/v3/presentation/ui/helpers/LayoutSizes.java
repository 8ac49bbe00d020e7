/*
 * Holds a fixed layout width of 480 and height of 328 as floats.
 */
package calendar.v3.presentation.ui.helpers;

public final class LayoutSizes {

    public final static float width;
    public final static float height;

    static {
        width = 480;
        height = 328;
    }
}
