/*
 * Draws a 24-unit arrow icon, tinted with the captured color, that points up while the captured
 * Boolean state is true and down while it is false. The state is read inside invoke, so a change
 * to it makes Compose redraw the other arrow. Each arrow vector is built from path nodes the first
 * time its branch runs. It is then stored in a static field outside this class, so later
 * compositions reuse that instance instead of rebuilding it.
 */
package braleria;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class ArrowIconContent implements Function2 {
    /**
     * Packed color value, passed unchanged as the icon tint.
     */
    public final long tint;
    /**
     * Expected to hold a Boolean; true selects the up arrow. The value is cast and unboxed, so
     * null or another type would throw.
     */
    public final androidx.compose.runtime.MutableState expandedState;

    public ArrowIconContent(long tint, androidx.compose.runtime.MutableState expandedState) {
        this.tint = tint;
        this.expandedState = expandedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // Runs the body unless the low two bits of the incoming flags equal 2 and the composer
        // allows skipping; bit 0 goes in as the force flag. When nothing needs to run, the
        // previous output of the group is kept.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {

            // The same 24-unit size modifier is used for both arrows.
            Modifier modifier = JavaComposeBridge.size(Modifier.Companion, 24);

            if (((Boolean) this.expandedState.getValue()).booleanValue()) {
                // Static cache, null until this branch first builds the vector.
                androidx.compose.ui.graphics.vector.ImageVector outlinedKeyboardArrowUp = androidx.compose.material.icons.outlined.i.a;
                if (outlinedKeyboardArrowUp == null) {
                    // Named after the cached icon; the four 24s match the 24 passed to the size
                    // modifier.
                    androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.c.a_2("Outlined.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    EmptyList emptyPaths = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
                    androidx.compose.ui.graphics.SolidColor fill = arch.compose.JavaComposeBridge.solidColor(JavaComposeBridge.colorBlack());
                    ArrayList arr = new ArrayList(32);

                    // Traced in the 24 by 24 space, the path starts at (7.41,15.41), goes to
                    // (12,10.83), moves (4.59,4.58) to (16.59,15.41), goes to (18,14), moves
                    // (-6,-6) to the apex (12,8), moves (-6,6) to (6,14), and moves (1.41,1.41)
                    // back to the start: an upward chevron.
                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(7.41f, 15.41f));

                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(12.0f, 10.83f));

                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(4.59f, 4.58f));

                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(18.0f, 14.0f));

                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-6.0f, -6.0f));

                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-6.0f, 6.0f));

                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(1.41f, 1.41f));

                    arr.add(androidx.compose.ui.graphics.vector.e.b_2.c);
                    androidx.compose.ui.graphics.vector.c.a_2.a(builder, arr, fill, 1.0f, 2, 1.0f);
                    outlinedKeyboardArrowUp = builder.b();
                    // Storing the result makes the null check fail on later calls, so the path is
                    // built once.
                    androidx.compose.material.icons.outlined.i.a = outlinedKeyboardArrowUp;
                }

                // Passes no content description.
                JavaComposeBridge.icon(outlinedKeyboardArrowUp, null, modifier, this.tint, composer, 432, 0);
            } else {
                androidx.compose.ui.graphics.vector.ImageVector outlinedKeyboardArrowDown = androidx.compose.material.icons.outlined.h.a;
                if (outlinedKeyboardArrowDown == null) {
                    androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.c.a_2("Outlined.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    EmptyList emptyPaths = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
                    androidx.compose.ui.graphics.SolidColor fill = arch.compose.JavaComposeBridge.solidColor(JavaComposeBridge.colorBlack());

                    ArrayList arr = new ArrayList(32);

                    // Mirror of the up path: start (7.41,8.59), to (12,13.17), then (16.59,8.59),
                    // to (18,10), then by (-6,6) to the apex (12,16), by (-6,-6) to (6,10), and by
                    // (1.41,-1.41) back to the start: a downward chevron.
                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(7.41f, 8.59f));

                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(12.0f, 13.17f));

                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(4.59f, -4.58f));

                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(18.0f, 10.0f));

                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-6.0f, 6.0f));

                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-6.0f, -6.0f));

                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(1.41f, -1.41f));

                    arr.add(androidx.compose.ui.graphics.vector.e.b_2.c);
                    androidx.compose.ui.graphics.vector.c.a_2.a(builder, arr, fill, 1.0f, 2, 1.0f);
                    outlinedKeyboardArrowDown = builder.b();
                    // Cached the same way as the up arrow, in its own static field.
                    androidx.compose.material.icons.outlined.h.a = outlinedKeyboardArrowDown;
                }

                JavaComposeBridge.icon(outlinedKeyboardArrowDown, null, modifier, this.tint, composer, 432, 0);
            }
        } else {
            // Keeps the previous icon when the body does not need to run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
