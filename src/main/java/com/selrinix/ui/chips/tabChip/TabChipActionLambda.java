/*
 * One Function2 class serves six composable calls, chosen by the integer $variant and replayed
 * with the Composer passed to invoke. Each constructor fixes the variant and packs its arguments
 * into three shared Object fields plus $selected. invoke then casts those fields back to the types
 * its branch expects. The fields mean different things per variant, so the constructor that sets a
 * variant and the branch that reads it must agree on which value sits in which field.
 */
package com.selrinix.ui.chips.tabChip;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import common.helpers.RealityCheckManager;
import common.services.responsible_gaming.casino_game_page.RealityCheckSessionTimers;

import common.views.sessiontimers.data.SessionTimersViewModel;

import com.selrinix.casino.model.AddressInfo;
import com.selrinix.ui.segmentedcontrol.SegmentedControl;
import com.selrinix.ui.segmentedcontrol.model.SegmentedControlTab;

import gr.valdelor.sportsbook.ui.composables.lineups.LineupsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.components.TournamentTabs;
import tournaments.shared.presentation.models.TournamentUpcomingDateUiModel;

import trivia.presentation.components.TriviaMessageInputKt;

public final class TabChipActionLambda implements Function2 {
    /**
     * Variant 0 calls TabChip, 1 SegmentTab, 2 ShowRealityCheck, 3 fieldBackground and 4
     * TournamentTabChip. Any other value, including the 5 set by the text constructor, takes the
     * default trivia input branch.
     */
    public final int $variant;
    public final Object $$this$ChipItemPage;
    public final Object $extra;
    public final boolean $selected;
    public final Object $tab;

    /**
     * Variant 3 puts the ConstrainedLayoutReference in $tab and the Modifier in $extra. Its branch
     * passes $extra ahead of $selected.
     */
    public TabChipActionLambda(Drawable drawable, ConstrainedLayoutReference layout, Modifier modifier, boolean selected, int changed) {
        this.$variant = 3;
        this.$$this$ChipItemPage = drawable;
        this.$tab = layout;
        this.$extra = modifier;
        this.$selected = selected;
    }

    public TabChipActionLambda(RealityCheckManager manager, SessionTimersViewModel viewModel, boolean selected, AddressInfo info, int changed) {
        this.$variant = 2;
        this.$$this$ChipItemPage = manager;
        this.$tab = viewModel;
        this.$selected = selected;
        this.$extra = info;
    }

    /**
     * This constructor takes the variant from the caller and stores an item, a Function0 and a
     * Modifier, which match only the casts in branches 0, 1 and 4. The item must be a String for
     * 0, a SegmentedControlTab for 1 or a TournamentUpcomingDateUiModel for 4, or invoke throws
     * ClassCastException.
     */
    public TabChipActionLambda(Object item, boolean selected, Function0 onClick, Modifier modifier, int changed, int variant) {
        this.$variant = variant;
        this.$$this$ChipItemPage = item;
        this.$selected = selected;
        this.$tab = onClick;
        this.$extra = modifier;
    }

    /**
     * Variant 5 stores the text in $$this$ChipItemPage and the two callbacks in $tab and $extra,
     * which is the layout the default branch reads back.
     */
    public TabChipActionLambda(Function1 onValueChange, boolean selected, String text, Function1 onAction, int changed) {
        this.$variant = 5;
        this.$tab = onValueChange;
        this.$selected = selected;
        this.$$this$ChipItemPage = text;
        this.$extra = onAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only TabChip takes a trailing 0 after the flag word.
                TabChipKt.TabChip((String) this.$$this$ChipItemPage, this.$selected, (Function0) this.$tab, (Modifier) this.$extra, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SegmentedControl.SegmentTab((SegmentedControlTab) this.$$this$ChipItemPage, this.$selected, (Function0) this.$tab, (Modifier) this.$extra, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                RealityCheckSessionTimers.ShowRealityCheck((RealityCheckManager) this.$$this$ChipItemPage, (SessionTimersViewModel) this.$tab, this.$selected, (AddressInfo) this.$extra, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                LineupsKt.fieldBackground((Drawable) this.$$this$ChipItemPage, (ConstrainedLayoutReference) this.$tab, (Modifier) this.$extra, this.$selected, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                TournamentTabs.TournamentTabChip((TournamentUpcomingDateUiModel) this.$$this$ChipItemPage, this.$selected, (Function0) this.$tab, (Modifier) this.$extra, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the flag word is built from the constant 49 rather than 1. $tab, the first
                // callback, goes before $selected and the text.
                TriviaMessageInputKt.TriviaMessageInput((Function1) this.$tab, this.$selected, (String) this.$$this$ChipItemPage, (Function1) this.$extra, composer6, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
