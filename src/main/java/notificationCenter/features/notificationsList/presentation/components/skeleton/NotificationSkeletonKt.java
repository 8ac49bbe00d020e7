/*
 * Draws the loading placeholders for a notifications list with Jetpack Compose, calling Composer
 * directly instead of using composable syntax. SkeletonScreen is the entry point: it starts one
 * color pulse and, unless compact, shows the header card and tab-row placeholders, each with a
 * color supplier remembered from that pulse; it then calls AnimatedSkeletonRepeat, which starts
 * its own pulse and emits SkeletonContent once per item. Every bar, circle and badge is drawn by
 * SkeletonKt.SkeletonBox, which receives a Function0 that reads the pulse's current color when
 * invoked. Each function computes dirty bits, skips when its inputs match the last composition,
 * and registers a restart block when its group ends.
 */
package notificationCenter.features.notificationsList.presentation.components.skeleton;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.c$d;
import androidx.compose.foundation.layout.c$l;
import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.d;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.graphics.h1$a;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import casino.composables.common.evdeNex.StateColorBinder;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.gameplay.presentation.composables.ButtonLambda;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.ColorPulseKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.Color;

/**
 * Has no fields; every member is a static function taking the current Composer, and SkeletonScreen
 * reaches the other four directly or through AnimatedSkeletonRepeat.
 */
public final class NotificationSkeletonKt {

    /* Row of four tab placeholders. */
    public static final void NotificationTabSkeletonList(int changed, Composer composer, Modifier modifier, Function0 colorSupplier) {
        // Every path reaches endRestartGroup further down, whether the body runs or is skipped, so
        // this group is always closed.
        Composer restartComposer = composer.startRestartGroup(1996592700);
        int dirty;
        // In the changed mask each parameter owns three bits, starting at bit 1 for the first. 2
        // there means the value matches the last composition, 4 that it differs, and 6 that it is
        // static. If the caller left slot 0 empty, the supplier is compared by instance.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(colorSupplier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (bits 0x30) gets 32 or 16 unless the caller already filled it, and slot 2 is
        // always marked static by OR-ing 0x180 (0b11 in bits 7-9).
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (restartComposer.changed(4) ? 32 : 16) : dirty) | 0x180;
        Modifier resultModifier;
        // Mask 0x93 keeps the force bit plus the low bit of slots 0-2. Example: supplier unchanged
        // (2), slot 1 equal (16) and the static 0x180 give 0x92 = 146, so the body is skipped
        // unless bit 0 forces it. A changed supplier sets 4 instead of 2 and makes the body run.
        if (restartComposer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            // Spacing is read from the theme on each run, so a theme change reaches the row on the
            // next recomposition.
            float paddingHorizontal = KdsTheme.spacing(restartComposer).paddingHorizontal;
            resultModifier = Modifier.Companion;
            // Only horizontal padding is applied to the row; its vertical padding is 0.
            Modifier rowModifier = arch.compose.JavaComposeBridge.padding(resultModifier, paddingHorizontal, 0.0F);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The tab placeholders are separated by the theme's itemSpacing.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(restartComposer).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // The last argument, 48 (0x30), marks the alignment argument as static. The
            // arrangement's slot stays 0, so it is compared normally.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartComposer, 48);
            // The int returned here is the value stored as the node's composite key hash in the
            // setter calls below.
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            // Locals and the materialized modifier are captured before the node is created or
            // reused, so they reflect the composer's position at this point.
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // The factory is used only when the composer is inserting. On recomposition the
            // existing node is reused instead.
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // The same null check is repeated before every node below. When it fails, invalidApplier() is
            // called and then null is thrown, so execution never continues past this point in that
            // case.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // createNode runs only on the first composition of this position. Later passes call
            // useNode, so the setters below act on the node that already exists.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // Every layout node in this file is configured in this order: measure policy,
            // composition locals, composite key hash, the deactivated-node assertion, then the
            // modifier.
            JavaComposeBridge.updaterSet(restartComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1588391031, "");
            // The replace group wraps the loop so the four placeholders occupy one group in the
            // slot table.
            restartComposer.startReplaceGroup(-1713806406);
            // The count is fixed at 4. Each placeholder is 94 wide and 32 high with skeletonRadius
            // corners and vertical padding from the theme.
            for (int index = 0; index < 4; index++) {
                // dirtyAll << 12 & 0xe000 moves the supplier's slot-0 bits (0xe) into slot 4,
                // which is colorSupplier's position in SkeletonBox; 0x1b0 marks its width and
                // height slots static. Example: a changed supplier (4) becomes 0x4000. The
                // trailing 0 means no argument uses its default.
                SkeletonKt.SkeletonBox(SizeKt.wrapContentWidth(arch.compose.JavaComposeBridge.padding(resultModifier, 0.0F, KdsTheme.spacing(restartComposer).paddingVertical),
                        androidx.compose.ui.Alignment.Companion.getStart(), true), JavaComposeBridge.dp(94),
                        JavaComposeBridge.dp(32), JavaComposeBridge.roundedCornerShape(KdsTheme.radii(restartComposer).skeletonRadius), colorSupplier, restartComposer,
                        dirtyAll << 12 & 0xe000 | 0x1b0, 0);
            }
            MultiTypeCallback.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
        } else {
            // When skipped, the nodes from the last composition stay as they are, and the caller's
            // modifier is passed to the restart block.
            restartComposer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise
        // updateScope registers the block the runtime calls to recompose this group, here built
        // from colorSupplier, resultModifier and the original changed value.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonLambda(colorSupplier, resultModifier, changed, 1));
        }
    }

    /* Header card placeholder shown above the list. */
    public static final void NotificationCardSkeleton(Function0<Color> colorSupplier, Composer composer, int changed) {
        // The group key is a fixed constant, so this function has its own slot-table identity
        // wherever it is called.
        Composer restartComposer = composer.startRestartGroup(2053050319);
        // The supplier is always compared by instance, because the caller's bits are OR-ed in
        // without first checking whether slot 0 was already filled.
        int dirty = changed | (restartComposer.changedInstance(colorSupplier) ? 4 : 2);
        // Only slot 0 matters here. Example: an unchanged supplier gives 2, (2 & 3) equals 2, and
        // the body is skipped unless the force bit is set.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The root column spans the full width. Its top arrangement and start alignment are
            // reused by the inner text column further down.
            Modifier rootModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            c$l top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            d.a_2 start = androidx.compose.ui.Alignment.Companion.getStart();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, start, restartComposer, 0);
            int rootKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rootLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // The setters are kept in locals so every nested node in this function is configured
            // with the same five functions.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(restartComposer, rootPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(restartComposer, rootLocals, setLocals);
            Integer rootKeyHashBoxed = rootKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(restartComposer, rootKeyHashBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> onInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(restartComposer, onInit);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(restartComposer, rootMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1205905249, "");
            // The title bar is 154 wide with theme padding on both axes; the next lines give it a
            // height of 16.
            Modifier titleWidthModifier = JavaComposeBridge.width(JavaComposeBridge.padding(modifierCompanion, KdsTheme.spacing(restartComposer).paddingHorizontal, KdsTheme.spacing(restartComposer).paddingVertical), 154);
            float lineHeight = 16;
            Modifier titleModifier = JavaComposeBridge.height(titleWidthModifier, lineHeight);
            androidx.compose.foundation.shape.RoundedCornerShape skeletonShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(restartComposer).skeletonRadius);
            // This moves the supplier's slot-0 bits into SkeletonBox's slot 4. Example: dirty = 4
            // gives 0x4000. The value is reused for every bar below that takes its size from a
            // modifier.
            int colorSupplierFlags = dirty << 12 & 0xe000;
            // Defaults mask 6 sets bits 1 and 2, so width and height use their defaults (they are
            // passed as null) and the size comes from the modifier.
            SkeletonKt.SkeletonBox(titleModifier, null, null, skeletonShape, colorSupplier, restartComposer, colorSupplierFlags, 6);
            // Modifier order matters: the height of 110 and the clip to cardRadius come before the
            // elevated background, so the background fills the rounded 110 box. cardPadding comes
            // last, so it insets the card's children, not its background.
            Modifier cardModifier = JavaComposeBridge.padding(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(arch.compose.JavaComposeBridge.padding(BranoLio.ui.models.ModifierHelpers.spacerThenFillWidth(modifierCompanion,
                    KdsTheme.spacing(restartComposer).getContentSpacing(), restartComposer, modifierCompanion, 1.0F), KdsTheme.spacing(restartComposer).paddingHorizontal, 0.0F), 110), JavaComposeBridge.roundedCornerShape(KdsTheme.radii(restartComposer).cardRadius)),
                    KdsTheme.colors(restartComposer).surface().elevated.base.color, RectangleShapeKt.getRectangleShape()), KdsTheme.spacing(restartComposer).getCardPadding());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
            // The card is a Box with top-start alignment; false means children are not forced to
            // its minimum constraints.
            MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int cardKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap cardLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(restartComposer, cardModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, cardPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, cardLocals, setLocals);
            SerializerHelpers.setComposeContent(cardKeyHash, restartComposer, setKeyHash, restartComposer, onInit);
            JavaComposeBridge.updaterSet(restartComposer, cardMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 754756372, "");
            Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The header row spaces the avatar and text column by itemSpacing and aligns them to
            // the top. rowAlignment is reused by the action row.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical headerArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(restartComposer).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            d.b_2 rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, rowAlignment, restartComposer, 0);
            int headerKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap headerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, headerModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, headerPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, headerLocals, setLocals);
            SerializerHelpers.setComposeContent(headerKeyHash, restartComposer, setKeyHash, restartComposer, onInit);
            JavaComposeBridge.updaterSet(restartComposer, headerMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1293608102, "");
            // The avatar is a circle whose width and height both come from the theme's avatarSize.
            float avatarWidth = KdsTheme.sizes(restartComposer).avatarSize;
            androidx.compose.ui.unit.Dp avatarWidthDp = JavaComposeBridge.dp(avatarWidth);
            float avatarHeight = KdsTheme.sizes(restartComposer).avatarSize;
            // Defaults mask 1 sets bit 0, so only the modifier uses its default (it is passed as
            // null); width and height are given explicitly.
            SkeletonKt.SkeletonBox(null, avatarWidthDp, JavaComposeBridge.dp(avatarHeight), RoundedCornerShapeKt.getCircleShape(), colorSupplier, restartComposer,
                    colorSupplierFlags, 1);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 with fill true gives the text column all the width left after the avatar
            // and spacing.
            Modifier textColumnModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, restartComposer, 0);
            int textColumnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap textColumnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, textColumnModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, textColumnPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, textColumnLocals, setLocals);
            SerializerHelpers.setComposeContent(textColumnKeyHash, restartComposer, setKeyHash, restartComposer, onInit);
            JavaComposeBridge.updaterSet(restartComposer, textColumnMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -909623598, "");
            Modifier titleRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // The title row centers its children vertically. Flag 48 marks that alignment static.
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartComposer, 48);
            int titleRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap titleRowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, titleRowModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, titleRowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, titleRowLocals, setLocals);
            SerializerHelpers.setComposeContent(titleRowKeyHash, restartComposer, setKeyHash, restartComposer, onInit);
            JavaComposeBridge.updaterSet(restartComposer, titleRowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1555297830, "");
            // The title bar takes a weight of 1 inside the title row, so it fills whatever the
            // 28-wide badge leaves, at a height of 16.
            SkeletonKt.SkeletonBox(JavaComposeBridge.height(rowScope.weight(arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, KdsTheme.spacing(restartComposer).paddingVertical), 1.0F, true), lineHeight), null,
                    null, JavaComposeBridge.roundedCornerShape(KdsTheme.radii(restartComposer).skeletonRadius), colorSupplier, restartComposer, colorSupplierFlags, 6);
            Modifier badgeModifier = JavaComposeBridge.padding(modifierCompanion, KdsTheme.spacing(restartComposer).paddingVertical);
            androidx.compose.ui.unit.Dp badgeWidth = JavaComposeBridge.dp(28);
            androidx.compose.ui.unit.Dp badgeHeight = JavaComposeBridge.dp(lineHeight);
            androidx.compose.foundation.shape.RoundedCornerShape badgeShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(restartComposer).skeletonRadius);
            // OR-ing 0x1b0 marks SkeletonBox's width and height slots static, because those sizes
            // are constants here.
            int sizedFlags = colorSupplierFlags | 0x1b0;
            // The badge is 28 by 16 with padding on every side and uses no defaults (mask 0).
            SkeletonKt.SkeletonBox(badgeModifier, badgeWidth, badgeHeight, badgeShape, colorSupplier, restartComposer, sizedFlags, 0);
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            // Two stacked body bars follow, each 16 high: this one spans the full width minus an
            // extra padding of 32 on one side, and the next is 160 wide.
            SkeletonKt.SkeletonBox(JavaComposeBridge.height(SizeKt.fillMaxWidth(arch.compose.JavaComposeBridge.padding(arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, KdsTheme.spacing(restartComposer).paddingVertical), 0.0F, 0.0F, 32, 0.0F
), 1.0F), lineHeight), null, null, JavaComposeBridge.roundedCornerShape(KdsTheme.radii(restartComposer).skeletonRadius), colorSupplier, restartComposer, colorSupplierFlags, 6);
            SkeletonKt.SkeletonBox(JavaComposeBridge.height(JavaComposeBridge.width(arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, KdsTheme.spacing(restartComposer).paddingVertical), 160), lineHeight), null, null,
                    JavaComposeBridge.roundedCornerShape(KdsTheme.radii(restartComposer).skeletonRadius), colorSupplier, restartComposer, colorSupplierFlags, 6);
            Modifier actionRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Arrangement end places the single action placeholder at the row's end edge.
            c$d centerArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // Flag 6 marks the arrangement in slot 0 static; the shared top alignment is compared
            // normally.
            MeasurePolicy actionRowPolicy = RowKt.rowMeasurePolicy(centerArrangement, rowAlignment, restartComposer, 6);
            int actionRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap actionRowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier actionRowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, actionRowModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, actionRowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, actionRowLocals, setLocals);
            SerializerHelpers.setComposeContent(actionRowKeyHash, restartComposer, setKeyHash, restartComposer, onInit);
            JavaComposeBridge.updaterSet(restartComposer, actionRowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1008760428, "");
            // The action placeholder is 60 by 24 with buttonRadius corners; defaults mask 1 leaves
            // the modifier null.
            SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(60),
                    JavaComposeBridge.dp(24), JavaComposeBridge.roundedCornerShape(KdsTheme.radii(restartComposer).buttonRadius), colorSupplier, restartComposer, sizedFlags, 1);
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original changed value and the same supplier
            // instance.
            scope.updateScope(new renbeTo.presentation.components.RestartLambda(changed, 1, colorSupplier));
        }
    }

    /* Repeats the item placeholder, all items sharing one pulsing color. */
    public static final void AnimatedSkeletonRepeat(boolean compact, int count, @Nullable Composer composer, int changed, int defaults) {
        // Both inputs are plain values, so the skip check depends only on compact and count.
        Composer restartComposer = composer.startRestartGroup(1970874863);
        int dirty;
        // compact occupies slot 0 and is compared by value when the caller did not fill it.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(compact) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults means count was not supplied. Its slot is then marked 0x30 (static),
        // so the placeholder argument is not compared.
        int countDefaulted = defaults & 2;
        if (countDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(count) ? 32 : 16;
        }
        int index = 0;
        // Mask 0x13 keeps the force bit and the low bits of slots 0 and 1. Example: compact equal
        // (2) and count equal (16) give 18, so the body is skipped.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (countDefaulted != 0) {
                // The default of 12 is applied only while the body runs. The restart block
                // receives the original count and defaults, so a rerun applies the default again.
                count = 12;
            }
            // The pulse moves between the theme's skeleton start and end colors, and every item
            // below reads this one state.
            InfiniteTransition.TransitionAnimationState pulse = ColorPulseKt.animateColorPulse(KdsTheme.colors(restartComposer).surface().skeleton.start, KdsTheme.colors(restartComposer).surface().skeleton.end,
                    0, restartComposer, 0, 4);
            // A count of zero or less emits no items.
            for (; index < count; index++) {
                ComposerKt.sourceInformationMarkerStart(restartComposer, -1407035672, "");
                // Each iteration has its own remembered slot. The supplier is rebuilt only when
                // the pulse object changes or the slot is still empty, so it stays the same
                // instance across ordinary recompositions.
                boolean pulseChanged = restartComposer.changed(pulse);
                Object remembered = restartComposer.rememberedValue();
                if (pulseChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new Function0() {
                        @Override
                        public final Object invoke() {
                            // The state is read inside invoke, not here, so the color is fetched
                            // wherever SkeletonBox calls the supplier.
                            long color = arch.compose.JavaComposeBridge.colorValue(((State) pulse).getValue());
                            return JavaComposeBridge.color(color);
                        }
                    };
                    restartComposer.updateRememberedValue(remembered);
                }
                Function0 colorSupplier = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                // dirty & 0xe passes only compact's slot. colorSupplier's slot is 0, so
                // SkeletonContent compares the remembered instance itself and can skip when the
                // instance is unchanged.
                SkeletonContent(dirty & 0xe, restartComposer, colorSupplier, compact);
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The block captures the original count and defaults, so the next run goes through the
            // same default handling.
            scope.updateScope(new SkeletonRepeatRestartLambda(compact, count, changed, defaults));
        }
    }

    /* Placeholder for one notification item; the avatar is left out when compact. */
    public static final void SkeletonContent(int changed, Composer composer, Function0 colorSupplier, boolean compact) {
        // The parameter order in the call does not match the slot order: compact occupies slot 0
        // and colorSupplier slot 1.
        Composer restartComposer = composer.startRestartGroup(-1168551411);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(compact) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // colorSupplier's slot (0x30) is compared by instance unless the caller filled it.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (restartComposer.changedInstance(colorSupplier) ? 32 : 16) : dirty;
        // Example: compact equal (2) and supplier equal (16) give 0x12 = 18 under mask 0x13, so
        // the previous item is kept.
        if (restartComposer.shouldExecute((dirtyAll & 0x13) != 18, dirtyAll & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The item spans the full width with itemPadding as its vertical padding.
            Modifier rootModifier = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, KdsTheme.spacing(restartComposer).itemPadding);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            c$l top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            d.a_2 start = androidx.compose.ui.Alignment.Companion.getStart();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, start, restartComposer, 0);
            int rootKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "");
            CompositionLocalMap rootLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(restartComposer, rootPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(restartComposer, rootLocals, setLocals);
            Integer rootKeyHashBoxed = rootKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(restartComposer, rootKeyHashBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> onInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(restartComposer, onInit);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(restartComposer, rootMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -780219670, "");
            Modifier rowWidthModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            long backgroundColor = KdsTheme.colors(restartComposer).surface().background;
            h1$a rectangleShape = RectangleShapeKt.getRectangleShape();
            // The background is applied before the horizontal padding, so it also covers the
            // padded edges.
            Modifier rowModifier = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.background(rowWidthModifier, backgroundColor, rectangleShape), KdsTheme.spacing(restartComposer).paddingHorizontal, 0.0F,
                    KdsTheme.spacing(restartComposer).paddingHorizontal, 0.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(restartComposer).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            d.b_2 rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, restartComposer, 0);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "");
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, rowLocals, setLocals);
            SerializerHelpers.setComposeContent(rowKeyHash, restartComposer, setKeyHash, restartComposer, onInit);
            JavaComposeBridge.updaterSet(restartComposer, rowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1479755969, "");
            // Each branch opens a replace group with its own key. Toggling compact therefore swaps
            // the avatar's slots as a whole instead of mismatching the later positional slots.
            if (!compact) {
                restartComposer.startReplaceGroup(1479680762);
                float avatarWidth = KdsTheme.sizes(restartComposer).avatarSize;
                androidx.compose.ui.unit.Dp avatarWidthDp = JavaComposeBridge.dp(avatarWidth);
                float avatarHeight = KdsTheme.sizes(restartComposer).avatarSize;
                // dirtyAll << 9 & 0xe000 moves colorSupplier's slot-1 bits (0x70) into
                // SkeletonBox's slot 4. Example: 0x20 (changed) becomes 0x4000.
                SkeletonKt.SkeletonBox(null, avatarWidthDp, JavaComposeBridge.dp(avatarHeight), RoundedCornerShapeKt.getCircleShape(), colorSupplier,
                        restartComposer, dirtyAll << 9 & 0xe000, 1);
            } else {
                restartComposer.startReplaceGroup(1471512603);
            }
            // This closes whichever replace group the branch above opened.
            restartComposer.endReplaceGroup();
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The content column takes the remaining width; when compact, no avatar is drawn, so
            // that is the whole row minus its padding.
            Modifier contentModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            // The content column spaces its rows by contentSpacing, not itemSpacing.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical contentArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(restartComposer).getContentSpacing());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(contentArrangement, start, restartComposer, 0);
            int contentKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "");
            CompositionLocalMap contentLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(restartComposer, contentModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, contentPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, contentLocals, setLocals);
            SerializerHelpers.setComposeContent(contentKeyHash, restartComposer, setKeyHash, restartComposer, onInit);
            JavaComposeBridge.updaterSet(restartComposer, contentMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 80194295, "");
            Modifier titleRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical titleRowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(restartComposer).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            d.b_2 centerAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Flag 48 marks the center alignment static.
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(titleRowArrangement, centerAlignment, restartComposer, 48);
            int titleRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "");
            CompositionLocalMap titleRowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, titleRowModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, titleRowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, titleRowLocals, setLocals);
            SerializerHelpers.setComposeContent(titleRowKeyHash, restartComposer, setKeyHash, restartComposer, onInit);
            JavaComposeBridge.updaterSet(restartComposer, titleRowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1972258707, "");
            // The title column takes a weight of 1 inside the title row, leaving the rest of the
            // width to the badge box.
            Modifier titleColumnModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, restartComposer, 0);
            int titleColumnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "");
            CompositionLocalMap titleColumnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier titleColumnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, titleColumnModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, titleColumnPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, titleColumnLocals, setLocals);
            SerializerHelpers.setComposeContent(titleColumnKeyHash, restartComposer, setKeyHash, restartComposer, onInit);
            JavaComposeBridge.updaterSet(restartComposer, titleColumnMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1380231177, "");
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical lineRowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(restartComposer).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // The line row reuses the root row's top alignment and applies no modifier beyond
            // Modifier.Companion.
            MeasurePolicy lineRowPolicy = RowKt.rowMeasurePolicy(lineRowArrangement, rowAlignment, restartComposer, 0);
            int lineRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "");
            CompositionLocalMap lineRowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier lineRowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, lineRowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, lineRowLocals, setLocals);
            SerializerHelpers.setComposeContent(lineRowKeyHash, restartComposer, setKeyHash, restartComposer, onInit);
            JavaComposeBridge.updaterSet(restartComposer, lineRowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1496877018, "");
            // The title bar takes a weight of 1 within the line row, with vertical padding and a
            // height of 16.
            Modifier titleLineWeightModifier = rowScope.weight(arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, KdsTheme.spacing(restartComposer).paddingVertical), 1.0F, true);
            float lineHeight = 16;
            Modifier titleLineModifier = JavaComposeBridge.height(titleLineWeightModifier, lineHeight);
            androidx.compose.foundation.shape.RoundedCornerShape skeletonShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(restartComposer).skeletonRadius);
            // The supplier bits computed here are shared by the remaining SkeletonBox calls in
            // this function.
            int colorSupplierFlags = dirtyAll << 9 & 0xe000;
            SkeletonKt.SkeletonBox(titleLineModifier, null, null, skeletonShape, colorSupplier, restartComposer, colorSupplierFlags, 6);
            // The badge area is a fixed 40-wide Box, top-start aligned, holding one 28 by 16 badge
            // placeholder.
            Modifier badgeBoxModifier = JavaComposeBridge.width(modifierCompanion, 40);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
            MeasurePolicy badgeBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int badgeBoxKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "");
            CompositionLocalMap badgeBoxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier badgeBoxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, badgeBoxModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, badgeBoxPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, badgeBoxLocals, setLocals);
            SerializerHelpers.setComposeContent(badgeBoxKeyHash, restartComposer, setKeyHash, restartComposer, onInit);
            JavaComposeBridge.updaterSet(restartComposer, badgeBoxMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1795938520, "");
            Modifier badgePaddingModifier = arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, KdsTheme.spacing(restartComposer).paddingVertical);
            d badgeAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
            Modifier badgeModifier = androidx.compose.foundation.layout.p.a.a(badgeAlignment, badgePaddingModifier);
            androidx.compose.ui.unit.Dp badgeWidth = JavaComposeBridge.dp(28);
            androidx.compose.ui.unit.Dp badgeHeight = JavaComposeBridge.dp(lineHeight);
            androidx.compose.foundation.shape.RoundedCornerShape badgeShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(restartComposer).skeletonRadius);
            // OR-ing 0x1b0 marks width and height static for the badge and the action placeholder
            // that reuse these flags.
            int sizedFlags = colorSupplierFlags | 0x1b0;
            SkeletonKt.SkeletonBox(badgeModifier, badgeWidth, badgeHeight, badgeShape, colorSupplier, restartComposer, sizedFlags, 0);
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            // Two body bars follow, each 16 high: this one spans the full width, and the next is
            // 160 wide.
            SkeletonKt.SkeletonBox(JavaComposeBridge.height(SizeKt.fillMaxWidth(arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, KdsTheme.spacing(restartComposer).paddingVertical), 1.0F), lineHeight), null, null,
                    JavaComposeBridge.roundedCornerShape(KdsTheme.radii(restartComposer).skeletonRadius), colorSupplier, restartComposer, colorSupplierFlags, 6);
            SkeletonKt.SkeletonBox(JavaComposeBridge.height(JavaComposeBridge.width(arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, KdsTheme.spacing(restartComposer).paddingVertical), 160), lineHeight), null, null,
                    JavaComposeBridge.roundedCornerShape(KdsTheme.radii(restartComposer).skeletonRadius), colorSupplier, restartComposer, colorSupplierFlags, 6);
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            Modifier actionRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            c$d centerArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // Flag 54 (0x36) marks both the end arrangement and the center alignment static.
            MeasurePolicy actionRowPolicy = RowKt.rowMeasurePolicy(centerArrangement, centerAlignment, restartComposer, 54);
            int actionRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "");
            CompositionLocalMap actionRowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier actionRowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, actionRowModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, actionRowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, actionRowLocals, setLocals);
            SerializerHelpers.setComposeContent(actionRowKeyHash, restartComposer, setKeyHash, restartComposer, onInit);
            JavaComposeBridge.updaterSet(restartComposer, actionRowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1210598408, "");
            // The action placeholder here is 80 by 24, wider than the 60 used in the header card.
            SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(80),
                    JavaComposeBridge.dp(24), JavaComposeBridge.roundedCornerShape(KdsTheme.radii(restartComposer).buttonRadius), colorSupplier, restartComposer, sizedFlags, 1);
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            // Two divider-colored elements close the item: one with the itemPadding height and one
            // full-width with a height of 1.
            a3.a(restartComposer, JavaComposeBridge.background(JavaComposeBridge.height(modifierCompanion, KdsTheme.spacing(restartComposer).itemPadding), KdsTheme.colors(restartComposer).border().divider, rectangleShape));
            a3.a(restartComposer, JavaComposeBridge.background(JavaComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1), KdsTheme.colors(restartComposer).border().divider, rectangleShape));
            // The root column's node and source markers are closed here in reverse order of
            // opening.
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            restartComposer.endNode();
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
        } else {
            // A skipped item keeps its nodes from the last composition.
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The block captures the original changed value, the same supplier and compact.
            scope.updateScope(new SkeletonContentRestartLambda(changed, 0, colorSupplier, compact));
        }
    }

    /* Full loading screen: header card and tabs unless compact, then the repeated items. */
    public static final void SkeletonScreen(int itemCount, int tabCount, int changed, @Nullable Composer composer, @Nullable Modifier modifier,
            boolean compact) {
        // The group key is a fixed constant, the same on every call.
        Composer restartComposer = composer.startRestartGroup(-658283717);
        // 0xdb0 fills slots 1, 2 and 3 with 0b11 (static), so only compact, in slot 0, is
        // compared.
        int dirty = changed | (restartComposer.changed(compact) ? 4 : 2) | 0xdb0;
        Modifier resultModifier;
        // Mask 0x493 keeps the force bit and the low bit of slots 0-3. With slots 1-3 static, the
        // result equals 1170 (0x492) only when compact is unchanged (2); a changed compact (4)
        // makes the body run.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // This pulse feeds only the header card and the tab row; the repeated items use
            // AnimatedSkeletonRepeat's own pulse.
            InfiniteTransition.TransitionAnimationState pulse = ColorPulseKt.animateColorPulse(KdsTheme.colors(restartComposer).surface().skeleton.start, KdsTheme.colors(restartComposer).surface().skeleton.end,
                    0, restartComposer, 0, 4);
            d.b_2 rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The root column wraps its height, draws the surface background and adds
            // sectionSpacing as padding on one side only.
            Modifier rootModifier = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.background(SizeKt.wrapContentHeight(modifierCompanion, rowAlignment, true), KdsTheme.colors(restartComposer).surface().background, RectangleShapeKt.getRectangleShape()),
                    0.0F, 0.0F, 0.0F, KdsTheme.spacing(restartComposer).getSectionSpacing());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            int rootKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "");
            CompositionLocalMap rootLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, rootPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, rootLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, rootKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, rootMaterialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1952693116, "");
            // The header card and tabs exist only in the non-compact layout; each branch uses its
            // own replace-group key.
            if (!compact) {
                restartComposer.startReplaceGroup(1952709359);
                a3.a(restartComposer, JavaComposeBridge.height(modifierCompanion, spacer.Spacers.spacerThenSpacing(modifierCompanion, KdsTheme.spacing(restartComposer).paddingVertical, restartComposer, restartComposer).paddingHorizontal));
                ComposerKt.sourceInformationMarkerStart(restartComposer, -1461024306, "");
                // The card's supplier is rebuilt only when the pulse object changes or the slot is
                // still empty, so NotificationCardSkeleton can skip on a stable instance.
                boolean pulseChanged = restartComposer.changed(pulse);
                Object rememberedCardColor = restartComposer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (pulseChanged || rememberedCardColor == empty) {
                    rememberedCardColor = new StateColorBinder(pulse, 8);
                    restartComposer.updateRememberedValue(rememberedCardColor);
                }
                Function0 cardColorSupplier = (Function0) rememberedCardColor;
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                // changed 0 leaves slot 0 empty, so NotificationCardSkeleton compares the supplier
                // by instance.
                NotificationCardSkeleton(cardColorSupplier, restartComposer, 0);
                a3.a(restartComposer, JavaComposeBridge.height(modifierCompanion, KdsTheme.spacing(restartComposer).getSectionSpacing()));
                ComposerKt.sourceInformationMarkerStart(restartComposer, -1461020082, "");
                // A second remembered slot, in a fixed order after the card's, holds the tabs' own
                // supplier built from the same pulse.
                boolean pulseChangedForTabs = restartComposer.changed(pulse);
                Object rememberedTabsColor = restartComposer.rememberedValue();
                if (pulseChangedForTabs || rememberedTabsColor == empty) {
                    rememberedTabsColor = new renbeTo.presentation.components.TransitionColorLambda(pulse, 7);
                    restartComposer.updateRememberedValue(rememberedTabsColor);
                }
                Function0 tabsColorSupplier = (Function0) rememberedTabsColor;
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                // 48 (0x30) marks slot 1 static and leaves the supplier's slot 0 empty, so the tab
                // row compares the supplier by instance.
                NotificationTabSkeletonList(48, restartComposer, null, tabsColorSupplier);
                InsetsPaddingListener.spacer(modifierCompanion, KdsTheme.spacing(restartComposer).itemPadding, restartComposer);
            } else {
                // Both empty branches use the same key, 1950688221, and close the group at once,
                // so they add no slots.
                restartComposer.startReplaceGroup(1950688221);
                restartComposer.endReplaceGroup();
            }
            // Only the compact layout inserts a spacer of paddingHorizontal before the items.
            if (compact) {
                restartComposer.startReplaceGroup(1953184496);
                InsetsPaddingListener.spacer(modifierCompanion, KdsTheme.spacing(restartComposer).paddingHorizontal, restartComposer);
            } else {
                restartComposer.startReplaceGroup(1950688221);
                restartComposer.endReplaceGroup();
            }
            // dirty & 0xe forwards compact's slot, 0x30 marks the count static, and defaults 0
            // means the 12 given here is used as is.
            AnimatedSkeletonRepeat(compact, 12, restartComposer, dirty & 0xe | 0x30, 0);
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            // After the body runs, tabCount is 4 and itemCount is 12 when they are captured by the
            // restart block; when skipped, the incoming values are captured.
            tabCount = 4;
            itemCount = 12;
            resultModifier = modifierCompanion;
        } else {
            // When skipped, the caller's modifier is passed through to the restart block
            // unchanged.
            restartComposer.skipToGroupEnd();
            resultModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the counts, the original changed value, the modifier and
            // compact.
            scope.updateScope(new com.selrinix.sportsbook.participant.RestartGroupLambda(itemCount, tabCount, changed, resultModifier, compact));
        }
    }
}
