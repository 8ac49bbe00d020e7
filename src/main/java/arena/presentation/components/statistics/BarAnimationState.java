/*
 * Holds two parallel lists of animatable floats, one primary and one secondary for each bar, each
 * starting at 0. BarScaleMapper reads the primary list by bar index.
 */
package arena.presentation.components.statistics;

import arch.compose.JavaComposeBridge;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class BarAnimationState {
    public final int count;
    @NotNull
    public final ArrayList primaryAnimatables;
    @NotNull
    public final ArrayList secondaryAnimatables;

    /**
     * count sets both list lengths. A count of 0 gives two empty lists; a negative count makes the
     * ArrayList constructor throw IllegalArgumentException.
     */
    public BarAnimationState(int count) {
        this.count = count;
        ArrayList list = new ArrayList(count);
        for (int index2 = 0; index2 < count; index2++) {
            list.add(JavaComposeBridge.animatable(0.0f));
        }
        this.primaryAnimatables = list;
        ArrayList list2 = new ArrayList(this.count);
        for (int index = 0; index < this.count; index++) {
            list2.add(JavaComposeBridge.animatable(0.0f));
        }
        this.secondaryAnimatables = list2;
    }
}
