/*
 * Draws the loading placeholder for a marketplace item details screen by building Jetpack Compose
 * layout nodes by hand: nested rows and columns of SkeletonBox bars sized from this class's width
 * constants and from KdsTheme size, spacing and radius tokens. ItemDetailsSkeleton is the entry
 * point. It remembers one pulse-driven colour provider and passes that Function0, plus two theme
 * shapes, to HeaderSkeleton, ImageSkeleton, InfoRowsSkeleton and FooterSkeleton, which hand
 * smaller pieces to TextLinesSkeleton, SectionSkeleton, BarSkeleton and InfoRowTextSkeleton. Each
 * function follows the Compose restart-group pattern: it builds a changed-bit mask for its
 * arguments, skips its body when nothing changed, and registers a recompose block. Each
 * startLayout is closed by a later endLayout, innermost first, so call order defines the tree.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.components;

import BranoLio.ui.LayoutGroups;
import BranoLio.ui.ComposeLayoutSupport;
import BranoLio.ui.ComposeNodeSupport;
import BranoLio.ui.WeightModifiers;
import BranoLio.ui.models.ModelUtils2;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.layout.h0;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import renbeTo.presentation.components.AnimatedColorProvider;

import casino.composables.common.evdeNex.ComposableDispatcher;
import casino.composables.reliablefreespins.ShapedModifierContent;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.ToastDimens;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

/**
 * Loading placeholder for the marketplace item details screen.
 */
public final class MarketplaceItemDetailsSkeleton {

    /**
     * Bar widths in dp, turned into Dp values with JavaComposeBridge.dp at each use. ShortBarWidth
     * sizes the header title, LongBarWidth the large bar in both HeaderSkeleton and ImageSkeleton,
     * and WideBarWidth and NarrowBarWidth the wide and closing lines of TextLinesSkeleton. Because
     * these values are read directly, changing one resizes every placeholder that uses it.
     */
    public static final float ShortBarWidth   = 96.0f;
    public static final float LongBarWidth    = 200.0f;
    public static final float MediumBarWidth  = 181.0f;
    public static final float WideBarWidth    = 280.0f;
    public static final float NarrowBarWidth  = 160.0f;
    public static final float ChipWidth       = 77.0f;
    /**
     * Aliases MediumBarWidth, so the second bar in InfoRowTextSkeleton always matches the 181 dp
     * title bars in ImageSkeleton and InfoRowsSkeleton; changing MediumBarWidth moves both.
     */
    public static final float ThumbnailWidth  = MediumBarWidth;
    public static final float BannerWidth     = 138.0f;

    /**
     * These three are read only in FooterSkeleton, and there they are used as bar widths rather
     * than gaps: 50 dp for the value bar in the left card, 64 dp for the first bar in the weighted
     * card, and 54 dp for the bar beside the small square.
     */
    public static final float SmallSpacing  = 50.0f;
    public static final float MediumSpacing = 64.0f;
    public static final float LargeSpacing  = 54.0f;

    /**
     * Column spaced by the theme section spacing that holds a row (a small square plus a short
     * title bar), then a long bar, then the TextLinesSkeleton block. skeletonAction is the shared
     * colour provider and shape is the corner shape for every box here. The column is built on
     * Modifier.Companion, and that same value is handed to the recompose block.
     */
    public static final void HeaderSkeleton(Function0 skeletonAction, RoundedCornerShape shape, Modifier modifier, Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(-2029713295);
        // Compose changed mask with three bits per parameter after the force bit: slot 0
        // (skeletonAction) gets 4 if its instance changed and 2 if not, slot 1 (shape) gets 32 or
        // 16, and slot 2 (modifier) is set to 0x180 so it is treated as static and never compared.
        int $dirty = changed | ($composer.changedInstance(skeletonAction) ? 4 : 2) | ($composer.changed(shape) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // 0x93 keeps the force bit and the "unchanged" bit of each of the three slots. The value
        // 146 (2 + 16 + 128) means all three are unchanged and no recomposition is forced, so the
        // body is skipped. Any changed argument, or force bit 1, makes the test true and reruns
        // the body.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The section spacing becomes the vertical gap between the header row, the long bar
            // and the text lines.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer).getSectionSpacing());
            ComposerKt.sourceInformationMarkerStart($composer, 1341605231, "");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            // Opens the layout group and returns the composite key hash that is written to the
            // node further down. The matching endLayout, after the children, closes both the node
            // and this group.
            int columnKeyHash = LayoutGroups.startLayout(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            // Assigned inside the executing branch so the recompose block below always receives a
            // definite modifier. In the skipped branch it falls back to the caller's value.
            usedModifier = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, usedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            // A layout node can only be emitted under a UI applier. invalidApplier throws when
            // none is present, so nothing after it runs in that case.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition (inserting) a fresh node is made from the ComposeUiNode
            // constructor. On later passes the existing node at this slot is reused, and only the
            // setters below update it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Pushes the measure policy, the current composition locals, the key hash and the
            // materialized modifier onto the node. Each updater only applies its setter when the
            // value differs from what the node already holds.
            JavaComposeBridge.updaterSet($composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet($composer, columnLocals, setCompositionLocals);
            Integer keyHash = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet($composer, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile($composer, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet($composer, columnModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer, -663207743, "");
            // Inner row spaced by the theme item spacing and vertically centred, so the square and
            // the title bar line up on their midlines.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart($composer, 844473419, "");
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), $composer, 48);
            int rowKeyHash = LayoutGroups.startLayout(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, usedModifier);
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            JavaComposeBridge.updaterSet($composer, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet($composer, rowLocals, setCompositionLocals);
            // Same key-hash write and reconcile as the explicit pair of calls on the column above,
            // folded into one helper call for the nested row.
            ComposeNodeSupport.updateCompositeKeyHash(rowKeyHash, $composer, setCompositeKeyHash, $composer, applyKeyHash);
            JavaComposeBridge.updaterSet($composer, rowModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart($composer, 107163247, "");
            float smallSize = KdsTheme.getSizes($composer).smallSize;
            float smallSize1 = KdsTheme.getSizes($composer).smallSize;
            androidx.compose.ui.unit.Dp squareSize1 = JavaComposeBridge.dp(smallSize);
            androidx.compose.ui.unit.Dp height1 = JavaComposeBridge.dp(smallSize1);
            // Remaps this function's changed bits to SkeletonBox's slots. Shape sits in bits 4–6
            // here, and shifting left by 6 moves it to bits 10–12, SkeletonBox's fourth slot. The
            // action in bits 1–3 moves, after a shift of 12, to bits 13–15, the fifth slot. A
            // child therefore skips exactly when the parent's arguments are unchanged.
            int shapeBits = $dirty << 6 & 0x1c00;
            int actionBits = $dirty << 12 & 0xe000;
            // Square box, with width and height both the theme small size. The final 1 is the
            // Compose default mask: bit 0 marks the null modifier as defaulted. There is no 0x30
            // here because the width comes from the theme, not from a constant.
            SkeletonKt.SkeletonBox(null, squareSize1, height1, shape, skeletonAction, $composer, shapeBits | actionBits, 1);
            float mediumSize = KdsTheme.getSizes($composer).mediumSize;
            androidx.compose.ui.unit.Dp titleWidth = JavaComposeBridge.dp(ShortBarWidth);
            androidx.compose.ui.unit.Dp titleHeight = JavaComposeBridge.dp(mediumSize);
            // 0x30 sets both bits of SkeletonBox's width slot, marking it static, since the widths
            // that use these flags come from compile-time constants such as ShortBarWidth.
            int sizedFlags = shapeBits | 0x30 | actionBits;
            SkeletonKt.SkeletonBox(null, titleWidth, titleHeight, shape, skeletonAction, $composer, sizedFlags, 1);
            // Closes the inner row, so the long bar below becomes a direct child of the column
            // rather than a third item in the row.
            LayoutGroups.endLayout($composer, $composer, $composer, $composer, $composer);
            float largeSize = KdsTheme.getSizes($composer).largeSize;
            // Long bar, 200 dp wide and the theme large size tall, placed under the header row.
            SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(LongBarWidth),
                    JavaComposeBridge.dp(largeSize), shape, skeletonAction, $composer, sizedFlags, 1);
            // Masking with 0x7e passes through the action and shape slots (bits 1–6) unchanged,
            // because TextLinesSkeleton takes those parameters in the same order. Its modifier
            // slot is left zero.
            TextLinesSkeleton(skeletonAction, shape, null, $composer, $dirty & 0x7e);
            // Closes the outer column. This must come after every child call, or the children
            // would attach to the parent layout instead.
            LayoutGroups.endLayout($composer, $composer, $composer, $composer, $composer);
        } else {
            // Nothing changed, so Compose keeps the previously emitted nodes and jumps past this
            // group.
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when the body read no state that could invalidate it.
        // Otherwise the block passed to updateScope is stored and run to recompose just this
        // function with the original changed value.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope( new ShapedModifierContent(changed, 1, shape, usedModifier, skeletonAction));
        }
    }

    /**
     * Bottom bar of the placeholder: a row holding a rounded card with an icon, value, icon
     * sequence, then a weighted card that fills the rest of the width and holds a bar on one side
     * and a square-plus-bar pair on the other. Unlike most siblings here, this one applies the
     * caller's modifier, so modifier takes part in the changed check.
     */
    public static final void FooterSkeleton(Function0 skeletonAction, RoundedCornerShape shape, Modifier modifier, Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(1198144492);
        // The modifier slot is compared (256 when changed, 128 when not) instead of being forced
        // to 0x180, because this function uses it.
        int $dirty = changed | ($composer.changedInstance(skeletonAction) ? 4 : 2) | ($composer.changed(shape) ? 32 : 16)
                | ($composer.changed(modifier) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // Card shape and surface colour are read once and used for both card backgrounds
            // below, so the two cards always match.
            RoundedCornerShape cardShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getRadii($composer).cardRadius);
            long cardColor = KdsTheme.getColors($composer).getSurface().getContainer().secondary.value;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical outerArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer).getSectionSpacing());
            // The caller's modifier is padded on all sides by the content spacing before it
            // becomes the outer row's modifier.
            Modifier outerModifier = JavaComposeBridge.padding(modifier, KdsTheme.getSpacing($composer).getContentSpacing());
            ComposerKt.sourceInformationMarkerStart($composer, 844473419, "");
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy outerPolicy = RowKt.rowMeasurePolicy(outerArrangement, centerVertically, $composer, 48);
            int outerKeyHash = LayoutGroups.startLayout(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap outerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier($composer, outerModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet($composer, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet($composer, outerLocals, setCompositionLocals);
            Integer keyHash = outerKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet($composer, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile($composer, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet($composer, outerMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart($composer, 1726032696, "");
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical cardArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer).getItemSpacing());
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Background is drawn first and the padding applied after, so the section-spacing
            // inset falls inside the coloured card rather than around it.
            Modifier cardModifier = JavaComposeBridge.padding(JavaComposeBridge.background(emptyModifier, cardColor, cardShape), KdsTheme.getSpacing($composer).getSectionSpacing());
            ComposerKt.sourceInformationMarkerStart($composer, 844473419, "");
            MeasurePolicy cardPolicy = RowKt.rowMeasurePolicy(cardArrangement, centerVertically, $composer, 48);
            int cardKeyHash = LayoutGroups.startLayout(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap cardLocals = $composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier($composer, cardModifier);
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            JavaComposeBridge.updaterSet($composer, cardPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet($composer, cardLocals, setCompositionLocals);
            ComposeNodeSupport.updateCompositeKeyHash(cardKeyHash, $composer, setCompositeKeyHash, $composer, applyKeyHash);
            JavaComposeBridge.updaterSet($composer, cardMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart($composer, 236125132, "");
            // Icon-sized square at the start of the card, with width and height both read from the
            // icon size token.
            float iconSize = KdsTheme.getSizes($composer).getIconSize();
            float iconSize1 = KdsTheme.getSizes($composer).getIconSize();
            androidx.compose.ui.unit.Dp iconWidth = JavaComposeBridge.dp(iconSize);
            androidx.compose.ui.unit.Dp iconHeight = JavaComposeBridge.dp(iconSize1);
            int shapeBits = $dirty << 6 & 0x1c00;
            int actionBits = $dirty << 12 & 0xe000;
            int boxFlags = shapeBits | actionBits;
            SkeletonKt.SkeletonBox(null, iconWidth, iconHeight, shape, skeletonAction, $composer, boxFlags, 1);
            float smallSize = KdsTheme.getSizes($composer).smallSize;
            // Value bar, SmallSpacing (50 dp) wide and the theme small size tall. It uses
            // sizedFlags because its width is a constant.
            androidx.compose.ui.unit.Dp valueWidth = JavaComposeBridge.dp(SmallSpacing);
            androidx.compose.ui.unit.Dp valueHeight = JavaComposeBridge.dp(smallSize);
            int sizedFlags = shapeBits | 0x30 | actionBits;
            SkeletonKt.SkeletonBox(null, valueWidth, valueHeight, shape, skeletonAction, $composer, sizedFlags, 1);
            float iconSize2 = KdsTheme.getSizes($composer).getIconSize();
            float iconSize3 = KdsTheme.getSizes($composer).getIconSize();
            SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(iconSize2),
                    JavaComposeBridge.dp(iconSize3), shape, skeletonAction, $composer, boxFlags, 1);
            // Closes the left card row. The weighted card that follows is the outer row's second
            // child.
            LayoutGroups.endLayout($composer, $composer, $composer, $composer, $composer);
            // SpaceBetween pushes the card's first bar to the start and the square-plus-bar pair
            // to the end, whatever width the weight leaves.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weighted card that fills the remaining width of the row
            Modifier buttonModifier = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.background(JavaComposeBridge.height(new LayoutWeightElement(1.0F, true),
                    KdsTheme.getSizes($composer).xlargeSize), cardColor, cardShape), KdsTheme.getSpacing($composer).innerPadding, 0.0F);
            ComposerKt.sourceInformationMarkerStart($composer, 844473419, "");
            // A changed value of 54 is passed to rowMeasurePolicy, where the sibling rows pass 48.
            MeasurePolicy buttonPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, $composer, 54);
            int buttonKeyHash = LayoutGroups.startLayout(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap buttonLocals = $composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposedModifierKt.materializeModifier($composer, buttonModifier);
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            JavaComposeBridge.updaterSet($composer, buttonPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet($composer, buttonLocals, setCompositionLocals);
            ComposeNodeSupport.updateCompositeKeyHash(buttonKeyHash, $composer, setCompositeKeyHash, $composer, applyKeyHash);
            JavaComposeBridge.updaterSet($composer, buttonMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart($composer, 1455673442, "");
            float smallSize1 = KdsTheme.getSizes($composer).smallSize;
            // Leading bar in the weighted card, MediumSpacing (64 dp) wide.
            SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(MediumSpacing),
                    JavaComposeBridge.dp(smallSize1), shape, skeletonAction, $composer, sizedFlags, 1);
            // Small nested row using the tighter line spacing, so the square and its bar stay
            // close together at the card's end.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical pairArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer).lineSpacing);
            ComposerKt.sourceInformationMarkerStart($composer, 844473419, "");
            MeasurePolicy pairPolicy = RowKt.rowMeasurePolicy(pairArrangement, centerVertically, $composer, 48);
            int pairKeyHash = LayoutGroups.startLayout(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap pairLocals = $composer.getCurrentCompositionLocalMap();
            Modifier pairMaterialized = ComposedModifierKt.materializeModifier($composer, emptyModifier);
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            JavaComposeBridge.updaterSet($composer, pairPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet($composer, pairLocals, setCompositionLocals);
            ComposeNodeSupport.updateCompositeKeyHash(pairKeyHash, $composer, setCompositeKeyHash, $composer, applyKeyHash);
            JavaComposeBridge.updaterSet($composer, pairMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart($composer, -150325743, "");
            float smallSize2 = KdsTheme.getSizes($composer).smallSize;
            float smallSize3 = KdsTheme.getSizes($composer).smallSize;
            SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(smallSize2),
                    JavaComposeBridge.dp(smallSize3), shape, skeletonAction, $composer, boxFlags, 1);
            float smallSize4 = KdsTheme.getSizes($composer).smallSize;
            SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(LargeSpacing),
                    JavaComposeBridge.dp(smallSize4), shape, skeletonAction, $composer, sizedFlags, 1);
            // Three closes, innermost first: the pair row, then the weighted card row, then the
            // outer row opened at the start of the body.
            LayoutGroups.endLayout($composer, $composer, $composer, $composer, $composer);
            LayoutGroups.endLayout($composer, $composer, $composer, $composer, $composer);
            LayoutGroups.endLayout($composer, $composer, $composer, $composer, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The recompose block receives the caller's original modifier. This function never
            // swaps it for a default, so skipped and executed passes hand over the same value.
            endRestartGroup.updateScope( new arena.presentation.screens.listing.ListingComposableLambda(skeletonAction, shape, modifier, changed, 3));
        }
    }

    /**
     * Single full-width bar, the theme medium size tall, used between the fixed-width bars in the
     * text-line stacks.
     */
    public static final void SectionSkeleton(Function0 skeletonAction, RoundedCornerShape shape, Modifier modifier, Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(-1042546112);
        int $dirty;
        // If the caller already supplied bits for slot 0 (changed & 6 is non-zero), they are
        // trusted; only an unknown slot triggers a runtime changedInstance comparison. Shape gets
        // the same treatment in the next line.
        if ((changed & 6) == 0) {
            $dirty = changed | ($composer.changedInstance(skeletonAction) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        // 0x180 marks the unused modifier slot as static so it cannot block skipping.
        int dirtyWithDefaults = ((changed & 0x30) == 0 ? $dirty | ($composer.changed(shape) ? 32 : 16) : $dirty) | 0x180;
        Modifier usedModifier;
        if ($composer.shouldExecute((dirtyWithDefaults & 0x93) != 146, dirtyWithDefaults & 1)) {
            float height = KdsTheme.getSizes($composer).mediumSize;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // fillMaxWidth gives the width, so the width argument is null and the default mask 2
            // (bit 1) flags it as defaulted. Shape and action bits move to SkeletonBox's slots 3
            // and 4 as in HeaderSkeleton.
            SkeletonKt.SkeletonBox(SizeKt.fillMaxWidth(emptyModifier, 1.0F), null, JavaComposeBridge.dp(height), shape, skeletonAction,
                    $composer, dirtyWithDefaults << 6 & 0x1c00 | dirtyWithDefaults << 12 & 0xe000, 2);
            usedModifier = emptyModifier;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block receiving usedModifier, Modifier.Companion when the body ran, so a
            // recomposition sees the same argument.
            endRestartGroup.updateScope( new h0(skeletonAction, shape, usedModifier, changed, 4));
        }
    }

    /**
     * Column spaced by content spacing holding a 181 dp title bar, a 200 dp large bar and a
     * TextLinesSkeleton block. It has the same shape as HeaderSkeleton without the
     * square-and-title row.
     */
    public static final void ImageSkeleton(Function0 skeletonAction, RoundedCornerShape shape, Modifier modifier, Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(-1058617299);
        int $dirty = changed | ($composer.changedInstance(skeletonAction) ? 4 : 2) | ($composer.changed(shape) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer).getContentSpacing());
            ComposerKt.sourceInformationMarkerStart($composer, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = LayoutGroups.startLayout(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionLocals = $composer.getCurrentCompositionLocalMap();
            usedModifier = Modifier.Companion;
            Modifier modifier1 = ComposedModifierKt.materializeModifier($composer, usedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            JavaComposeBridge.updaterSet($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer, modifier1, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer, -1668516822, "");
            float smallSize = KdsTheme.getSizes($composer).smallSize;
            androidx.compose.ui.unit.Dp titleWidth = JavaComposeBridge.dp(MediumBarWidth);
            androidx.compose.ui.unit.Dp titleHeight = JavaComposeBridge.dp(smallSize);
            // Action bits go to SkeletonBox slot 4 and shape bits to slot 3, and 0x30 marks the
            // constant width static. The same flags serve both boxes because both widths are
            // constants.
            int sizedFlags = $dirty << 12 & 0xe000 | ($dirty << 6 & 0x1c00 | 0x30);
            SkeletonKt.SkeletonBox(null, titleWidth, titleHeight, shape, skeletonAction, $composer, sizedFlags, 1);
            float largeSize = KdsTheme.getSizes($composer).largeSize;
            SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(LongBarWidth),
                    JavaComposeBridge.dp(largeSize), shape, skeletonAction, $composer, sizedFlags, 1);
            // Only the action and shape slots are forwarded. TextLinesSkeleton gets a null
            // modifier and marks that slot static itself.
            TextLinesSkeleton(skeletonAction, shape, null, $composer, $dirty & 0x7e);
            LayoutGroups.endLayout($composer, $composer, $composer, $composer, $composer);
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new arena.presentation.components.statistics.ArenaUiEvent(skeletonAction, shape, usedModifier, changed, 4));
        }
    }

    /**
     * Fixed-width bar of the theme medium size height. width is a raw dp float that the caller
     * typically takes from the width constants.
     */
    public static final void BarSkeleton(Function0 skeletonAction, RoundedCornerShape shape, float width, Modifier modifier, Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(-56149515);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer.changedInstance(skeletonAction) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(shape) ? 32 : 16;
        }
        // Width occupies slot 2 (bits 7–9): 256 when it changed, 128 when not, and untouched if
        // the caller supplied those bits. 0xc00 marks slot 3, the modifier, as static.
        int dirtyWithDefaults = ((changed & 0x180) == 0 ? $dirty | ($composer.changed(width) ? 256 : 128) : $dirty) | 0xc00;
        Modifier usedModifier;
        // With four slots the mask grows to 0x493 (force bit plus the low bit of slots 0–3), and
        // 1170 (2 + 16 + 128 + 1024) means all four are unchanged.
        if ($composer.shouldExecute((dirtyWithDefaults & 0x493) != 1170, dirtyWithDefaults & 1)) {
            float height = KdsTheme.getSizes($composer).mediumSize;
            androidx.compose.ui.unit.Dp widthDp = JavaComposeBridge.dp(width);
            androidx.compose.ui.unit.Dp heightDp = JavaComposeBridge.dp(height);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Full remap to SkeletonBox's order (modifier, width, height, shape, action). Modifier
            // bits 10–12 shift right 9 to slot 0, width bits 7–9 shift right 3 to slot 1, shape
            // moves up to slot 3 and action to slot 4. The default mask is 0 because every
            // argument is supplied.
            SkeletonKt.SkeletonBox(emptyModifier, widthDp, heightDp, shape, skeletonAction, $composer,
                    dirtyWithDefaults >> 9 & 0xe | dirtyWithDefaults >> 3 & 0x70 | dirtyWithDefaults << 6 & 0x1c00 | dirtyWithDefaults << 12 & 0xe000, 0);
            usedModifier = emptyModifier;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope( new ItemDetailsContent(skeletonAction, shape, width, usedModifier, changed));
        }
    }

    /**
     * Entry point for the whole placeholder. The parameter order (changed, composer, modifier)
     * differs from the other functions here, and modifier is the only argument tracked, in slot 0
     * with the mask 3 versus 2 check.
     */
    public static final void ItemDetailsSkeleton(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer $composer = composer.startRestartGroup(219313492);
        // The only tracked argument is the modifier: 4 when changed, 2 when not.
        int $dirty = changed | ($composer.changed(modifier) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // Shimmer colour shared by every placeholder on the screen
            InfiniteTransition.TransitionAnimationState pulse = PulseLoaderKt.animatePulseDefault(0L, 0L, $composer, 0, 3);
            ComposerKt.sourceInformationMarkerStart($composer, 306872773, "");
            // The provider is rebuilt only when the pulse state object changes or on the first
            // composition, when rememberedValue returns the Empty sentinel. Otherwise the same
            // Function0 instance is reused, which keeps every child's changedInstance check
            // stable.
            boolean changedPulse = $composer.changed(pulse);
            Object rememberedValue = $composer.rememberedValue();
            if (changedPulse || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AnimatedColorProvider(pulse, 2);
                $composer.updateRememberedValue(rememberedValue);
            }
            // This single remembered instance is passed to every placeholder below, so all bars
            // read one pulse animation and shimmer in step.
            Function0 skeletonAction = (Function0) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd($composer);
            // Bars use the bar radius, while iconShape is used only for the round icon squares in
            // InfoRowsSkeleton.
            RoundedCornerShape barShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getRadii($composer).barRadius);
            RoundedCornerShape iconShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getRadii($composer).iconRadius);
            // The caller's modifier is applied first, then full-size fill, clipping to bounds, and
            // a test tag so UI tests can locate the skeleton.
            Modifier skeletonModifier = TestTagKt.testTag(androidx.compose.ui.draw.ClipKt.clipToBounds(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f))),
                    "marketplace_item_details_skeleton");
            ComposerKt.sourceInformationMarkerStart($composer, 1341605231, "");
            // Root column: items stack from the top and are centred horizontally, which centres
            // the width-capped content column on wide screens.
            MeasurePolicy measurePolicy1 = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), $composer, 48);
            int int1 = LayoutGroups.startLayout(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext1 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier($composer, skeletonModifier);
            Function0<ComposeUiNode> constructor1 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor1);
            } else {
                $composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy1 = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet($composer, measurePolicy1, setMeasurePolicy1);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionContext1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet($composer, compositionContext1, setCompositionContext1);
            Integer int2 = int1;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash1 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet($composer, int2, setCompositeKeyHash1);
            Function1<ComposeUiNode, Unit> setCompositionLocals1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile($composer, setCompositionLocals1);
            Function2<ComposeUiNode, Modifier, Unit> setModifier1 = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet($composer, modifier1, setModifier1);
            ComposerKt.sourceInformationMarkerStart($composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer, -1577733368, "");
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer).blockSpacing);
            float maxWidth = ToastDimens.MaxWidth;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Width is capped at ToastDimens.MaxWidth (NaN leaves the minimum unset) and then
            // fills up to that cap. The footer below gets the same constraint, so both line up.
            Modifier fillModifier = SizeKt.fillMaxWidth(arch.compose.JavaComposeBridge.widthIn(emptyModifier, Float.NaN, maxWidth), 1.0F);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill makes this column take all the height left after the footer,
            // keeping the footer pinned to the bottom. Only a top padding of block spacing is
            // added.
            Modifier modifierPadding = arch.compose.JavaComposeBridge.padding(WeightModifiers.weight(1.0F, fillModifier, true), 0.0F, KdsTheme.getSpacing($composer).blockSpacing, 0.0F, 0.0F);
            ComposerKt.sourceInformationMarkerStart($composer, 1341605231, "");
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, $composer, 0);
            int int3 = LayoutGroups.startLayout(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext4 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier($composer, modifierPadding);
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor1);
            } else {
                $composer.useNode();
            }
            JavaComposeBridge.updaterSet($composer, measurePolicy4, setMeasurePolicy1);
            JavaComposeBridge.updaterSet($composer, compositionContext4, setCompositionContext1);
            ComposeNodeSupport.updateCompositeKeyHash(int3, $composer, setCompositeKeyHash1, $composer, setCompositionLocals1);
            JavaComposeBridge.updaterSet($composer, modifier4, setModifier1);
            ComposerKt.sourceInformationMarkerStart($composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer, 1065777279, "");
            float cardHeight = ItemDetailsDimens.CardHeight;
            // Full-width card of ItemDetailsDimens.CardHeight. 390 equals 256 + 128 + 6, marking
            // the modifier slot and the height slot static. The default mask 10 (2 + 8) flags the
            // null width and the null shape as defaulted, leaving only the action to be compared.
            SkeletonKt.SkeletonBox(SizeKt.fillMaxWidth(emptyModifier, 1.0F), null, JavaComposeBridge.dp(cardHeight), null, skeletonAction,
                    $composer, 390, 10);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical detailsArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer).blockSpacing);
            // Details column inset horizontally by the content spacing and spaced vertically by
            // block spacing between header, image and info rows.
            Modifier detailsModifier = arch.compose.JavaComposeBridge.padding(emptyModifier, KdsTheme.getSpacing($composer).getContentSpacing(), 0.0F);
            ComposerKt.sourceInformationMarkerStart($composer, 1341605231, "");
            MeasurePolicy measurePolicy5 = ColumnKt.columnMeasurePolicy(detailsArrangement, startAlignment, $composer, 0);
            int int5 = LayoutGroups.startLayout(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext5 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier($composer, detailsModifier);
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor1);
            } else {
                $composer.useNode();
            }
            JavaComposeBridge.updaterSet($composer, measurePolicy5, setMeasurePolicy1);
            JavaComposeBridge.updaterSet($composer, compositionContext5, setCompositionContext1);
            ComposeNodeSupport.updateCompositeKeyHash(int5, $composer, setCompositeKeyHash1, $composer, setCompositionLocals1);
            JavaComposeBridge.updaterSet($composer, modifier5, setModifier1);
            ComposerKt.sourceInformationMarkerStart($composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer, -1933548722, "");
            // A changed value of 0 tells each child that nothing is known about its arguments, so
            // each compares skeletonAction and its shapes itself.
            HeaderSkeleton(skeletonAction, barShape, null, $composer, 0);
            ImageSkeleton(skeletonAction, barShape, null, $composer, 0);
            InfoRowsSkeleton(skeletonAction, barShape, iconShape, null, $composer, 0);
            // Closes the details column and then the weighted content column, so the footer that
            // follows is a direct child of the root column.
            LayoutGroups.endLayout($composer, $composer, $composer, $composer, $composer);
            LayoutGroups.endLayout($composer, $composer, $composer, $composer, $composer);
            // The footer gets the same capped full width as the content column. The last endLayout
            // then closes the root column.
            FooterSkeleton(skeletonAction, barShape, SizeKt.fillMaxWidth(arch.compose.JavaComposeBridge.widthIn(emptyModifier, Float.NaN, maxWidth), 1.0F), $composer, 0);
            LayoutGroups.endLayout($composer, $composer, $composer, $composer, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope( new ItemDetailsPreviewComposable(modifier, changed, 0));
        }
    }

    /**
     * Column of alternating lines with a bottom padding of content spacing: full-width section,
     * 280 dp bar, section, 280 dp bar, section, 160 dp bar. It is shared by HeaderSkeleton and
     * ImageSkeleton.
     */
    public static final void TextLinesSkeleton(Function0 skeletonAction, RoundedCornerShape shape, Modifier modifier, Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(1255840739);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = changed | ($composer.changedInstance(skeletonAction) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        int dirtyWithDefaults = ((changed & 0x30) == 0 ? $dirty | ($composer.changed(shape) ? 32 : 16) : $dirty) | 0x180;
        Modifier usedModifier;
        if ($composer.shouldExecute((dirtyWithDefaults & 0x93) != 146, dirtyWithDefaults & 1)) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer).lineSpacing);
            // The padding is applied to the bottom edge only, separating this block from whatever
            // follows it in the parent column.
            float bottomPadding = KdsTheme.getSpacing($composer).getContentSpacing();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(emptyModifier, 0.0F, 0.0F, 0.0F, bottomPadding);
            ComposerKt.sourceInformationMarkerStart($composer, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            int int1 = LayoutGroups.startLayout(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext = $composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier($composer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            JavaComposeBridge.updaterSet($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer, int1, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer, modifier1, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer, -402668911, "");
            // Action and shape slots pass straight through, since SectionSkeleton takes those
            // parameters in the same order.
            int sectionFlags = dirtyWithDefaults & 0x7e;
            SectionSkeleton(skeletonAction, shape, null, $composer, sectionFlags);
            // For BarSkeleton the action and shape bits keep their positions, and 0x180 marks slot
            // 2, the width, static because it comes from WideBarWidth or NarrowBarWidth.
            int barFlags = dirtyWithDefaults & 0x70 | (dirtyWithDefaults & 0xe | 0x180);
            float wideWidth = WideBarWidth;
            // The order of these six calls is the visual top-to-bottom order. Reordering them
            // changes the layout and the slot positions Compose matches on recomposition.
            BarSkeleton(skeletonAction, shape, wideWidth, null, $composer, barFlags);
            SectionSkeleton(skeletonAction, shape, null, $composer, sectionFlags);
            BarSkeleton(skeletonAction, shape, wideWidth, null, $composer, barFlags);
            SectionSkeleton(skeletonAction, shape, null, $composer, sectionFlags);
            BarSkeleton(skeletonAction, shape, NarrowBarWidth, null, $composer, barFlags);
            LayoutGroups.endLayout($composer, $composer, $composer, $composer, $composer);
            usedModifier = emptyModifier;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope( new ComposableDispatcher(skeletonAction, shape, usedModifier, changed, 2));
        }
    }

    /**
     * Text column for one info row: a 77 dp bar, a full-width section, a 181 dp bar and a 138 dp
     * bar, spaced by line spacing. It applies the caller's modifier, which InfoRowsSkeleton sets
     * to a weight.
     */
    public static final void InfoRowTextSkeleton(Function0 skeletonAction, RoundedCornerShape shape, Modifier modifier, Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(178937525);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer.changedInstance(skeletonAction) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(shape) ? 32 : 16;
        }
        // Modifier is compared here because it reaches the node. A new weight element each call
        // makes this comparison the deciding factor.
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer).lineSpacing);
            ComposerKt.sourceInformationMarkerStart($composer, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            int int1 = LayoutGroups.startLayout(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext = $composer.getCurrentCompositionLocalMap();
            // The caller's modifier is materialized directly, so a weight element from the parent
            // row acts on this column.
            Modifier modifier1 = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            JavaComposeBridge.updaterSet($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer, int1, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer, modifier1, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer, -1932451385, "");
            // Action and shape bits keep their positions, and 0x180 marks the constant width
            // static.
            int barFlags = $dirty & 0xe | 0x180 | $dirty & 0x70;
            // Widths come from ChipWidth, ThumbnailWidth and BannerWidth, with a full-width
            // section between the first two bars.
            BarSkeleton(skeletonAction, shape, ChipWidth, null, $composer, barFlags);
            SectionSkeleton(skeletonAction, shape, null, $composer, $dirty & 0x7e);
            BarSkeleton(skeletonAction, shape, ThumbnailWidth, null, $composer, barFlags);
            BarSkeleton(skeletonAction, shape, BannerWidth, null, $composer, barFlags);
            LayoutGroups.endLayout($composer, $composer, $composer, $composer, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope( new androidx.lifecycle.compose.e(skeletonAction, shape, modifier, changed, 1));
        }
    }

    /**
     * Column with a 181 dp title bar followed by three rows, each an icon square and an
     * InfoRowTextSkeleton, with a divider between rows. shape styles the bars and iconShape only
     * the squares.
     */
    public static final void InfoRowsSkeleton(Function0 skeletonAction, RoundedCornerShape shape, RoundedCornerShape iconShape, Modifier modifier, Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(-1100295003);
        // Three compared slots (action, shape, iconShape), and 0xc00 marks slot 3, the modifier,
        // as static.
        int $dirty = changed | ($composer.changedInstance(skeletonAction) ? 4 : 2) | ($composer.changed(shape) ? 32 : 16) | ($composer.changed(iconShape) ? 256 : 128)
                | 0xc00;
        Modifier usedModifier;
        // Same four-slot check as BarSkeleton: 1170 means action, shape and iconShape are all
        // unchanged and no recomposition is forced.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer).getContentSpacing());
            ComposerKt.sourceInformationMarkerStart($composer, 1341605231, "");
            MeasurePolicy thisColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = LayoutGroups.startLayout(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier composedModifier = ComposedModifierKt.materializeModifier($composer, emptyModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            JavaComposeBridge.updaterSet($composer, thisColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer, 1124592001, "");
            float smallSize = KdsTheme.getSizes($composer).smallSize;
            androidx.compose.ui.unit.Dp titleWidth = JavaComposeBridge.dp(MediumBarWidth);
            androidx.compose.ui.unit.Dp titleHeight = JavaComposeBridge.dp(smallSize);
            int actionBits = $dirty << 12 & 0xe000;
            // Title bar. Its shape bits come from slot 1, shape, not from iconShape.
            SkeletonKt.SkeletonBox(null, titleWidth, titleHeight, shape, skeletonAction, $composer, $dirty << 6 & 0x1c00 | 0x30 | actionBits, 1);
            // Opens a replace group around the loop so the repeated rows form one group in the
            // slot table.
            $composer.startReplaceGroup(867564378);
            // Three rows, indexes 0 to 2. Each pass emits one row node and then either a divider
            // or an empty group.
            for (int row = 0; row < 3; row++) {
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer).getContentSpacing());
                ComposerKt.sourceInformationMarkerStart($composer, 844473419, "");
                // Top alignment keeps the icon square level with the first text bar instead of the
                // centre of the text column.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), $composer, 0);
                int rowKeyHash = LayoutGroups.startLayout(-1159599143, $composer, $composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                CompositionLocalMap rowCompositionContext = $composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, emptyModifier);
                Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
                if ($composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(rowConstructor);
                } else {
                    $composer.useNode();
                }
                JavaComposeBridge.updaterSet($composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaComposeBridge.updaterSet($composer, rowCompositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                JavaComposeBridge.updaterSet($composer, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                JavaComposeBridge.updaterReconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                JavaComposeBridge.updaterSet($composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart($composer, 1456264949, "");
                ComposerKt.sourceInformationMarkerStart($composer, 1113616736, "");
                float xlargeSize = KdsTheme.getSizes($composer).xlargeSize;
                float xlargeSize1 = KdsTheme.getSizes($composer).xlargeSize;
                // Square of the theme xlarge size. Here the shift is only 3, because iconShape
                // sits in slot 2 (bits 7–9) and must land in SkeletonBox's slot 3 (bits 10–12).
                SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(xlargeSize),
                        JavaComposeBridge.dp(xlargeSize1), iconShape, skeletonAction, $composer, $dirty << 3 & 0x1c00 | actionBits, 1);
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill makes the text column take the row's width left after the
                // icon and the content spacing.
                InfoRowTextSkeleton(skeletonAction, shape, new LayoutWeightElement(1.0F, true), $composer, $dirty & 0x7e);
                LayoutGroups.endLayout($composer, $composer, $composer, $composer, $composer);
                // Divider between rows, none after the last one
                if (row < 2) {
                    // Rows 0 and 1 get a divider in the theme divider colour; row 2 does not.
                    // Three rows therefore produce two dividers.
                    JavaComposeBridge.horizontalDivider(null, 0.0F, ModelUtils2.startGroupAndGetColors($composer, 1054407046, $composer).divider.value, $composer,
                            0, 3);
                } else {
                    // The last row opens an empty group under its own key, so the shared
                    // endReplaceGroup below has a group to close on both branches.
                    $composer.startReplaceGroup(1047160951);
                }
                $composer.endReplaceGroup();
            }
            ComposeLayoutSupport.endRepeatedLayout($composer, $composer, $composer, $composer, $composer);
            ComposerKt.sourceInformationMarkerEnd($composer);
            usedModifier = emptyModifier;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recompose block with both shapes and the modifier actually used, so a restart
            // rebuilds the rows with the same arguments.
            endRestartGroup.updateScope( new InfoRowsRecompose(skeletonAction, shape, iconShape, usedModifier, changed, 0));
        }
    }
}
