/*
 * Packages the arguments of one composable call so Compose can run it again when its restart scope
 * is invalidated. BetOfDayCarousel builds an instance with classId 0 and hands it to updateScope;
 * the second constructor sets classId 1 for a pre-event list item. invoke receives the Composer
 * and an Integer from the runtime, casts the stored fields back to the types its branch expects,
 * and calls the same composable again with a forced changed value. The constructor that set
 * classId decides what each Object field holds, so the fields and the casts in invoke must stay
 * paired.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayListUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel;

import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies;
import gr.valdelor.sportsbook.preevent.presentation.PreEventListKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetOfDayCarouselContent implements Function2 {
    // Selects whether this restarts the bet of day carousel or a pre-event item.
    public final int classId;
    /**
     * Holds the Modifier for classId 0 and the PreEventMarketModel for classId 1; the other Object
     * fields are reused in the same way, with a different meaning in each branch.
     */
    public final Object target;
    public final Object model;
    public final Function2 callback;
    public final Object label;
    public final Object extras;
    public final Object state;
    public final kotlin.Function action;

    public BetOfDayCarouselContent(Modifier modifier, BetOfDayListUiModel betOfDayListUiModel, Function2 function2,
            Function1 function1, Function1 function12, Function2 function22, Function1 function13, int changed) {
        this.classId = 0;
        this.target = modifier;
        this.model = betOfDayListUiModel;
        this.callback = function2;
        this.label = function1;
        this.extras = function12;
        this.state = function22;
        this.action = function13;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.target;
                    BetOfDayListUiModel listUiModel = (BetOfDayListUiModel) this.model;
                    Function1 function1 = (Function1) this.label;
                    Function1 function12 = (Function1) this.extras;
                    Function2 function2 = (Function2) this.state;
                    Function1 function13 = (Function1) this.action;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // RecomposeScopeImplKt.updateChangedFlags(1) sets the force bit from 1, so the restarted body runs even if no
                    // argument changed.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // callback is passed without a cast because it is already typed as Function2;
                    // every other field needed one above.
                    BetOfDayCarouselKt.BetOfDayCarousel(modifier, listUiModel, this.callback, function1, function12,
                            function2, function13, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PreEventMarketModel preEventMarketModel = (PreEventMarketModel) this.target;
                    PreEventListDependencies preEventListDependencies = (PreEventListDependencies) this.model;
                    // In this branch state holds the LazyListState, whereas for classId 0 it holds
                    // a Function2.
                    LazyListState lazyListState = (LazyListState) this.state;
                    String leagueName = (String) this.label;
                    Map anchorMarketOverride = (Map) this.extras;
                    Function0 onClickCard = (Function0) this.action;
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // This forces the item body to run on restart, as in the carousel branch.
                    int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                    PreEventListKt.PreEventItem(preEventMarketModel, preEventListDependencies, lazyListState,
                            leagueName, anchorMarketOverride, this.callback, onClickCard, composer2, changed2);
                    return Unit.INSTANCE;
                }
        }
    }

    public BetOfDayCarouselContent(PreEventMarketModel preEventMarketModel,
            PreEventListDependencies preEventListDependencies, LazyListState lazyListState, String str, Map map,
            Function2 function2, Function0 function0, int changed) {
        // classId 1 sends invoke to the default branch, because only 0 has its own case.
        this.classId = 1;
        this.target = preEventMarketModel;
        this.model = preEventListDependencies;
        this.state = lazyListState;
        this.label = str;
        this.extras = map;
        this.callback = function2;
        this.action = function0;
    }
}
