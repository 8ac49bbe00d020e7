/*
 * Body of an offer tab row: for each tab in the model it renders a TextTab, marking as selected
 * the one whose position equals selectedTabIndex. Each tab gets a remembered click callback built
 * from the content lambda, the tab's index and the tab, while shape, colours and text style are
 * shared by all tabs.
 */
package com.selrinix.ui.tabs;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.casino.ui.composables.lobby.LobbyActionCallback;
import com.selrinix.ui.tabs.model.OfferTab;
import com.selrinix.ui.tabs.model.OfferTabsUiModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabRowContent implements Function2 {
    public final OfferTabsUiModel tabs;
    public final RoundedCornerShape shape;
    public final long activeColor;
    public final long inactiveColor;
    public final TextStyle textStyle;
    public final Function2 content;

    public TabRowContent(OfferTabsUiModel tabs, RoundedCornerShape shape, long activeColor, long inactiveColor, TextStyle textStyle, Function2 content) {
        this.tabs = tabs;
        this.shape = shape;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.textStyle = textStyle;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Bits 0–1 equal to 2 mean nothing this lambda reads has changed, so shouldExecute may let
        // the composer skip the whole body, while bit 0 forces a run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            OfferTabsUiModel offerTabsUiModel = this.tabs;
            int i = 0;
            for (Object obj3 : offerTabsUiModel.tabs) {
                int i2 = i + 1;
                // Guards the running index against int overflow, as Kotlin's indexed iteration
                // does; it only trips past Integer.MAX_VALUE elements.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                OfferTab offerTab = (OfferTab) obj3;
                // With selectedTabIndex 1 and three tabs only the second is selected; an index
                // outside the list selects none.
                boolean z = offerTabsUiModel.selectedTabIndex == i;
                Modifier a = TestTagKt.testTag(Modifier.Companion, "offer-text-tab-row");
                ComposerKt.sourceInformationMarkerStart(composer, 1371374234, "");
                Function2 function2 = this.content;
                // The bitwise | makes all three changed calls run every time, each consuming its
                // own slot, so the slot layout stays stable; the callback is rebuilt only when
                // content, index or tab differ, otherwise the same instance is reused.
                boolean changed = composer.changed(function2) | composer.changed(i) | composer.changed(offerTab);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new LobbyActionCallback(function2, i, offerTab, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                ComposerKt.sourceInformationMarkerEnd(composer);
                OfferTabsKt.TextTab(offerTab, z, this.shape, this.activeColor, this.inactiveColor, this.textStyle, function0, a, composer, 12582912);
                i = i2;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
