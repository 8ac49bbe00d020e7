/*
 * Restart lambda for PreEventPlayerMarketList. It stores every argument of one call. When invoked
 * with a composer and a flags value, it repeats that call with the stored values. The forwarded
 * flags are always updateChangedFlags(1), so the re-run is forced whatever changed.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.ColorPalette;

import gr.valdelor.sportsbook.preeventpage.PreEventOffersParams;
import gr.valdelor.sportsbook.preeventpage.PreEventScrollTarget;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreEventContentWrapper implements Function2 {
    public final List items;
    /**
     * Event identifier kept as a primitive long and handed to the list unchanged.
     */
    public final long eventId;
    public final PreEventOffersParams callbacks;
    public final ColorPalette colorPalette;
    public final Modifier modifier;
    public final LazyListState listState;
    public final float topPadding;
    public final Function2 header;
    public final Function2 footer;
    /**
     * Accepts only a player scroll target, which is narrower than the general PreEventScrollTarget
     * taken by PreEventLineupsListWrapper.
     */
    public final PreEventScrollTarget.Player scrollTarget;
    public final Function1 onScrollTargetHandled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The argument order must match PreEventPlayerMarketList exactly. Header and footer are
        // both Function2, so swapping them would still compile but would render them in each
        // other's place.
        PreEventPlayerMarketListKt.PreEventPlayerMarketList(this.items, this.eventId, this.callbacks, this.colorPalette, this.modifier, this.listState, this.topPadding, this.header, this.footer, this.scrollTarget, this.onScrollTargetHandled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public PreEventContentWrapper(List list, long j, PreEventOffersParams preEventOffersParams, ColorPalette colorPalette, Modifier modifier, LazyListState lazyListState, float f, Function2 function2, Function2 function22, PreEventScrollTarget.Player player, Function1 function1, int changed) {
        this.items = list;
        this.eventId = j;
        this.callbacks = preEventOffersParams;
        this.colorPalette = colorPalette;
        this.modifier = modifier;
        this.listState = lazyListState;
        this.topPadding = f;
        this.header = function2;
        this.footer = function22;
        this.scrollTarget = player;
        this.onScrollTargetHandled = function1;
    }
}
