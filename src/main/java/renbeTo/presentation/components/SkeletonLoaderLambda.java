/*
 * Draws one of several loading layouts as a Compose content function. invoke receives the Composer
 * and the caller's changed-flags Integer, and the variant fixed at construction chooses the
 * layout. Variants 0, 1 and 2 hand onRetry to an existing skeleton composable with fixed flags.
 * Variants 3, 4 and every other value build column, box or row layout nodes directly against the
 * Composer and fill them with SkeletonBox calls sized from KdsTheme values. Each inline branch
 * opens a node, sets its measure policy, locals, key hash and modifier, emits its children, and
 * then ends them through the helper calls that follow the last child.
 */
package renbeTo.presentation.components;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.ResponseParser;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.InsetsPaddingHandler;
import BranoLio.ui.models.MarketCardUtils;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.p;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;

import notificationCenter.features.notificationsList.presentation.components.skeleton.NotificationSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.profileSettings.presentation.actions.editAvatar.gallery.SocialGalleryKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import arch.compose.JavaComposeBridge;

/**
 * Acts as a composable content function: the first argument must be a Composer and the second an
 * Integer of changed flags, and every branch returns Unit.INSTANCE.
 */
public final class SkeletonLoaderLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 delegate, 3 and 4 build their own nodes, and any
     * other value, including negatives, falls to the default row layout.
     */
    public final int variant;
    /**
     * Forwarded unchanged to each delegate and to every SkeletonBox call; invoke never calls it
     * itself.
     */
    public final Function0 onRetry;

    /**
     * Sets the two fields that invoke reads on every call.
     */
    public SkeletonLoaderLambda(int changed, int variant, Function0 onRetry) {
        this.variant = variant;
        this.onRetry = onRetry;
    }

    // Renders the skeleton layout selected by variant; variants 3 and up emit their layout nodes inline.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Holds the caller's changed bitmask in the inline branches, where it decides whether the
        // body may be skipped.
        int intValue;
        int variant = this.variant;
        Function0 onRetry = this.onRetry;
        // Start alignment is shared by every column measure policy built below, in variants 3 and
        // 4 and in the default branch's inner column.
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer is cast only to fail fast on a wrong or null argument; the delegate
                // gets fixed flags instead (7 here, 1 in cases 1 and 2), so the caller's bitmask
                // is not passed on.
                BetBuilderSkeletons.ChipRowSkeleton(onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NotificationSkeletonKt.NotificationCardSkeleton(onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SocialGalleryKt.SocialGallery(onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                // Only the inline branches read this value; the delegating branches above just
                // null-check it.
                intValue = ((Integer) obj2).intValue();
                // Example: flags 2 or 6 have low bits 10, so the first argument is false and the
                // composer may skip the body; flags 0, 1 or 3 give true and the body runs. Bit 0
                // of the flags goes in as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Outer column padding comes from the theme's content padding, read through
                    // the composer, so this must run inside composition.
                    Modifier paddedModifier = JavaComposeBridge.padding(y2.c, KdsTheme.getSemanticsLocal(composer).getContentPadding());
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    // Top arrangement stacks the card box, the chip box and the spacer from the
                    // top, all on the start edge.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
                    // The key hash is taken before the node is created and written to it by the
                    // key-hash setter further down, tying stored state to this position.
                    int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Materializing against the composer resolves any composed modifier elements
                    // in paddedModifier before it is stored on the node.
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // Kept in a local because the nested box node in this branch is created from
                    // the same factory.
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // A missing applier means there is no node tree to receive nodes;
                    // invalidApplier throws in that case, so nothing below runs.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a new node is created; on recomposition the existing
                    // node at this slot is reused, which is why the setters below must run on both
                    // paths.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Setters are held in locals because the nested box node below applies the
                    // same setters in the same order.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaComposeBridge.updaterSet(composer, columnMeasurePolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaComposeBridge.updaterSet(composer, localMap, setLocalMap);
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    JavaComposeBridge.updaterSet(composer, Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    // Reconciling sits between the key-hash and modifier setters, the same order
                    // the nested box follows.
                    Function1<ComposeUiNode, Unit> applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    JavaComposeBridge.updaterReconcile(composer, applyUpdate);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    JavaComposeBridge.updaterSet(composer, materializedModifier, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo");
                    ComposerKt.sourceInformationMarkerStart(composer, 1120514852, "");
                    Modifier fullWidthModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // The guard compares the literal 1.0f with zero, so it can never throw; it
                    // checks the same value passed to ResponseParser.applyModifier below.
                    if (!(1.0f > 0.0d)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    Modifier weightedModifier = ResponseParser.applyModifier(1.0f, fullWidthModifier, true);
                    // Corner radius comes from the theme's cardRadius, so this box's corners
                    // follow the theme's card radius.
                    RoundedCornerShape cardShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).cardRadius);
                    // Width and height arguments are left null here, unlike the chip boxes below,
                    // which pass dp sizes.
                    SkeletonKt.SkeletonBox(weightedModifier, null, null, cardShape, onRetry, composer, 0, 6);
                    // Row box under the card: MarketCardUtils.applyPaddingModifiers receives
                    // rowHeight and 1.0f, then horizontal padding from the theme is added with
                    // zero vertical padding.
                    Modifier boxModifier = arch.compose.JavaComposeBridge.padding(MarketCardUtils.applyPaddingModifiers(modifierCompanion,
                            KdsTheme.getTextSemantics(composer).rowHeight, composer, modifierCompanion, 1.0f), KdsTheme.getSemanticsLocal(composer).getHorizontalPadding(),
                            0.0F);
                    ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                    // Top-start alignment with propagateMinConstraints off; each chip below is
                    // also given its own alignment value, CenterStart or CenterEnd.
                    MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    // The same key-hash and locals capture as the outer column, repeated because
                    // this box is a separate node.
                    int boxCompositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedBoxModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // Created from the factory fetched for the outer column.
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, boxMeasurePolicy, setMeasurePolicy);
                    JavaComposeBridge.updaterSet(composer, boxLocalMap, setLocalMap);
                    // Here the key-hash setter and the reconcile step are handed together to
                    // SerializerHelpers.setComposeContent, in place of the separate calls used for
                    // the outer column.
                    SerializerHelpers.setComposeContent(boxCompositeKeyHash, composer, setCompositeKeyHash, composer, applyUpdate);
                    JavaComposeBridge.updaterSet(composer, materializedBoxModifier, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -1768223786, "");
                    // Left chip: 59 dp wide and as tall as the theme's text height, with
                    // chip-radius corners and CenterStart alignment.
                    float textHeight = KdsTheme.getTextSemantics(composer).textHeight;
                    RoundedCornerShape chipShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).chipRadius);
                    Modifier startAligned = p.a.a(androidx.compose.ui.Alignment.Companion.getCenterStart(), modifierCompanion);
                    SkeletonKt.SkeletonBox(startAligned, JavaComposeBridge.dp(59), JavaComposeBridge.dp(textHeight), chipShape, onRetry, composer, 48, 0);
                    // Right chip: width from iconSize and height from textHeight, with CenterEnd
                    // alignment, so it sits opposite the left chip in the same box.
                    float iconSize = KdsTheme.getTextSemantics(composer).getIconSize();
                    float secondTextHeight = KdsTheme.getTextSemantics(composer).textHeight;
                    RoundedCornerShape secondChipShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).chipRadius);
                    Modifier endAligned = p.a.a(androidx.compose.ui.Alignment.Companion.getCenterEnd(), modifierCompanion);
                    SkeletonKt.SkeletonBox(endAligned, JavaComposeBridge.dp(iconSize), JavaComposeBridge.dp(secondTextHeight), secondChipShape, onRetry, composer, 0, 0);
                    // Called after the box's last child, so the spacer added next comes after the
                    // box in the column.
                    InsetsPaddingListener.endLayoutNodes(composer, composer, composer, composer, composer);
                    // Spacer height is the theme's smallTextHeight.
                    InsetsPaddingHandler.addSpacer(modifierCompanion, KdsTheme.getTextSemantics(composer).smallTextHeight, composer, composer, composer);
                    // Ends the remaining layout groups opened for the outer column before the
                    // branch returns.
                    DualRoleCallback.endLayoutGroups(composer, composer, composer);
                } else {
                    // When skipping, the nodes emitted earlier stay in place unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Full-width column inset by the theme's card padding.
                    Modifier fullWidthModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    Modifier paddedModifier = JavaComposeBridge.padding(fullWidthModifier, KdsTheme.getSemanticsLocal(composer).getCardPadding());
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
                    int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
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
                    // The setters are fetched inline here, not kept in locals, because this branch
                    // creates only one node.
                    JavaComposeBridge.updaterSet(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo");
                    ComposerKt.sourceInformationMarkerStart(composer, -1896734844, "");
                    // Image area: full width and a fixed height of 184, with card-radius corners.
                    Modifier imageModifier = JavaComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 184);
                    SkeletonKt.SkeletonBox(imageModifier, null, null, JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).cardRadius), onRetry, composer, 6, 6);
                    // A modifier with the theme's gapHeight is passed to a3.a between the image
                    // box and the button box.
                    a3.a(composer, JavaComposeBridge.height(modifierCompanion, KdsTheme.getTextSemantics(composer).gapHeight));
                    float textHeight = KdsTheme.getTextSemantics(composer).textHeight;
                    // Button box 120 dp wide and textHeight tall with buttonRadius corners; its
                    // first argument is null rather than a modifier.
                    SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(120), JavaComposeBridge.dp(textHeight), JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).buttonRadius), onRetry, composer, 48, 1);
                    // A single end call follows the last child, since this branch opens no nested
                    // node.
                    InsetsPaddingListener.endLayoutNodes(composer, composer, composer, composer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every variant other than 0 to 4: a row holding a circular icon, a
            // weighted text column and a trailing value box.
            default: {
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier fullWidthModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // The second padding argument is contentPadding for the horizontal inset and
                    // the third is verticalPadding, matching the horizontal-then-vertical order
                    // used for the chip box.
                    float verticalPadding = KdsTheme.getSemanticsLocal(composer).getVerticalPadding();
                    Modifier paddedModifier = JavaComposeBridge.padding(fullWidthModifier, KdsTheme.getSemanticsLocal(composer).getContentPadding(), verticalPadding);
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    // Children are spaced by the same contentPadding, so the gaps between icon,
                    // column and value box equal the horizontal inset.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getContentPadding());
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    // Children are centred vertically, so the icon and value box line up with the
                    // middle of the two-line column.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
                    int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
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
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaComposeBridge.updaterSet(composer, rowMeasurePolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaComposeBridge.updaterSet(composer, localMap, setLocalMap);
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    JavaComposeBridge.updaterSet(composer, Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    Function1<ComposeUiNode, Unit> applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    JavaComposeBridge.updaterReconcile(composer, applyUpdate);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    JavaComposeBridge.updaterSet(composer, materializedModifier, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 1621471507, "");
                    // Icon box: a circle whose side is the theme's iconSize.
                    Modifier iconModifier = JavaComposeBridge.size(modifierCompanion, KdsTheme.getTextSemantics(composer).getIconSize());
                    RoundedCornerShape iconShape = RoundedCornerShapeKt.getCircleShape();
                    SkeletonKt.SkeletonBox(iconModifier, null, null, iconShape, onRetry, composer, 0, 6);
                    // The literal 1.0f is checked against zero, so this never throws; the same
                    // 1.0f is the weight below.
                    if (!(1.0f > 0.0d)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true makes the text column take all row width left after
                    // the fixed-size children and the spacing. Example: inner width 320, icon 24,
                    // value box 56 and two gaps of 16 leave 320 - 24 - 56 - 32 = 208 for the
                    // column.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
                    // Title and label inside the column are separated by the theme's itemSpacing.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getItemSpacing());
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, composer, 0);
                    int columnCompositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // Created from the row's factory, which is reused for this nested column.
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, columnMeasurePolicy, setMeasurePolicy);
                    JavaComposeBridge.updaterSet(composer, columnLocalMap, setLocalMap);
                    // The key-hash setter and reconcile step are combined, as in the variant 3
                    // box.
                    SerializerHelpers.setComposeContent(columnCompositeKeyHash, composer, setCompositeKeyHash, composer, applyUpdate);
                    JavaComposeBridge.updaterSet(composer, materializedColumnModifier, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo");
                    ComposerKt.sourceInformationMarkerStart(composer, -1487876558, "");
                    // Title bar: 128 dp by smallTextHeight, with textRadius corners.
                    float smallTextHeight = KdsTheme.getTextSemantics(composer).smallTextHeight;
                    RoundedCornerShape titleShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).textRadius);
                    SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(128), JavaComposeBridge.dp(smallTextHeight), titleShape, onRetry, composer, 48, 1);
                    // Label bar sized from the theme's labelWidth and labelHeight.
                    float labelWidth = KdsTheme.getTextSemantics(composer).labelWidth;
                    float labelHeight = KdsTheme.getTextSemantics(composer).labelHeight;
                    RoundedCornerShape labelShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).textRadius);
                    SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(labelWidth), JavaComposeBridge.dp(labelHeight), labelShape, onRetry, composer, 0, 1);
                    // Called after the column's last child, so the value box that follows comes
                    // after the column in the row.
                    InsetsPaddingListener.endLayoutNodes(composer, composer, composer, composer, composer);
                    // Trailing value box sized from valueWidth and valueHeight, with cardRadius
                    // corners.
                    float valueWidth = KdsTheme.getTextSemantics(composer).valueWidth;
                    float valueHeight = KdsTheme.getTextSemantics(composer).valueHeight;
                    RoundedCornerShape valueShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).cardRadius);
                    SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(valueWidth), JavaComposeBridge.dp(valueHeight), valueShape, onRetry, composer, 0, 1);
                    // Second end call, placed after the row's last child.
                    InsetsPaddingListener.endLayoutNodes(composer, composer, composer, composer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Two-argument form; sets the same two fields as the other constructor.
     */
    public SkeletonLoaderLambda(int variant, Function0 onRetry) {
        this.variant = variant;
        this.onRetry = onRetry;
    }
}
