/*
 * Renders one cell of a lazy grid of top winners. invoke receives the item scope, the cell index,
 * the composer and change flags, looks up the winner at that index and draws a TopWinnerCard for
 * it. Three click actions are built for each cell and cached in the composition. Each is rebuilt
 * only when its callback or the winner changes, or, for two of them, the position. The captured
 * list, flag and callbacks are fixed at construction and read on every call.
 */
package com.selrinix.casino.ui.composables.topwinners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.selrinix.casino.model.TopWinner;
import com.selrinix.casino.ui.composables.gameInfo.ItemClickAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import BranoLio.ui.models.MiscHelpers2;

public final class LazyGridItemLambda implements Function4 {
    /**
     * Indexed directly by the grid index, so the grid must not ask for more items than the list
     * holds, or get throws IndexOutOfBoundsException.
     */
    public final List $winners;
    public final boolean $enabled;
    /**
     * Passed straight to the card, unlike the other three callbacks, which are first wrapped in
     * cached actions.
     */
    public final Function1 $onWinnerClick;
    public final Function2 $onHeaderClick;
    public final Function3 $onFavorite;
    public final Function1 $onSelect;

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer2 = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When bits 1-2 of changed are clear, the scope's bits are filled in here: 4 if
        // composer.changed reports a change, otherwise 2, OR'ed with the incoming flags.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same for the index in bits 4-5: 32 when it changed, 16 when not.
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(index) ? 32 : 16;
        }
        // The body is skipped only when dirty & 0x93 equals 146, that is bits 1, 4 and 7 set and
        // bit 0 clear; e.g. changed = 0 with nothing changed gives dirty = 18, and 18 & 0x93 = 18,
        // so the body still runs.
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            TopWinner winner = (TopWinner) this.$winners.get(index);
            // Closed by endReplaceGroup on this branch only; the skip branch calls skipToGroupEnd
            // instead.
            composer2.startReplaceGroup(1152400550);
            // Positions shown to the user are 1-based.
            int position = index + 1;
            ComposerKt.sourceInformationMarkerStart(composer2, 1976843561, "");
            Function2 onHeaderClick = this.$onHeaderClick;
            // The non-short-circuit | makes every changed() call run on each pass, so the composer
            // reads the same number of values even when an earlier key already changed.
            boolean change1 = composer2.changed(onHeaderClick) | composer2.changed(winner) | composer2.changed(position);
            Object remembered = composer2.rememberedValue();
            Composer.Companion.a empty = Composer.Companion.a;
            // A new action is built when any key changed or the slot still holds the value in
            // empty; otherwise the cached instance is reused and the card receives the same
            // object.
            if (change1 || remembered == empty) {
                remembered = new ItemClickAction(onHeaderClick, winner, position, 1);
                composer2.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer2);
            ComposerKt.sourceInformationMarkerStart(composer2, 1976845808, "");
            Function3 onFavorite = this.$onFavorite;
            boolean change2 = composer2.changed(onFavorite) | composer2.changed(winner) | composer2.changed(position);
            Object remembered2 = composer2.rememberedValue();
            if (change2 || remembered2 == empty) {
                // When run, calls onFavorite with this winner, its position and TRUE.
                remembered2 = new TopWinnerClickAction2(onFavorite, winner, position);
                composer2.updateRememberedValue(remembered2);
            }
            Function0 action2 = (Function0) remembered2;
            Function1 onSelect = this.$onSelect;
            // The helper's result, OR'ed with a change of the winner, decides whether the third
            // action is rebuilt; the position is not a key here.
            boolean change3 = MiscHelpers2.restartMarkerAndCheck(composer2, composer2, 1976848286, "", onSelect) | composer2.changed(winner);
            Object remembered3 = composer2.rememberedValue();
            if (change3 || remembered3 == empty) {
                remembered3 = new TopWinnerClickAction(onSelect, winner);
                composer2.updateRememberedValue(remembered3);
            }
            Function0 action3 = (Function0) remembered3;
            ComposerKt.sourceInformationMarkerEnd(composer2);
            // The card receives null as its modifier; onWinnerClick is passed uncached, while the
            // three actions come from the slots above.
            TopWinnerCardKt.TopWinnerCard(winner, 
                this.$enabled, 
                this.$onWinnerClick, 
                action, 
                action2, 
                action3, null, composer2, 0, 64);
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments map function1 to onWinnerClick, function2 to onHeaderClick, function3 to
     * onFavorite and function12 to onSelect.
     */
    public LazyGridItemLambda(List list, boolean enabled, Function1 function1, Function2 function2, Function3 function3, Function1 function12) {
        this.$winners = list;
        this.$enabled = enabled;
        this.$onWinnerClick = function1;
        this.$onHeaderClick = function2;
        this.$onFavorite = function3;
        this.$onSelect = function12;
    }
}
