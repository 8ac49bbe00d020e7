/*
 * Draws a pulsing placeholder layout inside an outer column. That column holds a padded header box
 * with a round icon and a title line, then a padded body column. The body column holds text lines,
 * an icon placeholder, a row with an avatar circle and a button shape, and four repeated items.
 * One pulse animation between the theme's skeleton start and end colors is created per call, and
 * every placeholder gets a remembered color provider built around that same animation state.
 * Layout nodes are emitted by hand through the Composer; each one checks the applier, creates or
 * reuses its node, and runs the property setters before its children. After the restart group
 * ends, the method registers a lambda so Compose can rerun it.
 */
package casino.composables.common.evdeNex;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import renbeTo.presentation.components.AnimatedColorProvider;
import renbeTo.presentation.components.BetBuilderColorSupplier;
import renbeTo.presentation.components.BetBuilderIconColorSupplier;
import renbeTo.presentation.components.BetBuilderTextColorSupplier;
import renbeTo.presentation.components.SecondaryAnimatedColorProvider;

import casino.composables.common.evdeNex.skeletons.SkeletonComponents;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.models.MarketCardUtils;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.Nullable;

public final class EvdeNexSkeleton {

    /**
     * changedFlags drives both the skip check and the restart lambda. modifier applies only to the
     * outer column; every inner layout builds on the empty Modifier.
     */
    public static final void SkeletonContent(int changedFlags, @Nullable Composer $composer, @Nullable Modifier modifier) {
        // Both the drawing path and the skipping path reach endRestartGroup at the end, which
        // closes this group.
        Composer $composer2 = $composer.startRestartGroup(1998547526);
        // The first argument is false only when the low two flag bits equal 2, as with
        // changedFlags 2. Then the composer may skip, while flags 0 or 3 lead to drawing.
        if ($composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // This single animation feeds every placeholder below. The start and end colors are
            // read from KdsTheme on each composition, and the trailing 0 and 4 are passed as
            // given.
            InfiniteTransition.a_2 colorState = PulseLoaderKt.animatePulse(KdsTheme.getColorScheme($composer2).getBackground().getSkeleton().getStart(),
                    KdsTheme.getColorScheme($composer2).getBackground().getSkeleton().getEnd(), 0, $composer2, 0, 4);
            ComposerKt.sourceInformationMarkerStart($composer2, 1341605231, "");
            // This top arrangement and start alignment are reused for the body column further
            // down.
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer2, 0);
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
            // This is the only place the caller's modifier is materialized.
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer2, modifier);
            // This one node constructor serves every layout node created in this method.
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            // A node can only be emitted with an applier. Without one, invalidApplier throws, so
            // the throw null after it is never reached.
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition the node is created; on later compositions the existing
            // node is reused. The setters below run against whichever node is current.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            // These setters are fetched once and reused for the box, the body column and the row
            // nodes.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters run in the Compose layout order: measure policy, composition locals, key
            // hash, reuse assertion, then modifier.
            JavaComposeBridge.updaterSet($composer2, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet($composer2, columnLocals, setLocals);
            // Boxed to Integer to match the key-hash setter's Integer parameter.
            Integer columnKeyHashValue = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet($composer2, columnKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyReuse = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile($composer2, applyReuse);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet($composer2, columnModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer2, -1432876641, "");
            // Header: round icon placeholder with a title line
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The header spans the full width and is padded by 8.
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // 8 is the shared gap. It is used for the header padding, the small vertical gaps, the
            // row modifier, the gap after the avatar and the gap before each repeated item.
            float spacing = 8;
            Modifier headerModifier = JavaComposeBridge.padding(fullWidth, spacing);
            ComposerKt.sourceInformationMarkerStart($composer2, 1042775818, "");
            // A top-start box policy with propagateMinConstraints false. Its two children each get
            // their own alignment.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap boxLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer2, headerModifier);
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            JavaComposeBridge.updaterSet($composer2, boxPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet($composer2, boxLocals, setLocals);
            // Given the same key-hash setter and reuse function that the outer column applies
            // inline, between the locals and the modifier.
            SerializerHelpers.setComposeContent(boxKeyHash, $composer2, setKeyHash, $composer2, applyReuse);
            JavaComposeBridge.updaterSet($composer2, boxModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer2, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart($composer2, -995136502, "");
            androidx.compose.ui.d iconAlignment = androidx.compose.ui.Alignment.Companion.getCenterStart();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Modifier iconModifier = boxScope.a(iconAlignment, modifierCompanion);
            // The header icon placeholder is a 40 by 40 circle placed at center-start.
            float iconSize = 40;
            androidx.compose.ui.unit.Dp iconWidth = JavaComposeBridge.dp(iconSize);
            androidx.compose.ui.unit.Dp iconHeight = JavaComposeBridge.dp(iconSize);
            androidx.compose.foundation.shape.RoundedCornerShape circleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            ComposerKt.sourceInformationMarkerStart($composer2, -1556116053, "");
            // Remembered keyed on colorState. A new provider is built only when colorState differs
            // from the last composition, or when the slot still holds the Empty sentinel on first
            // composition.
            boolean iconChanged = $composer2.changed(colorState);
            Object iconColor = $composer2.rememberedValue();
            // Empty marks a slot that has never been written. Every remembered provider below
            // compares against this same sentinel.
            Object empty = Composer.Companion.getEmpty();
            if (iconChanged || iconColor == empty) {
                iconColor = new IconPulseColor(colorState, 0);
                $composer2.updateRememberedValue(iconColor);
            }
            Function0 iconColorProvider = (Function0) iconColor;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            SkeletonKt.SkeletonBox(iconModifier, iconWidth, iconHeight, circleShape, iconColorProvider, $composer2, 432, 0);
            // The title placeholder gets center alignment in the same box.
            Modifier titleModifier = boxScope.a(androidx.compose.ui.Alignment.Companion.getCenter(), modifierCompanion);
            ComposerKt.sourceInformationMarkerStart($composer2, -1556113461, "");
            boolean titleChanged = $composer2.changed(colorState);
            Object titleColor = $composer2.rememberedValue();
            if (titleChanged || titleColor == empty) {
                titleColor = new TitlePulseColor(colorState, 0);
                $composer2.updateRememberedValue(titleColor);
            }
            Function0 titleColorProvider = (Function0) titleColor;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            // Passes the aligned modifier, while the body's text lines below pass null.
            SkeletonComponents.drawTextSkeleton(titleModifier, 0.0F, 0.0F, titleColorProvider, $composer2, 0, 6);
            // Sits after the header's last child and before the body column starts, marking where
            // the box's children stop.
            SerializerHelpers.endNodeGroups($composer2, $composer2, $composer2, $composer2, $composer2);
            // Body: text lines, a row with avatar and button, then four list placeholders
            Modifier contentWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // 16 pads the body column and is reused as the corner radius of the button
            // placeholder.
            float contentPadding = 16;
            Modifier contentModifier = JavaComposeBridge.padding(contentWidth, contentPadding);
            ComposerKt.sourceInformationMarkerStart($composer2, 1341605231, "");
            // The same top-start column policy as the outer column, computed again for this node.
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer2, 0);
            int contentKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap contentLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier($composer2, contentModifier);
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            JavaComposeBridge.updaterSet($composer2, contentPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet($composer2, contentLocals, setLocals);
            SerializerHelpers.setComposeContent(contentKeyHash, $composer2, setKeyHash, $composer2, applyReuse);
            JavaComposeBridge.updaterSet($composer2, contentMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer2, -1929199938, "");
            ComposerKt.sourceInformationMarkerStart($composer2, 1184693307, "");
            // Same remembering rule as in the header: each provider has its own slot, keyed on
            // colorState.
            boolean firstLineChanged = $composer2.changed(colorState);
            Object firstLineColor = $composer2.rememberedValue();
            if (firstLineChanged || firstLineColor == empty) {
                firstLineColor = new LinePulseColor(colorState, 0);
                $composer2.updateRememberedValue(firstLineColor);
            }
            Function0 firstLineColorProvider = (Function0) firstLineColor;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            // Passes a null modifier; the 7 is passed as given.
            SkeletonComponents.drawTextSkeleton(null, 0.0F, 0.0F, firstLineColorProvider, $composer2, 0, 7);
            // Given a modifier 8 high on the empty Modifier.
            a3.a($composer2, JavaComposeBridge.height(modifierCompanion, spacing));
            ComposerKt.sourceInformationMarkerStart($composer2, 1184696123, "");
            boolean firstIconChanged = $composer2.changed(colorState);
            Object firstIconColor = $composer2.rememberedValue();
            if (firstIconChanged || firstIconColor == empty) {
                firstIconColor = new AnimatedColorProvider(colorState, 1);
                $composer2.updateRememberedValue(firstIconColor);
            }
            Function0 firstIconColorProvider = (Function0) firstIconColor;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            SkeletonComponents.drawIconSkeleton(0.0F, 0, $composer2, null, firstIconColorProvider);
            // At 20 high, this is the largest vertical gap in the body, between the icon
            // placeholder and the second text line.
            a3.a($composer2, JavaComposeBridge.height(modifierCompanion, 20));
            ComposerKt.sourceInformationMarkerStart($composer2, 1184699003, "");
            boolean secondLineChanged = $composer2.changed(colorState);
            Object secondLineColor = $composer2.rememberedValue();
            if (secondLineChanged || secondLineColor == empty) {
                secondLineColor = new BetBuilderColorSupplier(colorState, 1);
                $composer2.updateRememberedValue(secondLineColor);
            }
            Function0 secondLineColorProvider = (Function0) secondLineColor;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            SkeletonComponents.drawTextSkeleton(null, 0.0F, 0.0F, secondLineColorProvider, $composer2, 0, 7);
            // The row modifier is built from the 8 spacing and a full-width fraction of 1.0.
            Modifier rowModifier = InsightCardsUtils.spacerThenFillWidth(modifierCompanion, spacing, $composer2, modifierCompanion, 1.0F);
            ComposerKt.sourceInformationMarkerStart($composer2, 844473419, "");
            // Start arrangement and top alignment place the avatar first, with the button after
            // it.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), $composer2, 0);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rowLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            JavaComposeBridge.updaterSet($composer2, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet($composer2, rowLocals, setLocals);
            SerializerHelpers.setComposeContent(rowKeyHash, $composer2, setKeyHash, $composer2, applyReuse);
            JavaComposeBridge.updaterSet($composer2, rowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer2, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart($composer2, 756555741, "");
            // The avatar placeholder is a 24 by 24 circle that reuses the header's circle shape.
            float avatarSize = 24;
            androidx.compose.ui.unit.Dp avatarWidth = JavaComposeBridge.dp(avatarSize);
            androidx.compose.ui.unit.Dp avatarHeight = LayoutHelpers.dpWithMarkerStart(avatarSize, -1915253569, $composer2, "");
            boolean avatarChanged = $composer2.changed(colorState);
            Object avatarColor = $composer2.rememberedValue();
            if (avatarChanged || avatarColor == empty) {
                avatarColor = new BetBuilderIconColorSupplier(colorState, 1);
                $composer2.updateRememberedValue(avatarColor);
            }
            Function0 avatarColorProvider = (Function0) avatarColor;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            SkeletonKt.SkeletonBox(null, avatarWidth, avatarHeight, circleShape, avatarColorProvider, $composer2, 432, 1);
            // Given a modifier 8 wide, placed between the avatar and the button.
            a3.a($composer2, JavaComposeBridge.width(modifierCompanion, spacing));
            // The weight must be positive; with the constant 1.0 this check passes and nothing is
            // thrown.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true makes the button span the row width left after the
            // avatar and the gap.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // The button placeholder is 36 high with corners rounded by 16. It receives no width
            // of its own, only the weight.
            androidx.compose.ui.unit.Dp buttonHeight = JavaComposeBridge.dp(36);
            androidx.compose.foundation.shape.RoundedCornerShape buttonShape = JavaComposeBridge.roundedCornerShape(contentPadding);
            ComposerKt.sourceInformationMarkerStart($composer2, -1915245505, "");
            boolean buttonChanged = $composer2.changed(colorState);
            Object buttonColor = $composer2.rememberedValue();
            if (buttonChanged || buttonColor == empty) {
                buttonColor = new BetBuilderTextColorSupplier(colorState, 1);
                $composer2.updateRememberedValue(buttonColor);
            }
            Function0 buttonColorProvider = (Function0) buttonColor;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            SkeletonKt.SkeletonBox(weight, null, buttonHeight, buttonShape, buttonColorProvider, $composer2, 384, 2);
            SerializerHelpers.endNodeGroups($composer2, $composer2, $composer2, $composer2, $composer2);
            // The repeated items go in a replace group of their own, separate from the fixed
            // placeholders above.
            $composer2.startReplaceGroup(1184717262);
            // IntRange(1, 4, 1) yields 1, 2, 3 and 4, so the loop body runs four times; the index
            // itself is discarded.
            Iterator iterator = new IntRange(1, 4, 1).iterator();
            while (((kotlin.ranges.i) iterator).c) {
                ((kotlin.collections.f0) iterator).nextInt();
                a3.a($composer2, JavaComposeBridge.height(modifierCompanion, spacing));
                ComposerKt.sourceInformationMarkerStart($composer2, -445670541, "");
                // Each pass reaches this remember call again, but slots are positional, so each of
                // the four items gets its own remembered provider.
                boolean itemChanged = $composer2.changed(colorState);
                Object itemColor = $composer2.rememberedValue();
                if (itemChanged || itemColor == empty) {
                    itemColor = new SecondaryAnimatedColorProvider(colorState, 1);
                    $composer2.updateRememberedValue(itemColor);
                }
                Function0 itemColorProvider = (Function0) itemColor;
                ComposerKt.sourceInformationMarkerEnd($composer2);
                SkeletonComponents.drawIconSkeleton(0.0F, 0, $composer2, null, itemColorProvider);
            }
            // These calls come after the fourth item, where the body column's and the outer
            // column's children stop.
            InsetsPaddingListener.endNodeGroups($composer2, $composer2, $composer2, $composer2, $composer2);
            MarketCardUtils.endNodeGroups($composer2, $composer2, $composer2, $composer2, $composer2);
            ComposerKt.sourceInformationMarkerEnd($composer2);
        } else {
            // Skipping leaves the nodes emitted earlier in place, unchanged.
            $composer2.skipToGroupEnd();
        }
        // When the scope is non-null, Compose can rerun this method on its own. The lambda gets
        // the same modifier and changedFlags, so a rerun draws the same layout.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new SkeletonRestartLambda(modifier, changedFlags, 0));
        }
    }

    /**
     * Returns the state's current value as a packed long color, converted through colorValue.
     * Calling getValue inside composition or drawing subscribes that reader to the state.
     */
    public static final long getAnimatedColor(State state) {
        return arch.compose.JavaComposeBridge.colorValue(state.getValue());
    }
}
