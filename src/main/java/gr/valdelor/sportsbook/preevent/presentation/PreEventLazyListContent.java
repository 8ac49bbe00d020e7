package gr.valdelor.sportsbook.preevent.presentation;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.m1;
import androidx.compose.ui.platform.TestTagKt;

import gr.valdelor.sportsbook.preeventpage.PreEventOffersParams;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for the player market lazy list, padded at the bottom so the floating button
 * does not cover the last items.
 */
public final class PreEventLazyListContent implements Function2 {
    public final Modifier modifier;
    public final float bottomPadding;
    public final LazyListState listState;
    public final Function2 header;
    public final List items;
    public final long eventId;
    public final PreEventOffersParams callbacks;
    public final Function2 footer;

    public PreEventLazyListContent(Modifier modifier, float f, LazyListState lazyListState, Function2 function2, List list, long j, PreEventOffersParams preEventOffersParams, Function2 function22) {
        this.modifier = modifier;
        this.bottomPadding = f;
        this.listState = lazyListState;
        this.header = function2;
        this.items = list;
        this.eventId = j;
        this.callbacks = preEventOffersParams;
        this.footer = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            androidx.compose.foundation.layout.h0 fillModifier = y2.c;
            // Nested scroll with the platform dispatcher lets the list cooperate with an enclosing
            // scroll container; the tag names the list for tests.
            Modifier modifierA = TestTagKt.testTag(androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(this.modifier.then(fillModifier), m1.d(composer), null), "pre_event_lazy_list");
            float fA = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.betano.sportsbook.R.dimen.fab_bottom_padding, composer, 0);
            // Top padding comes from bottomPadding and bottom padding from the fab dimension.
            PaddingValuesImpl k2Var = arch.compose.JavaComposeBridge.paddingValues(0.0f, this.bottomPadding, 0.0f, fA);
            ComposerKt.sourceInformationMarkerStart(composer, 1401402907, "");
            Function2 header = this.header;
            boolean zU = composer.changed(header);
            List items = this.items;
            boolean zP = zU | composer.changedInstance(items);
            long j = this.eventId;
            // The event id is a long, so it is compared by value rather than by identity.
            boolean zZ = zP | composer.changed(j);
            PreEventOffersParams preEventOffersParams = this.callbacks;
            boolean zU2 = zZ | composer.u(preEventOffersParams);
            Function2 function2 = this.footer;
            boolean zU3 = zU2 | composer.changed(function2);
            Object objN3 = composer.rememberedValue();
            // The list content lambda captures these five inputs and is recreated only when one of
            // them changes.
            if (zU3 || objN3 == Composer.Companion.getEmpty()) {
                PreEventPlayersLazyColumnContent content = new PreEventPlayersLazyColumnContent(header, items, function2, j, preEventOffersParams);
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
