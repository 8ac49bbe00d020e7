/*
 * Draws the loading placeholder for a notification detail screen as nested Compose columns built
 * by hand against the Composer. An outer column with the theme background holds two child columns.
 * The first is a centered header with an optional round icon, a title bar, a short subtitle bar
 * and a divider. The second is a centered body of five bars that alternate between full width and
 * short. One pulse colour state is created at the start, and every placeholder's colour supplier
 * is built from that same state. Each column is opened by emitting a layout node and closed by
 * InsetsPaddingListener.endColumn, so the body opens only after the header closes and the outer
 * column closes last.
 */
package notificationCenter.features.notificationDetails.presentation;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.InsetsPaddingListener;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import casino.composables.missions.MissionAnimatedColorSupplier;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.gameInfo.GameInfoColorSupplier;
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.StorefrontColorProvider;
import com.selrinix.sportsbook.betofday.presentation.components.ColorStateProvider;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import common.composables.composite.howtoplay.HowToPlayBrushSupplier;
import common.composables.composite.howtoplay.HowToPlayColorSupplier;

import ralmeTec.ui.composables.largeCarousel.SkeletonColorSupplier;

import app.device.ViewInflater;

import master.winners.ui.components.SkeletonTextColorSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

/**
 * Holds only static composable entry points and declares no fields, so all state for the skeleton
 * lives in the Composer slot table.
 */
public final class NotificationDetailSkeleton {
    /**
     * Composes the skeleton inside a restart group. Of the parameters, only withoutIcon is
     * compared against the slot table. The layout chains are built from Modifier.Companion, and
     * modifier is handed to the restart scope only when the group is skipped. When withoutIcon is
     * true the circle and its spacer are left out, so the header starts with the title bar.
     */
    public static final void Skeleton(int changed, @Nullable Composer composer, @Nullable Modifier modifier, boolean withoutIcon) {
        Composer groupComposer = composer.startRestartGroup(-1496870551);
        // Bit 0x4 or 0x2 records whether withoutIcon differs from the value stored last time, and
        // 0x30 is always added. Example: with changed = 0 and withoutIcon unchanged, dirty = 0 | 2
        // | 48 = 50, and 50 & 19 = 18, so the test below sees no change. If withoutIcon flipped,
        // dirty = 0 | 4 | 48 = 52, and 52 & 19 = 16, which differs from 18 and forces the body to
        // run.
        int dirty = changed | (groupComposer.changed(withoutIcon) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        // The first argument is true when the masked flags differ from 18. When it is false, the
        // runtime may skip, and the else branch keeps the previous output.
        if (groupComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Built from the theme's skeleton start and end colours. This single state object is
            // passed to every colour supplier below, so all placeholders are tied to the same
            // pulse.
            InfiniteTransition.TransitionAnimationState pulseColor = PulseLoaderKt.rememberPulseColor(KdsTheme.colors(groupComposer).surface().skeleton.start,
                    KdsTheme.colors(groupComposer).surface().skeleton.end, 0, groupComposer, 0, 4);
            // The outer column's modifier starts from y2.c and adds the theme surface background
            // in a rectangle shape.
            Modifier backgroundModifier = JavaComposeBridge.background(y2.c, KdsTheme.colors(groupComposer).surface().background, RectangleShapeKt.getRectangleShape());
            ComposerKt.sourceInformationMarkerStart(groupComposer, 1341605231, "");
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            // The outer column uses top arrangement with start alignment. The same top arrangement
            // object is reused by the header and body columns, which switch to centered horizontal
            // alignment.
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, androidx.compose.ui.Alignment.Companion.getStart(), groupComposer, 0);
            // The int returned here is the key hash that setHash writes into the outer node below.
            int rootHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, groupComposer, groupComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rootLocals = groupComposer.getCurrentCompositionLocalMap();
            // Resolves composed modifiers against this composer before the chain is set on the
            // node.
            Modifier rootModifier = ComposedModifierKt.materializeModifier(groupComposer, backgroundModifier);
            // The same node factory and setter functions are reused when the header and body nodes
            // are emitted.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(groupComposer, -553112988, "");
            // Emitting a node needs an applier. invalidApplier throws, so the throw null line is
            // never reached and only ends the branch for Java's flow rules.
            if (groupComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            groupComposer.startReusableNode();
            // On first composition the composer is inserting, so a new node is created. On
            // recomposition the existing node is reused, and only the setters below touch it.
            if (groupComposer.getInserting()) {
                groupComposer.createNode(nodeFactory);
            } else {
                groupComposer.useNode();
            }
            // The measure policy, resolved locals, key hash, reuse check and modifier are all
            // pushed onto the node just created or reused, before any of its children are emitted.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(groupComposer, rootPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(groupComposer, rootLocals, setLocals);
            Integer boxedRootHash = rootHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(groupComposer, boxedRootHash, setHash);
            Function1<ComposeUiNode, Unit> reusableUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // The reuse check goes through updaterReconcile rather than updaterSet because it
            // takes no value to compare.
            JavaComposeBridge.updaterReconcile(groupComposer, reusableUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(groupComposer, rootModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(groupComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(groupComposer, -2146784062, "");
            // Header padding is large on top, start and end and medium at the bottom. All four
            // values are read from the theme on each composition.
            float topPadding = KdsTheme.spacing(groupComposer).getLarge();
            float startPadding = KdsTheme.spacing(groupComposer).getLarge();
            float endPadding = KdsTheme.spacing(groupComposer).getLarge();
            float bottomPadding = KdsTheme.spacing(groupComposer).getMedium();
            Modifier.Companion companion = Modifier.Companion;
            // usedModifier is reset to Modifier.Companion here, and every padding chain below
            // starts from it. This is also the value this branch reports to the restart scope.
            usedModifier = companion;
            Modifier headerPadding = JavaComposeBridge.padding(usedModifier, startPadding, topPadding, endPadding, bottomPadding);
            ComposerKt.sourceInformationMarkerStart(groupComposer, 1341605231, "");
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // Both the header and the body column center their children. horizontalAlignment is
            // reused when the body policy is built.
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, groupComposer, 48);
            int headerHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, groupComposer, groupComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap headerLocals = groupComposer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(groupComposer, headerPadding);
            ComposerKt.sourceInformationMarkerStart(groupComposer, -553112988, "");
            if (groupComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            groupComposer.startReusableNode();
            if (groupComposer.getInserting()) {
                groupComposer.createNode(nodeFactory);
            } else {
                groupComposer.useNode();
            }
            JavaComposeBridge.updaterSet(groupComposer, headerPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(groupComposer, headerLocals, setLocals);
            // Writes the header's key hash and runs the reuse check in one call, in place of the
            // separate setHash and updaterReconcile steps used for the outer node.
            SerializerHelpers.setComposeContent(headerHash, groupComposer, setHash, groupComposer, reusableUpdate);
            JavaComposeBridge.updaterSet(groupComposer, headerModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(groupComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(groupComposer, -1391262709, "");
            // Marks a slot that has never been written. Every remember block below compares
            // against it to know when to build its supplier for the first time.
            Object empty = Composer.Companion.getEmpty();
            // Distinct replace-group keys keep the icon branch and the empty branch in separate
            // slot-table groups. Because of this, toggling withoutIcon swaps the group instead of
            // shifting the remembered slots that follow.
            if (!withoutIcon) {
                groupComposer.startReplaceGroup(-1391263826);
                // Round icon placeholder above the title
                androidx.compose.foundation.shape.RoundedCornerShape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                // The circle is 40 by 40 dp. The width is made directly, and the height comes
                // through dpWithSourceInfo together with the remember source string. The marker
                // that string opens is closed by the sourceInformationMarkerEnd after the supplier
                // is cached.
                float iconSize = 40;
                androidx.compose.ui.unit.Dp iconWidth = JavaComposeBridge.dp(iconSize);
                androidx.compose.ui.unit.Dp iconHeight = InsightCardsUtils.dpWithSourceInfo(iconSize, -1845989690, groupComposer,
                        "CC(remember):NotificationDetailSkeleton.kt#9igjgp");
                // The supplier is rebuilt when pulseColor differs from the state object last seen
                // in this slot, or when the slot is still empty. Otherwise the cached instance is
                // reused, so SkeletonBox receives the same object across recompositions.
                boolean iconChanged = groupComposer.changed(pulseColor);
                Object iconColor = groupComposer.rememberedValue();
                if (iconChanged || iconColor == empty) {
                    iconColor = new SkeletonTextColorSupplier(pulseColor, 1);
                    groupComposer.updateRememberedValue(iconColor);
                }
                Function0 iconColorProvider = (Function0) iconColor;
                ComposerKt.sourceInformationMarkerEnd(groupComposer);
                // Passes null for the modifier, so the circle carries no padding of its own.
                SkeletonKt.SkeletonBox(null, iconWidth, iconHeight, circle, iconColorProvider, groupComposer, 432, 1);
                // The small gap after the icon exists only in this branch. With withoutIcon set,
                // the title sits directly under the header's top padding.
                InsetsPaddingListener.verticalSpacer(companion, KdsTheme.spacing(groupComposer).getSmall(), groupComposer);
            } else {
                groupComposer.startReplaceGroup(-1393103707);
                groupComposer.endReplaceGroup();
            }
            // The title bar is 200 by 20 dp with the theme's medium corner radius, padded by the
            // extra-small spacing value.
            Modifier titlePadding = arch.compose.JavaComposeBridge.padding(usedModifier, 0.0F, KdsTheme.spacing(groupComposer).getExtraSmall());
            androidx.compose.foundation.shape.RoundedCornerShape titleShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(groupComposer).getMedium());
            androidx.compose.ui.unit.Dp titleWidth = JavaComposeBridge.dp(200);
            androidx.compose.ui.unit.Dp titleHeight = InsightCardsUtils.dpWithSourceInfo(20, -1845977146, groupComposer,
                    "CC(remember):NotificationDetailSkeleton.kt#9igjgp");
            boolean titleChanged = groupComposer.changed(pulseColor);
            Object titleColor = groupComposer.rememberedValue();
            if (titleChanged || titleColor == empty) {
                // The cached suppliers are matched by position in the slot table. Each bar owns
                // its own slot, and the bars must stay in this order for recomposition to find the
                // right supplier.
                titleColor = new SkeletonColorSupplier(pulseColor, 3);
                groupComposer.updateRememberedValue(titleColor);
            }
            Function0 titleColorProvider = (Function0) titleColor;
            ComposerKt.sourceInformationMarkerEnd(groupComposer);
            SkeletonKt.SkeletonBox(titlePadding, titleWidth, titleHeight, titleShape, titleColorProvider, groupComposer, 432, 0);
            Modifier subtitlePadding = arch.compose.JavaComposeBridge.padding(usedModifier, 0.0F, KdsTheme.spacing(groupComposer).getExtraSmall());
            androidx.compose.foundation.shape.RoundedCornerShape subtitleShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(groupComposer).getMedium());
            // The subtitle and the second and fourth body bars use the 40 dp short width. The
            // subtitle and all five body bars use the 16 dp line height.
            float shortWidth = 40;
            float lineHeight = 16;
            androidx.compose.ui.unit.Dp subtitleWidth = JavaComposeBridge.dp(shortWidth);
            androidx.compose.ui.unit.Dp subtitleHeight = InsightCardsUtils.dpWithSourceInfo(lineHeight, -1845967450, groupComposer,
                    "CC(remember):NotificationDetailSkeleton.kt#9igjgp");
            boolean subtitleChanged = groupComposer.changed(pulseColor);
            Object subtitleColor = groupComposer.rememberedValue();
            if (subtitleChanged || subtitleColor == empty) {
                // Follows the same rebuild rule as the title: a new supplier is made on a first
                // pass or when pulseColor changes.
                subtitleColor = new StorefrontColorProvider(pulseColor,
                        6);
                groupComposer.updateRememberedValue(subtitleColor);
            }
            Function0 subtitleColorProvider = (Function0) subtitleColor;
            ComposerKt.sourceInformationMarkerEnd(groupComposer);
            SkeletonKt.SkeletonBox(subtitlePadding, subtitleWidth, subtitleHeight, subtitleShape, subtitleColorProvider, groupComposer, 432, 0);
            // Passes a medium-spacing height modifier to a3.a between the subtitle and the
            // divider.
            a3.a(groupComposer, JavaComposeBridge.height(usedModifier, KdsTheme.spacing(groupComposer).getMedium()));
            // The divider uses the theme's thin border width and divider colour and is the last
            // child of the header column.
            JavaComposeBridge.horizontalDivider(null, KdsTheme.borderWidths(groupComposer).thin,
                    KdsTheme.colors(groupComposer).border().divider.color, groupComposer, 0, 1);
            // Closes the header column, so the body column opened next becomes its sibling inside
            // the outer column.
            InsetsPaddingListener.endColumn(groupComposer, groupComposer, groupComposer, groupComposer, groupComposer);
            // Body padding uses the same start, top, end, bottom order as the header. Start is the
            // large field of the spacing returned by ViewInflater.spacerThenSpacing, top is zero,
            // and end and bottom are large.
            Modifier bodyPadding = arch.compose.JavaComposeBridge.padding(usedModifier,
                    ViewInflater.spacerThenSpacing(companion, KdsTheme.spacing(groupComposer).getMedium(), groupComposer, groupComposer).large, 0.0F,
                    KdsTheme.spacing(groupComposer).getLarge(), KdsTheme.spacing(groupComposer).getLarge());
            ComposerKt.sourceInformationMarkerStart(groupComposer, 1341605231, "");
            MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, groupComposer, 48);
            int bodyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, groupComposer, groupComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap bodyLocals = groupComposer.getCurrentCompositionLocalMap();
            Modifier bodyModifier = ComposedModifierKt.materializeModifier(groupComposer, bodyPadding);
            ComposerKt.sourceInformationMarkerStart(groupComposer, -553112988, "");
            if (groupComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            groupComposer.startReusableNode();
            if (groupComposer.getInserting()) {
                groupComposer.createNode(nodeFactory);
            } else {
                groupComposer.useNode();
            }
            JavaComposeBridge.updaterSet(groupComposer, bodyPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(groupComposer, bodyLocals, setLocals);
            SerializerHelpers.setComposeContent(bodyHash, groupComposer, setHash, groupComposer, reusableUpdate);
            JavaComposeBridge.updaterSet(groupComposer, bodyModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(groupComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(groupComposer, -1576523139, "");
            // Body text lines: full-width lines alternate with short ones
            Modifier firstLineModifier = SizeKt.fillMaxWidth(arch.compose.JavaComposeBridge.padding(usedModifier, 0.0F, KdsTheme.spacing(groupComposer).getExtraSmall()), 1.0F);
            androidx.compose.ui.unit.Dp firstLineHeight = JavaComposeBridge.dp(lineHeight);
            androidx.compose.foundation.shape.RoundedCornerShape firstLineShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(groupComposer).getMedium());
            // For the full-width bars, the remember marker is opened explicitly because no
            // dpWithSourceInfo call precedes them.
            ComposerKt.sourceInformationMarkerStart(groupComposer, -882132593,
                    "CC(remember):NotificationDetailSkeleton.kt#9igjgp");
            boolean firstLineChanged = groupComposer.changed(pulseColor);
            Object firstLineColor = groupComposer.rememberedValue();
            if (firstLineChanged || firstLineColor == empty) {
                firstLineColor = new HowToPlayBrushSupplier(pulseColor, 5);
                groupComposer.updateRememberedValue(firstLineColor);
            }
            Function0 firstLineColorProvider = (Function0) firstLineColor;
            ComposerKt.sourceInformationMarkerEnd(groupComposer);
            SkeletonKt.SkeletonBox(firstLineModifier, null, firstLineHeight, firstLineShape, firstLineColorProvider, groupComposer, 384, 2);
            // The short bars (second and fourth) stack extra-large end padding on top of the
            // extra-small padding and pass the 40 dp width.
            Modifier secondLineModifier = SizeKt.fillMaxWidth(arch.compose.JavaComposeBridge.padding(arch.compose.JavaComposeBridge.padding(usedModifier, 0.0F, KdsTheme.spacing(groupComposer).getExtraSmall()), 0.0F, 0.0F,
                    KdsTheme.spacing(groupComposer).getExtraLarge(), 0.0F), 1.0F);
            androidx.compose.foundation.shape.RoundedCornerShape secondLineShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(groupComposer).getMedium());
            androidx.compose.ui.unit.Dp secondLineWidth = JavaComposeBridge.dp(shortWidth);
            androidx.compose.ui.unit.Dp secondLineHeight = InsightCardsUtils.dpWithSourceInfo(lineHeight, -882120017, groupComposer,
                    "CC(remember):NotificationDetailSkeleton.kt#9igjgp");
            boolean secondLineChanged = groupComposer.changed(pulseColor);
            Object secondLineColor = groupComposer.rememberedValue();
            if (secondLineChanged || secondLineColor == empty) {
                secondLineColor = new HowToPlayColorSupplier(pulseColor, 5);
                groupComposer.updateRememberedValue(secondLineColor);
            }
            Function0 secondLineColorProvider = (Function0) secondLineColor;
            ComposerKt.sourceInformationMarkerEnd(groupComposer);
            // The second bar renders with the same shape and height as the first and differs only
            // in width settings and padding.
            SkeletonKt.SkeletonBox(secondLineModifier, secondLineWidth, secondLineHeight, secondLineShape, secondLineColorProvider, groupComposer, 432, 0);
            Modifier thirdLineModifier = SizeKt.fillMaxWidth(arch.compose.JavaComposeBridge.padding(usedModifier, 0.0F, KdsTheme.spacing(groupComposer).getExtraSmall()), 1.0F);
            androidx.compose.ui.unit.Dp thirdLineHeight = JavaComposeBridge.dp(lineHeight);
            androidx.compose.foundation.shape.RoundedCornerShape thirdLineShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(groupComposer).getMedium());
            ComposerKt.sourceInformationMarkerStart(groupComposer, -882110161,
                    "CC(remember):NotificationDetailSkeleton.kt#9igjgp");
            boolean thirdLineChanged = groupComposer.changed(pulseColor);
            Object thirdLineColor = groupComposer.rememberedValue();
            if (thirdLineChanged || thirdLineColor == empty) {
                thirdLineColor = new GameInfoColorSupplier(pulseColor, 6);
                groupComposer.updateRememberedValue(thirdLineColor);
            }
            Function0 thirdLineColorProvider = (Function0) thirdLineColor;
            ComposerKt.sourceInformationMarkerEnd(groupComposer);
            // The third bar repeats the first bar's full-width setup with its own remembered
            // supplier slot.
            SkeletonKt.SkeletonBox(thirdLineModifier, null, thirdLineHeight, thirdLineShape, thirdLineColorProvider, groupComposer, 384, 2);
            Modifier fourthLineModifier = SizeKt.fillMaxWidth(arch.compose.JavaComposeBridge.padding(arch.compose.JavaComposeBridge.padding(usedModifier, 0.0F, KdsTheme.spacing(groupComposer).getExtraSmall()), 0.0F, 0.0F,
                    KdsTheme.spacing(groupComposer).getExtraLarge(), 0.0F), 1.0F);
            androidx.compose.foundation.shape.RoundedCornerShape fourthLineShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(groupComposer).getMedium());
            androidx.compose.ui.unit.Dp fourthLineWidth = JavaComposeBridge.dp(shortWidth);
            androidx.compose.ui.unit.Dp fourthLineHeight = InsightCardsUtils.dpWithSourceInfo(lineHeight, -882097585, groupComposer,
                    "CC(remember):NotificationDetailSkeleton.kt#9igjgp");
            boolean fourthLineChanged = groupComposer.changed(pulseColor);
            Object fourthLineColor = groupComposer.rememberedValue();
            if (fourthLineChanged || fourthLineColor == empty) {
                fourthLineColor = new MissionAnimatedColorSupplier(pulseColor, 3);
                groupComposer.updateRememberedValue(fourthLineColor);
            }
            Function0 fourthLineColorProvider = (Function0) fourthLineColor;
            ComposerKt.sourceInformationMarkerEnd(groupComposer);
            // The fourth bar mirrors the second: 40 dp width with extra-large end padding.
            SkeletonKt.SkeletonBox(fourthLineModifier, fourthLineWidth, fourthLineHeight, fourthLineShape, fourthLineColorProvider, groupComposer, 432, 0);
            Modifier fifthLineModifier = SizeKt.fillMaxWidth(arch.compose.JavaComposeBridge.padding(usedModifier, 0.0F, KdsTheme.spacing(groupComposer).getExtraSmall()), 1.0F);
            androidx.compose.ui.unit.Dp fifthLineHeight = JavaComposeBridge.dp(lineHeight);
            androidx.compose.foundation.shape.RoundedCornerShape fifthLineShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(groupComposer).getMedium());
            ComposerKt.sourceInformationMarkerStart(groupComposer, -882087729,
                    "CC(remember):NotificationDetailSkeleton.kt#9igjgp");
            boolean fifthLineChanged = groupComposer.changed(pulseColor);
            Object fifthLineColor = groupComposer.rememberedValue();
            if (fifthLineChanged || fifthLineColor == empty) {
                fifthLineColor = new ColorStateProvider(pulseColor, 3);
                groupComposer.updateRememberedValue(fifthLineColor);
            }
            Function0 fifthLineColorProvider = (Function0) fifthLineColor;
            ComposerKt.sourceInformationMarkerEnd(groupComposer);
            // The fifth bar is the last full-width bar and the final child of the body column.
            SkeletonKt.SkeletonBox(fifthLineModifier, null, fifthLineHeight, fifthLineShape, fifthLineColorProvider, groupComposer, 384, 2);
            // The first call closes the body column and the second closes the outer column.
            // Removing either would leave groups open when endRestartGroup runs.
            InsetsPaddingListener.endColumn(groupComposer, groupComposer, groupComposer, groupComposer, groupComposer);
            InsetsPaddingListener.endColumn(groupComposer, groupComposer, groupComposer, groupComposer, groupComposer);
        } else {
            // No relevant change: the children are skipped, and the caller's modifier is what gets
            // reported to the restart scope.
            groupComposer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it.
        // Otherwise the scope is given a DetailsSwitchComposable built from the original changed
        // flags, the modifier in use and withoutIcon, so this group can be recomposed on its own.
        androidx.compose.runtime.ScopeUpdateScope restartScope = groupComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DetailsSwitchComposable(changed, 0, usedModifier, withoutIcon));
        }
    }

    /**
     * Reads the state's current value and converts it through JavaComposeBridge.colorValue into
     * the long form that Compose uses for Color values.
     */
    public static final long colorValueOf(State state) {
        return arch.compose.JavaComposeBridge.colorValue(state.getValue());
    }
}
