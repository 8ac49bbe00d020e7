/*
 * Binds a Modifier to one of eight composables that take no data, chosen by id, and replays the
 * call later as a Function2. Every target has the same shape, taking a changed mask, the Composer
 * and the Modifier in that order. Because of this, invoke() only has to choose which function to
 * call.
 */
package arena.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.composables.gameInfo.GameInfoBox;
import com.selrinix.sportsbook.betofday.presentation.components.BetOfDaySkeletonKt;

import renbeTo.presentation.components.bbboostSection.EmptyBoostsSection;

import ralmeTec.ui.composables.quickAccessSlider.MyDashboardQuickAccessSliderKt;

import gr.valdelor.sportsbook.myBets.ui.body.TaxbackComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import master.winners.ui.components.WinnersListContent;

import notificationCenter.features.preferences.presentation.PreferencesSkeletonsKt;

public final class ComposeDispatchLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int id;
    /**
     * The only captured value forwarded to the targets, next to the Composer and the mask.
     */
    public final Modifier modifier;

    /**
     * The changed argument is not stored; each branch passes RecomposeScopeImplKt.updateChangedFlags(1), so only the lowest bit is
     * set.
     */
    public ComposeDispatchLambda(Modifier modifier, int changed, int id) {
        this.id = id;
        this.modifier = modifier;
    }

    /**
     * The first argument is cast to Composer once, before the switch, so a wrong argument type
     * fails the same way for every id; the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.id) {
            case 0:
                // FontLoader.Content is the only target in this package; the others are imported
                // from separate feature packages.
                FontLoader.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 1:
                EmptyBoostsSection.EmptyState(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 2:
                GameInfoBox.content(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 3:
                BetOfDaySkeletonKt.BetOfDaySkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 4:
                MyDashboardQuickAccessSliderKt.header(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 5:
                TaxbackComponents.TaxAbsorbedMessage(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 6:
                WinnersListContent.WinnersContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            default:
                // Reached by id 7 and by any other unmatched value, including negatives. A new
                // target needs its own case above this one, or its id will render ShimmerList
                // instead.
                PreferencesSkeletonsKt.ShimmerList(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
