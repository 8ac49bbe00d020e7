package casino.composables.common.evdeNex;

import androidx.compose.runtime.d3;
import androidx.compose.ui.graphics.e0;

import kotlin.jvm.functions.Function0;

import master.home.ui.components.HomeSkeletonKt;

import tournaments.shared.presentation.components.TournamentsHomeSkeletonKt;

/**
 * Colour reader like StateColor. Variant 0 uses the bonus-stacking helper, 7 the home skeleton
 * helper, and 10 the tournaments helper. All remaining variants, including any above 10, cast the
 * state value to e0, which throws if it holds something else.
 */
public final class StateColorSelector implements Function0 {
    public final int variant;
    public final d3 state;

    public StateColorSelector(d3 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                long color = EvdeNexSkeleton.unwrapColor(this.state);
                return new e0(color);
            }
            case 1: {
                long color = ((e0) this.state.getValue()).a;
                return new e0(color);
            }
            case 2: {
                long color = ((e0) this.state.getValue()).a;
                return new e0(color);
            }
            case 3: {
                long color = ((e0) this.state.getValue()).a;
                return new e0(color);
            }
            case 4: {
                long color = ((e0) this.state.getValue()).a;
                return new e0(color);
            }
            case 5: {
                long color = ((e0) this.state.getValue()).a;
                return new e0(color);
            }
            case 6: {
                long color = ((e0) this.state.getValue()).a;
                return new e0(color);
            }
            case 7: {
                long color = HomeSkeletonKt.readColor(this.state);
                return new e0(color);
            }
            case 8: {
                long color = ((e0) this.state.getValue()).a;
                return new e0(color);
            }
            case 9: {
                long color = ((e0) this.state.getValue()).a;
                return new e0(color);
            }
            case 10: {
                long color = TournamentsHomeSkeletonKt.colorValue(this.state);
                return new e0(color);
            }
            default: {
                long color = ((e0) this.state.getValue()).a;
                return new e0(color);
            }
        }
    }
}
