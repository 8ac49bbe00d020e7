/*
 * Restart lambda for PreEventLineupsList that stores the lineups, tutorial handler, theme,
 * modifier, list state, padding, header, footer, scroll target and callback from one call and
 * repeats that call when invoked. It always forwards updateChangedFlags(1), so each re-run is
 * forced.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.ColorPalette;

import gr.valdelor.sportsbook.models.field.LineupsUiModel;
import gr.valdelor.sportsbook.preeventpage.PreEventScrollTarget;
import gr.valdelor.sportsbook.preeventpage.TabTutorialHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreEventLineupsListWrapper implements Function2 {
    public final LineupsUiModel lineups;
    public final TabTutorialHandler state;
    public final ColorPalette theme;
    public final Modifier modifier;
    public final LazyListState listState;
    public final float bottomPadding;
    public final Function2 header;
    public final Function2 footer;
    /**
     * Takes any PreEventScrollTarget, unlike PreEventContentWrapper, which accepts only a player
     * target.
     */
    public final PreEventScrollTarget scrollTarget;
    public final Function1 onScrollTargetHandled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The argument order must match PreEventLineupsList exactly. The two Function2 values
        // (header, then footer) would still compile if swapped, but each would render in the
        // other's place.
        PreEventLineupsListKt.PreEventLineupsList(this.lineups, this.state, this.theme, this.modifier, this.listState, this.bottomPadding, this.header, this.footer, this.scrollTarget, this.onScrollTargetHandled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public PreEventLineupsListWrapper(LineupsUiModel lineupsUiModel, TabTutorialHandler tabTutorialHandler, ColorPalette colorPalette, Modifier modifier, LazyListState lazyListState, float f, Function2 function2, Function2 function22, PreEventScrollTarget preEventScrollTarget, Function1 function1, int changed) {
        this.lineups = lineupsUiModel;
        this.state = tabTutorialHandler;
        this.theme = colorPalette;
        this.modifier = modifier;
        this.listState = lazyListState;
        this.bottomPadding = f;
        this.header = function2;
        this.footer = function22;
        this.scrollTarget = preEventScrollTarget;
        this.onScrollTargetHandled = function1;
    }
}
