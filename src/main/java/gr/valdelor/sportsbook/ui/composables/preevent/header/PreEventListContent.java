/*
 * Puts two unrelated restart callbacks in one class, chosen by the variant the constructor sets;
 * the Object fields first and second hold different types in each variant and are cast back in
 * invoke.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.network.presentation.components.search.SearchResultsContent2;

/**
 * Shared restart lambda: variant 0 renders the booster badge, variant 1 the search results.
 */
public final class PreEventListContent implements Function2 {

    /**
     * 0 from the booster-badge constructor and 1 from the search-results one; invoke treats every
     * value other than 0 as the search-results case.
     */
    public final int variant;

    /**
     * Holds the click handler in variant 0 and the result list in variant 1.
     */
    public final Object first;

    public PreEventListContent(boolean z, Function0 function0, Modifier modifier, int i) {
        this.variant = 0;
        this.enabled = z;
        this.first = function0;
        this.second = modifier;
    }

    public PreEventListContent(List list, boolean z, Function1 function1, int i) {
        this.variant = 1;
        this.first = list;
        this.enabled = z;
        this.second = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Function0<Unit> onClick = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches rebuild the flags from 1, so the replayed call always has the
                // lowest (force) bit set, whatever the caller passed to the constructor.
                PreEventBadgesKt.BoosterBadge(this.enabled, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                List items = (List) this.first;
                Function1 onSelect = (Function1) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchResultsContent2.renderSearchResults(items, this.enabled, onSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public final boolean enabled;

    /**
     * Holds the modifier in variant 0 and the selection callback in variant 1.
     */
    public final Object second;
}
