/*
 * Draws a loading placeholder for a large carousel by driving the Compose runtime directly. One
 * Skeleton call emits an outer full-width column holding two children: a horizontally centred box
 * with a card-sized block, and a centred inner column of fixed width with a hero block, a line
 * block and a small title block. All four blocks take their colour from one animated skeleton
 * colour state, obtained once at the top and read through a separately remembered provider per
 * block. The constants set in the static block size these blocks, and the node, group and
 * source-marker calls must stay balanced in the order shown.
 */
package ralmeTec.ui.composables.largeCarousel;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.InsetsPaddingListener;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.modifier.TabletModifiersKt;
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.StorefrontColorProvider;
import com.bellera.sdk.internal.s1;

import ralmeTec.ui.composables.common.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class LargeCarouselSkeleton {
    /**
     * Sizes in dp, converted with JavaComposeBridge.dp where used. HeroWidth becomes the hero
     * block's height, Spacing the line block's height, and IconSize the title block's height.
     */
    public static final float CardWidth;
    public static final float ContentWidth;
    public static final float HeroWidth;
    public static final float Spacing;
    public static final float TitleWidth;
    public static final float IconSize;

    static {
        CardWidth = 260;
        // ContentWidth takes CardWidth's value, so the card and the inner column are both 260 dp
        // wide, and changing CardWidth moves both.
        ContentWidth = CardWidth;
        HeroWidth = 320;
        Spacing = 20;
        TitleWidth = 94;
        IconSize = 24;
    }

    /**
     * Parameter i carries the caller's change flags. The only value this body compares is
     * Modifier.Companion, so the body reruns when the composer cannot skip or when the flags force
     * it.
     */
    public static final void Skeleton(@Nullable Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(1526814826);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        int changed;
        // A zero result under mask 6 means the caller gave no verdict on the modifier, so the
        // composer is asked and 4 (changed) or 2 (unchanged) is or-ed into the flags. Otherwise i
        // is used as given.
        if ((i & 6) == 0) {
            changed = i | (startRestartGroup.changed(modifierCompanion) ? 4 : 2);
        } else {
            changed = i;
        }
        // When the flags report nothing changed and skipping is allowed, the whole body is
        // bypassed and the previously emitted nodes stay as they are.
        if (startRestartGroup.shouldExecute((changed & 3) != 2, changed & 1)) {
            // This single colour state is shared by every block below, so all placeholders change
            // colour together. The state is handed to the providers rather than read here.
            InfiniteTransition.a_2 rememberSkeletonColor = SkeletonKt.rememberSkeletonColor(startRestartGroup, 0);
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The gap between the outer column's two children, the centred box and the inner
            // column, comes from the theme's item spacing.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnSpacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(startRestartGroup).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, startAlignment, startRestartGroup, 0);
            // Returns the composite key hash that is later stored on the node. Every layout node
            // in this file is opened with the same helper and the same arguments.
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // Without an applier the composer cannot create UI nodes. invalidApplier throws, and
            // the following throw exists only to satisfy Java's flow analysis.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a new node is built with the shared constructor; on
            // later passes the node already in this slot is reused. The order in which nodes are
            // emitted must therefore be the same on every pass.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // The measure policy, composition locals, key hash, init check and modifier are
            // applied in this fixed order for every node. The three node-setter functions fetched
            // here are reused for the box and the inner column.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(startRestartGroup, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(startRestartGroup, columnLocalMap, setCompositionLocalMap);
            Integer columnKeyHashBoxed = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(startRestartGroup, columnKeyHashBoxed, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(startRestartGroup, applyInit);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(startRestartGroup, columnMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1212790303, "");
            androidx.compose.ui.Alignment.Horizontal centerHorizontally;
            // Centres the box in the outer column and passes it through the tablet width helper
            // with the toast maximum width. centerHorizontally is assigned in place so the inner
            // column can reuse it.
            Modifier boxModifier = TabletModifiersKt.constrainedWidth(new HorizontalAlignElement(centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally()), com.selrinix.ui.ToastDimens.MaxWidth, startRestartGroup);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1042775818, "");
            // Top-start alignment, with false so that the child block does not inherit the box's
            // minimum constraints.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, boxModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(startRestartGroup, boxPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, boxLocalMap, setCompositionLocalMap);
            // Sets the box's key hash and runs the init check in one call, using the same values
            // the outer column passes through separate updater calls.
            SerializerHelpers.setComposeContent(boxKeyHash, startRestartGroup, setCompositeKeyHash, startRestartGroup, applyInit);
            JavaComposeBridge.updaterSet(startRestartGroup, boxMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 216042368, "");
            // The card block is inset by the theme's horizontal padding on the start side only. It
            // is 260 dp wide and LargeCarouselDimens.CardHeight tall, with the theme's standard
            // corner radius.
            Modifier cardModifier = arch.compose.JavaComposeBridge.padding(modifierCompanion, KdsTheme.getSemanticsLocal(startRestartGroup).getHorizontalPadding(), 0.0F, 0.0F, 0.0F);
            androidx.compose.ui.unit.Dp cardWidth = JavaComposeBridge.dp(CardWidth);
            float cardHeightValue = LargeCarouselDimens.CardHeight;
            androidx.compose.ui.unit.Dp cardHeight = JavaComposeBridge.dp(cardHeightValue);
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(startRestartGroup).getCornerRadius());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1655590025, "");
            // The provider is stored in this remember slot and rebuilt only when the slot is still
            // empty (first composition) or when the colour state object itself changes. Later
            // passes therefore hand SkeletonBox the same instance.
            boolean cardColorChanged = startRestartGroup.changed(rememberSkeletonColor);
            Object cardColor = startRestartGroup.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (cardColorChanged || cardColor == emptyKey) {
                // Kind 0 makes SkeletonColorSupplier read the state's current value each time it
                // is invoked, rather than once here.
                cardColor = new SkeletonColorSupplier(rememberSkeletonColor, 0);
                startRestartGroup.updateRememberedValue(cardColor);
            }
            Function0 cardColorProvider = (Function0) cardColor;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(cardModifier, cardWidth, cardHeight, cardShape, cardColorProvider, startRestartGroup, 432, 0);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // Closes the box node, so that the inner column is emitted as its next sibling inside
            // the outer column.
            startRestartGroup.endNode();
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // The inner column reuses the same centring and is fixed at ContentWidth (260 dp), so
            // its full-width blocks span exactly the card's width.
            Modifier contentModifier = JavaComposeBridge.width(new HorizontalAlignElement(centerHorizontally), ContentWidth);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical contentSpacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(startRestartGroup).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(contentSpacing, startAlignment, startRestartGroup, 0);
            int contentKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap contentLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, contentModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(startRestartGroup, contentPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, contentLocalMap, setCompositionLocalMap);
            SerializerHelpers.setComposeContent(contentKeyHash, startRestartGroup, setCompositeKeyHash, startRestartGroup, applyInit);
            JavaComposeBridge.updaterSet(startRestartGroup, contentMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -264799789, "");
            Modifier heroModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Built from HeroWidth, so the hero block is 320 dp tall while its width fills the 260
            // dp column. It uses the theme's hero corner radius instead of the standard one.
            androidx.compose.ui.unit.Dp heroHeight = JavaComposeBridge.dp(HeroWidth);
            androidx.compose.foundation.shape.RoundedCornerShape heroShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(startRestartGroup).heroCornerRadius);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 822748423, "");
            boolean heroColorChanged = startRestartGroup.changed(rememberSkeletonColor);
            Object heroColor = startRestartGroup.rememberedValue();
            // Same remember rule as the card provider, but in its own slot. Each block keeps a
            // separate provider class and kind, all reading the one colour state.
            if (heroColorChanged || heroColor == emptyKey) {
                heroColor = new StorefrontColorProvider(rememberSkeletonColor, 3);
                startRestartGroup.updateRememberedValue(heroColor);
            }
            Function0 heroColorProvider = (Function0) heroColor;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // Width is passed as null; the full column width comes from the modifier's
            // fillMaxWidth.
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(heroModifier, null, heroHeight, heroShape, heroColorProvider, startRestartGroup, 390, 2);
            Modifier lineModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The line block is as wide as the column and Spacing (20 dp) tall.
            androidx.compose.ui.unit.Dp lineHeight = JavaComposeBridge.dp(Spacing);
            androidx.compose.foundation.shape.RoundedCornerShape lineShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(startRestartGroup).getCornerRadius());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 822756519, "");
            boolean lineColorChanged = startRestartGroup.changed(rememberSkeletonColor);
            Object lineColor = startRestartGroup.rememberedValue();
            if (lineColorChanged || lineColor == emptyKey) {
                lineColor = new common.composables.composite.howtoplay.HowToPlayColorSupplier(rememberSkeletonColor, 2);
                startRestartGroup.updateRememberedValue(lineColor);
            }
            Function0 lineColorProvider = (Function0) lineColor;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(lineModifier, null, lineHeight, lineShape, lineColorProvider, startRestartGroup, 390, 2);
            androidx.compose.ui.unit.Dp titleWidth = JavaComposeBridge.dp(TitleWidth);
            androidx.compose.ui.unit.Dp titleHeight = JavaComposeBridge.dp(IconSize);
            androidx.compose.foundation.shape.RoundedCornerShape titleShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(startRestartGroup).getCornerRadius());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 822764711, "");
            boolean titleColorChanged = startRestartGroup.changed(rememberSkeletonColor);
            Object titleColor = startRestartGroup.rememberedValue();
            if (titleColorChanged || titleColor == emptyKey) {
                titleColor = new common.composables.composite.howtoplay.HowToPlayBrushSupplier(rememberSkeletonColor, 1);
                startRestartGroup.updateRememberedValue(titleColor);
            }
            Function0 titleColorProvider = (Function0) titleColor;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // The title block gets no modifier and a fixed 94 by 24 dp size, so it sits at the
            // inner column's start alignment rather than stretching.
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(null, titleWidth, titleHeight, titleShape, titleColorProvider, startRestartGroup, 432, 1);
            // Called twice after the title block, once for each column still open at this point:
            // the inner column and the outer one. Each call takes the composer for every argument.
            InsetsPaddingListener.endLayoutGroups(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
            InsetsPaddingListener.endLayoutGroups(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
        } else {
            // Nothing changed: the composer jumps to the end of this group and keeps what it
            // emitted earlier.
            startRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup yields null when nothing in the body can invalidate it. Otherwise the
        // returned scope gets a restart object built from i.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new s1(i, 2));
        }
    }
}
