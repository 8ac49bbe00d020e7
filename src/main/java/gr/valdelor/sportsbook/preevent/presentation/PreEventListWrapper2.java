/*
 * Restart lambda for TableMarketItem that repeats the call with the captured card, dependencies,
 * list state, expansion flag and content. Unlike the other wrappers, it keeps the caller's changed
 * flags and ORs in 1 before updateChangedFlags. Flag bits from the first call therefore survive
 * while the re-run is still forced.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreEventListWrapper2 implements Function2 {
    public final PreEventMarketModel.TableMarket card;
    public final PreEventListDependencies dependencies;
    public final LazyListState listState;
    public final boolean isExpanded;
    public final Function2 content;
    /**
     * Flags from the original call. Example: 6 becomes 7 when passed on.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        PreEventListKt.TableMarketItem(this.card, this.dependencies, this.listState, this.isExpanded, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public PreEventListWrapper2(PreEventMarketModel.TableMarket tableMarketCard, PreEventListDependencies preEventListDependencies, LazyListState lazyListState, boolean z, Function2 function2, int i) {
        this.card = tableMarketCard;
        this.dependencies = preEventListDependencies;
        this.listState = lazyListState;
        this.isExpanded = z;
        this.content = function2;
        this.changed = i;
    }
}
