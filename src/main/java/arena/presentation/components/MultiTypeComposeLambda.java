/*
 * Packs the arguments of one of four composables into generic slots and replays that call when
 * invoked with a Composer. The four are the StarArena top bar, bet builder leg items, lineups and
 * a social error card. Each target takes both a changed mask and a defaults mask: invoke() sets
 * bit 0 of changed, runs it through updateChangedFlags and passes defaults through untouched. The
 * types of model, handler and option change with the id, and the error card reads them in a
 * different order, so each id must be built with matching contents.
 */
package arena.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.field.LineupsUiModel;
import gr.valdelor.sportsbook.ui.composables.lineups.LineupsKt;
import gr.valdelor.sportsbook.viewholders.FieldMenuListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.selrinix.sportsbook.betting_common.presentation.leg.BetBuilderLegs;
import com.selrinix.sportsbook.betting_common.presentation.leg.BettingOddsStyle;

import social.ui.components.common.error.ErrorCards;
import social.ui.components.common.error.SocialError;

public final class MultiTypeComposeLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int id;
    public final Object model;
    public final Object handler;
    public final Modifier modifier;
    public final Object option;
    public final int changed;
    public final int defaults;

    /**
     * The only constructor that takes id as a parameter, so ids 1 and 2 can be built only here,
     * with slot types their branches can cast.
     */
    public MultiTypeComposeLambda(int changed, int defaults, int id, Modifier modifier, Object model, Object handler, Object option) {
        this.id = id;
        this.model = model;
        this.handler = handler;
        this.modifier = modifier;
        this.option = option;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                StarArenaTopBarKt.StarArenaTopBar((Function0) this.model, this.modifier, (Function0) this.handler, (Function2) this.option, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                BetBuilderLegs.legItems((List) this.model, (Function3) this.handler, this.modifier, (BettingOddsStyle) this.option, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                LineupsKt.lineups((LineupsUiModel) this.model, (FieldMenuListener) this.handler, this.modifier, (Function1) this.option, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, the SocialError comes from handler and the Function0
                // from model, matching how the id 3 constructor fills them.
                ErrorCards.renderErrorCard((SocialError) this.handler, this.modifier, (String) this.option, (Function0) this.model, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes id 0 and types each slot as StarArenaTopBar expects, so the casts in case 0 match what
     * was stored.
     */
    public MultiTypeComposeLambda(Function0 model, Modifier modifier, Function0 handler, Function2 option, int changed, int defaults) {
        this.id = 0;
        this.model = model;
        this.modifier = modifier;
        this.handler = handler;
        this.option = option;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes id 3 for the error card; the String goes into option and the callback into model, the
     * layout the default branch reads back.
     */
    public MultiTypeComposeLambda(SocialError handler, Modifier modifier, String option, Function0 model, int changed, int defaults) {
        this.id = 3;
        this.handler = handler;
        this.modifier = modifier;
        this.option = option;
        this.model = model;
        this.changed = changed;
        this.defaults = defaults;
    }
}
