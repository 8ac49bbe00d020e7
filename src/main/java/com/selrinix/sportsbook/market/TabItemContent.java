/*
 * Content lambda for one filter tab. It lays out a Row with start arrangement, vertical centering
 * and an empty modifier, containing an optional badge followed by the tab title. The title uses
 * the secondary text color in every case, with the bold label style when index equals
 * selectedIndex and the regular style otherwise. When the incoming flags allow skipping, it keeps
 * the previous output.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.tabs.FilterTabItem;
import com.selrinix.ui.utils.UiText;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.RowMarkers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabItemContent implements Function2 {
    public final FilterTabItem item;
    public final int index;
    public final int selectedIndex;

    /**
     * index is this tab's position and selectedIndex the current selection; invoke compares them
     * to pick the title style.
     */
    public TabItemContent(FilterTabItem item, int index, int selectedIndex) {
        this.item = item;
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument carries the change flags for this content call.
        int changed = (Integer) obj2;
        // With changed 2, changed & 3 equals 2 and the body may be skipped; with 0 or 3 it runs.
        // Bit 0 is passed as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The empty modifier serves both as the row's modifier and as the base for the badge
            // padding.
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Without an applier invalidApplier throws, and no node is created.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created on first composition and reused afterwards.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1352343170, "");
            FilterTabItem tabItem = item;
            UiText badgeText = tabItem.getBadgeText();
            // Both branches open a replace group with a different key, so switching between having
            // a badge and not having one replaces that group cleanly.
            if (badgeText == null) {
                composer.startReplaceGroup(1352349585);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1352349586);
                // The badge gets the theme's small spacing as its only padding value, which
                // separates it from the title.
                MarketTextKtKt.MarketText(badgeText,
                        arch.compose.JavaComposeBridge.padding(emptyModifier, 0.0F, 0.0F, KdsTheme.getSemanticsLocal(composer).getSpacingSmall(), 0.0F),
                        null, 0.0F, 0L, null, null, composer, 0, 124);
                composer.endReplaceGroup();
            }
            String title = tabItem.title;
            // The color is the same for selected and unselected tabs; only the style changes.
            long textColor = KdsTheme.getColorScheme(composer).getText().secondary.getValue();
            TextStyle textStyle;
            // The selected tab uses the bold label style
            if (index == selectedIndex) {
                // The selected and unselected branches use distinct group keys.
                composer.startReplaceGroup(-94907640);
                textStyle = KdsTheme.getSemanticsLocalB(composer).label.bold;
            } else {
                composer.startReplaceGroup(-94906677);
                textStyle = KdsTheme.getSemanticsLocalB(composer).label.regular;
            }
            // One end call closes whichever group the branch above opened.
            composer.endReplaceGroup();
            // The title text is drawn with the chosen style and the secondary color.
            JavaComposeBridge.text(title, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 131066);
            RowMarkers.endComposerMarkers(composer, composer, composer, composer, composer);
        } else {
            // The flags allowed a skip, so the existing row is kept as it is.
            composer.skipToGroupEnd();
        }
        // Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
