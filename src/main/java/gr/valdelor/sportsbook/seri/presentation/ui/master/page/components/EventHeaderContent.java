/*
 * Composable body that lays out a box, clipped to a 16-radius rounded shape and given the $color
 * brush, holding a column of two full-width text lines for $primaryText and $secondaryText. The
 * three constructor values are captured once and read on every composition. invoke builds the box
 * node, then the column node inside it, then the two texts, and finally closes the column's and
 * the box's groups, so the calls must stay in that nesting order. Both layout nodes share one node
 * factory and one set of node setter functions, fetched before the box is created.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arch.compose_theme.TextStyles;

import com.raltefen.kds.KdsTheme;

import BranoLio.ui.GroupEnds;
import BranoLio.ui.LayoutGroups;
import BranoLio.ui.NodeSetters;
import BranoLio.ui.ThemeTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so the Compose runtime can call it as content with a Composer and a
 * changed-flags int.
 */
public final class EventHeaderContent implements Function2 {
    public final androidx.compose.ui.graphics.Brush $color;
    public final String $primaryText;
    public final String $secondaryText;

    public EventHeaderContent(androidx.compose.ui.graphics.Brush color, String primaryText, String secondaryText) {
        this.$color = color;
        this.$primaryText = primaryText;
        this.$secondaryText = secondaryText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the changed flags equal 2, the caller reports nothing changed
        // and shouldExecute may return false; the body is then skipped through skipToGroupEnd and
        // the earlier box and texts stay as they were.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The value 16 is used twice: as the fourth padding argument on the box and as the
            // clip shape's corner radius, so changing it moves both.
            float cornerRadius = 16;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Modifier order matters: the clip follows the padding, so the rounded clip applies
            // inside the padded area, and the call taking the brush is chained after the clip.
            Modifier background = androidx.compose.foundation.g.b(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.padding(modifierCompanion, 0.0F, 0.0F, 0.0F,
                    cornerRadius), JavaComposeBridge.roundedCornerShape(cornerRadius)), this.$color, null, 6);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // The box aligns children to the top start, and the false argument keeps it from
            // passing minimum constraints down to them.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A UI node needs an applier; invalidApplier throws when there is none, so no node is
            // created below without one.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition the node is built from the factory; on recomposition the
            // existing node is reused and only the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setter functions are kept in locals so the column node below can reuse them
            // instead of fetching them again.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, boxLocalMap, setLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, boxKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, boxModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, 210514903, "");
            float verticalPadding = 8;
            // Column padding arguments are 16, 8, 75 and 8; for example, if 16 and 75 are the two
            // horizontal sides, a 300-wide box leaves 300 - 16 - 75 = 209 for the text lines.
            Modifier columnPadding = JavaComposeBridge.padding(modifierCompanion, cornerRadius, verticalPadding, 75, verticalPadding);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // The column stacks children from the top and aligns each one to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnPadding);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, columnLocalMap, setLocalMap);
            // One helper sets the key hash and runs the node init step, which the box did in two
            // separate calls.
            NodeSetters.setHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode);
            JavaComposeBridge.updaterSet(composer, columnModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            // The primary line's color comes from ThemeTokens, while the secondary line's comes
            // from KdsTheme's text scheme; both read main.secondary, but from different sources.
            long primaryColor = ThemeTokens.colorsWithMarker(1527845900, composer, composer,
                    "C141@4879L6,139@4800L430,151@5330L6,149@5251L430:EventHeaderItem.kt#zhwyof").main.secondary;
            androidx.compose.ui.text.TextStyle textStyle = TextStyles.headerText;
            Modifier primaryModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.ui.text.style.TextAlign primaryAlign = JavaComposeBridge.textAlign(5);
            // Both text calls pass the same style, full-width modifier, textAlign(5) and other
            // arguments; they differ only in the string and where the color comes from.
            JavaComposeBridge.text(this.$primaryText, primaryModifier, primaryColor, null, 0L, null, null, null, 0L, null, primaryAlign, 0L, 2, false, 1, 0, null, textStyle, composer, 48, 12607872, 109560);
            long secondaryColor = KdsTheme.getColorScheme(composer).getText().main.secondary;
            Modifier secondaryModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.ui.text.style.TextAlign secondaryAlign = JavaComposeBridge.textAlign(5);
            JavaComposeBridge.text(this.$secondaryText, secondaryModifier, secondaryColor, null, 0L, null, null, null, 0L, null, secondaryAlign, 0L, 2, false, 1, 0, null, textStyle, composer, 48, 12607872, 109560);
            // Two group closings balance the two layouts opened above: the column first, then the
            // box.
            GroupEnds.endNodeGroups(composer, composer, composer, composer, composer);
            GroupEnds.endNodeGroups(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
