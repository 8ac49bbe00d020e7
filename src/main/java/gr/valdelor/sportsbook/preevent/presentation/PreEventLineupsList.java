package gr.valdelor.sportsbook.preevent.presentation;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.m1;
import androidx.compose.ui.platform.TestTagKt;

import gr.valdelor.sportsbook.models.field.LineupsUiModel;
import gr.valdelor.sportsbook.preeventpage.TabTutorialHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for the lineups lazy list, sharing the layout, padding and test tag of the
 * market list.
 */
public final class PreEventLineupsList implements Function2 {
    public final Modifier modifier;
    public final float bottomPadding;
    public final LazyListState listState;
    public final Function2 header;
    public final LineupsUiModel lineups;
    public final TabTutorialHandler state;
    public final Function2 footer;

    public PreEventLineupsList(Modifier modifier, float f, LazyListState lazyListState, Function2 function2, LineupsUiModel lineupsUiModel, TabTutorialHandler tabTutorialHandler, Function2 function22) {
        this.modifier = modifier;
        this.bottomPadding = f;
        this.listState = lazyListState;
        this.header = function2;
        this.lineups = lineupsUiModel;
        this.state = tabTutorialHandler;
        this.footer = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            androidx.compose.foundation.layout.h0 fillModifier = y2.c;
            // The same test tag as the market list, so tests cannot tell these two lists apart by
            // tag.
            Modifier modifierA = TestTagKt.testTag(androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(this.modifier.then(fillModifier), m1.d(composer), null), "pre_event_lazy_list");
            float fA = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.betano.sportsbook.R.dimen.fab_bottom_padding, composer, 0);
            // Padding is top bottomPadding and bottom fab padding, keeping the last rows clear of
            // the floating button.
            PaddingValuesImpl k2Var = arch.compose.JavaComposeBridge.paddingValues(0.0f, this.bottomPadding, 0.0f, fA);
            ComposerKt.sourceInformationMarkerStart(composer, -1718647630, "");
            Function2 header = this.header;
            boolean zU = composer.changed(header);
            LineupsUiModel lineups = this.lineups;
            boolean zU2 = zU | composer.u(lineups);
            TabTutorialHandler state = this.state;
            boolean zU3 = zU2 | composer.u(state);
            Function2 footer = this.footer;
            boolean zU4 = zU3 | composer.changed(footer);
            Object objN3 = composer.rememberedValue();
            // The content lambda is rebuilt only when the header, lineups, state or footer
            // changes, so it is not reallocated on every recomposition.
            if (zU4 || objN3 == Composer.Companion.getEmpty()) {
                androidx.compose.foundation.gestures.j0 content = new androidx.compose.foundation.gestures.j0(header, footer, lineups, state, 1);
                composer.H(content);
                objN3 = content;
            }
            Function1 listContent = (Function1) objN3;
            ComposerKt.sourceInformationMarkerEnd(composer);
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifierA, this.listState, k2Var, false, null, null, null, false, null, listContent, composer, 0, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
