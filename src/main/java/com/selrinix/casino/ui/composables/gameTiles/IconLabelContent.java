/*
 * Supplies two composable bodies, chosen by $kind, that show a small optional icon beside a text
 * label. Kind 0 lays out the row itself. It builds a padded modifier with a minimum height and a
 * horizontal row measure policy, then emits or reuses one layout node and sets that node's policy,
 * locals, key hash and modifier. It then emits the optional icon and the label inside the node
 * before closing the row. Any other kind hands the same icon id and label to
 * SmallIconParameters.IconLabelRow. Both constructors store the same two values and differ only in
 * the kind they fix.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import BranoLio.ui.LayoutEndOutline;
import BranoLio.ui.LayoutStartOutline;
import social.onboarding.presentation.privacySelection.SmallIconParameters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconLabelContent implements Function2 {
    // Selects which composable body the lambda runs.
    public final int $kind;
    /**
     * Drawable resource id for the icon; kind 0 shows it only when the id passes the check further
     * down.
     */
    public final int $iconRes;
    public final String $label;

    public IconLabelContent(int iconRes, String label) {
        $kind = 0;
        $iconRes = iconRes;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = $kind;
        int iconRes = $iconRes;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Whether (changed & 3) differs from 2 is passed as the "parameters changed"
                    // flag. A mask of 2 reports no change, which lets the composer skip the body
                    // and call skipToGroupEnd; masks of 0, 1 or 3 report a change.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier.Companion companion = Modifier.Companion;
                        // Minimum height 16; NaN as the maximum leaves the upper bound open.
                        Modifier sized = arch.compose.JavaComposeBridge.heightIn(companion, 16, Float.NaN);
                        float spacing = 2;
                        Modifier padded = JavaComposeBridge.padding(sized, 4, spacing);
                        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                        // The same value 2 used for padding also spaces the icon from the label,
                        // and the row centres its children vertically.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = JavaComposeBridge.arrangementSpacedBy(spacing);
                        ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacedBy, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
                        int keyHash = LayoutStartOutline.startLayout(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        Applier applier = composer.getApplier();
                        Number icon = null;
                        // A null applier means this composer cannot hold UI nodes, so
                        // invalidApplier raises an error instead of building the row.
                        if (applier == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // On first composition a new node is built from the constructor; on
                        // recomposition the existing node is reused. The updaterSet calls below
                        // must come after this step so they write to that current node.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        JavaComposeBridge.updaterSet(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -2111940264, "");
                        Number boxedIcon = iconRes;
                        // The icon is drawn only when the resource id passes the check.
                        if (androidx.javascriptengine.d.c(iconRes)) {
                            icon = boxedIcon;
                        }
                        // The absent-icon and present-icon cases use different replace-group keys.
                        // Their slots stay apart, so showing or hiding the icon replaces the group
                        // instead of mixing its state.
                        if (icon == null) {
                            composer.startReplaceGroup(-2111909855);
                        } else {
                            composer.startReplaceGroup(-2111909854);
                            int iconId = icon.intValue();
                            // The icon is drawn 12 units square, with no content description.
                            Modifier iconModifier = JavaComposeBridge.size(companion, 12);
                            JavaComposeBridge.icon(PainterResources_androidKt.painterResource(iconId, composer, 0), null, iconModifier,
                                    androidx.compose.ui.graphics.e0.k, composer, Painter.$stable | 0xdb0, 0);
                        }
                        composer.endReplaceGroup();
                        // The label's text style and colour come from the KdsTheme label tokens.
                        TextStyle textStyle = KdsTheme.typography(composer).textStyles.label;
                        long textColor = KdsTheme.colors(composer).getText().label.color;
                        androidx.compose.ui.text.style.TextAlign textAlign = JavaComposeBridge.textAlign(5);
                        JavaComposeBridge.text($label, null, textColor, null, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, 1, 0, null, textStyle,
                                composer, 0, 24960, 109562);
                        // Closes the node and groups opened above, so it pairs with the
                        // startLayout and source marker calls that precede the children.
                        LayoutEndOutline.endRow(composer, composer, composer, composer, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The delegating branch does not use the incoming mask and always passes
                    // updateChangedFlags(1).
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SmallIconParameters.IconLabelRow($label, iconRes, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the same two fields as the two-argument form but fixes kind 1, the delegating branch.
     */
    public IconLabelContent(int iconRes, String label, int marker) {
        $kind = 1;
        $iconRes = iconRes;
        this.$label = label;
    }
}
