/*
 * Turns a Compose State into a color each time invoke runs, so a caller holding this Function0
 * gets the state's color at the moment of the call, not when the supplier was built. The
 * constructor stores the state and a case number, and invoke switches on that number. Cases 4, 9
 * and 10 hand the whole State to a helper in HomeSkeletonKt, AccountInfoCardSkeletonKt or
 * LeaderboardPointsSkeleton. Every other number, including any outside 0 to 13, reads getValue()
 * and converts it through JavaComposeBridge.colorValue. In both paths the resulting long is
 * wrapped by JavaComposeBridge.color and returned as an Object.
 */
package renbeTo.presentation.components;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import casino.composables.common.evdeNex.EvdeNexSkeleton;
import master.home.ui.components.HomeSkeletonKt;
import social.accountInfoCard.presentation.AccountInfoCardSkeletonKt;
import social.leaderboardPoints.presentation.points.LeaderboardPointsSkeleton;

import kotlin.jvm.functions.Function0;

import tournaments.shared.presentation.components.TournamentsHomeSkeletonKt;
import arch.compose.JavaComposeBridge;

/* Supplies the color held by a state; classId selects how the color is read. */
public final class BetBuilderColorSupplier implements Function0 {
    /**
     * Fixed at construction and never reassigned, so one instance always takes the same branch of
     * invoke.
     */
    public final int classId;
    /**
     * Read on every invoke rather than cached, so a later write to the state shows up in the next
     * returned color.
     */
    public final State $state;

    public BetBuilderColorSupplier(State state, int classId) {
        this.classId = classId;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: classId 4 goes to HomeSkeletonKt.readColor, while classId 3 or 42 takes the
        // generic getValue path.
        switch (this.classId) {
            case 0: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 1: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 2: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 3: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 4: {
                // The helper receives the State object itself, unread, so how its value is read is
                // left to that helper.
                long color = HomeSkeletonKt.readColor(this.$state);
                return JavaComposeBridge.color(color);
            }
            case 5: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 6: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 7: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 8: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 9: {
                long color = AccountInfoCardSkeletonKt.colorValue(this.$state);
                return JavaComposeBridge.color(color);
            }
            case 10: {
                long color = LeaderboardPointsSkeleton.colorValueOf(this.$state);
                return JavaComposeBridge.color(color);
            }
            case 11: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 12: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 13: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
            // Catches every number above 13 and every negative one, using the same generic read as
            // most numbered cases.
            default: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.$state.getValue());
                return JavaComposeBridge.color(color);
            }
        }
    }
}
