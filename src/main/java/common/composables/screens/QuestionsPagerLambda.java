/*
 * Re-runs one of two composables with captured arguments. Mode 0 draws the recently played list,
 * and any other mode draws the question pager for a master details model. The Object fields arg0
 * to arg2 and the loosely typed value2 change meaning with mode, and each constructor sets the
 * mode that matches the types it stores. The stored changed mask, with its lowest bit set, goes
 * through updateChangedFlags on every call.
 */
package common.composables.screens;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import master.details.ui.questions.components.MasterPagerKt;
import master.details.ui.questions.models.MasterDetailsUiModel;

public final class QuestionsPagerLambda implements Function2 {
    public final int $changed;
    /**
     * The title String in mode 0, and the MasterDetailsUiModel in mode 1.
     */
    public final Object arg0;
    /**
     * The recently played config in mode 0, and the PagerState in mode 1.
     */
    public final Object arg1;
    /**
     * The item list in mode 0, and the Function3 page content in mode 1.
     */
    public final Object arg2;
    public final int mode;
    /**
     * The item click handler in mode 0, and the action handler in mode 1.
     */
    public final Function1 value1;
    /**
     * Typed as kotlin.Function because mode 0 stores a Function1 (see all) and mode 1 stores a
     * Function4 (answer).
     */
    public final kotlin.Function value2;
    public final Modifier value3;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Object object;
        switch (this.mode) {
            case 0:
                Composer it = (Composer) arg1;
                ((Number) arg2).intValue();
                // The list call takes the modifier first and the Composer and mask last.
                RecentlyPlayedScreens.RecentlyPlayedList(this.value3, (String) this.arg0, (VirtualRecentlyPlayedConfig) this.arg1, (List) this.arg2, this.value1, (Function1) this.value2, it, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                object = Unit.INSTANCE;
                break;
            default:
                Composer it2 = (Composer) arg1;
                ((Number) arg2).intValue();
                // The pager call takes the model first and the modifier just before the Composer.
                MasterPagerKt.MasterPager((MasterDetailsUiModel) this.arg0, (PagerState) this.arg1, (Function3) this.arg2, this.value1, (Function4) this.value2, this.value3, it2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                object = Unit.INSTANCE;
                break;
        }
        return object;
    }

    /**
     * Selects mode 1, so invoke's default branch casts these fields back to the pager's types.
     */
    public QuestionsPagerLambda(MasterDetailsUiModel masterDetailsUiModel, PagerState pagerState, Function3 pageContent, Function1 onAction, Function4 onAnswer, Modifier modifier, int changed) {
        this.mode = 1;
        this.arg0 = masterDetailsUiModel;
        this.arg1 = pagerState;
        this.arg2 = pageContent;
        this.value1 = onAction;
        this.value2 = onAnswer;
        this.value3 = modifier;
        this.$changed = changed;
    }

    /**
     * Selects mode 0; the onSeeAll callback goes into value2 and is cast back to Function1 in
     * invoke.
     */
    public QuestionsPagerLambda(Modifier modifier, String title, VirtualRecentlyPlayedConfig virtualRecentlyPlayedConfig, List items, Function1 onItemClick, Function1 onSeeAll, int changed) {
        this.mode = 0;
        this.value3 = modifier;
        this.arg0 = title;
        this.arg1 = virtualRecentlyPlayedConfig;
        this.arg2 = items;
        this.value1 = onItemClick;
        this.value2 = onSeeAll;
        this.$changed = changed;
    }
}
