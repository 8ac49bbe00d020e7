/*
 * Draws the inner content of a filter chip as composable content that takes a Composer and changed
 * flags. Kind 0 lays out one text label in a padded row built directly with low-level node calls,
 * centered both ways, in the small label style and the stored color. Any other kind draws an
 * optional icon from a drawable resource id, tinted with the same color. The content field is a
 * String for kind 0 and a nullable Integer otherwise, so kind and content type must agree.
 */
package com.selrinix.casino.ui.composables.filters;

import BranoLio.ui.LayoutGroups;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import BranoLio.ui.InsetsPaddingListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterChipContent implements Function2 {
    // 0 renders a text label, any other value renders an optional icon
    public final int kind;
    /**
     * Holds the String label for kind 0 and a nullable drawable resource id for every other kind.
     */
    public final Object content;
    /**
     * Packed Compose color, used as the text color or as the icon tint.
     */
    public final long color;

    public FilterChipContent(Object content, long color, int kind) {
        this.kind = kind;
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                String labelText = (String) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Both branches use the same skip rule: two low bits equal to 2 with bit 0 clear
                // let the composer keep the previous content through skipToGroupEnd.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Composer composer2 = composer;
                Modifier modifier = JavaComposeBridge.padding(Modifier.Companion, 8, 0.0f);
                ComposerKt.sourceInformationMarkerStart(composer2, 844473419, "");
                // Center arrangement together with vertical centering places the single text in
                // the middle of the row.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer2, 54);
                int compositeKeyHash = LayoutGroups.startLayout(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> getConstructor = ComposeUiNode.Companion.getConstructor();
                ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
                // A node can only be emitted when an applier is present; without one,
                // invalidApplier throws and the trailing throw is never reached.
                if (composer2.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                // On first composition a new UI node is created, and on recomposition the existing
                // node is reused. After that the measure policy, composition locals, key hash and
                // modifier are applied to it.
                if (composer2.getInserting()) {
                    composer2.createNode(getConstructor);
                } else {
                    composer2.useNode();
                }
                JavaComposeBridge.updaterSet(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaComposeBridge.updaterSet(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                JavaComposeBridge.updaterSet(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                JavaComposeBridge.updaterReconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                JavaComposeBridge.updaterSet(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart(composer2, 1456264949, "");
                ComposerKt.sourceInformationMarkerStart(composer2, -1926143011, "");
                TextStyle textStyle = KdsTheme.getTypography(composer2).label.small;
                // The text gets the stored color and the small label typography from KdsTheme.
                JavaComposeBridge.text(labelText, null, this.color, null, 0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(3), 0L, 2, false, 2, 0, null, textStyle, composer2, 0, 24960, 109562);
                // This is the only call after the text; the markers and the reusable node opened
                // above have no end calls elsewhere in this method.
                InsetsPaddingListener.endSourceMarkers(composer2, composer2, composer2, composer2, composer2);
                return Unit.INSTANCE;
            default:
                Integer iconResId = (Integer) this.content;
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (!composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Composer composer4 = composer3;
                if (iconResId == null) {
                    // The null and non-null branches use different group keys, so switching
                    // between icon and no icon replaces the group instead of mismatching slots.
                    // With a null id the group stays empty.
                    composer4.startReplaceGroup(-873592359);
                } else {
                    composer4.startReplaceGroup(-873592358);
                    Modifier iconModifier = JavaComposeBridge.padding(Modifier.Companion, 3);
                    Painter painter = PainterResources_androidKt.painterResource(iconResId.intValue(), composer4, 0);
                    // "Selected" is the icon's accessibility description.
                    JavaComposeBridge.icon(painter, "Selected", iconModifier, this.color, composer4, Painter.$stable | 432, 0);
                }
                composer4.endReplaceGroup();
                return Unit.INSTANCE;
        }
    }
}
