/*
 * Builds a Compose layout by driving the Composer directly instead of through Column and Box
 * calls. invoke first decides from the flag word whether to run at all, then emits a column node
 * and, inside it, a box node, each created on first insertion and reused afterwards. Values arrive
 * only through the constructor: the AppComponent supplies the back, share and booster click
 * handlers and is also passed to the markets section, while KdsTheme supplies spacing, colors and
 * shape. The box is closed before bodyContent runs, so the body, the warning and the markets stack
 * below it in the column.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel;
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import BranoLio.ui.LayoutEndHelper;
import BranoLio.ui.LayoutStartHelper;
import BranoLio.ui.NodeUpdateHelper;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.gameInfo.ComposableSlotLambda;

/**
 * Column with the top bar, a box holding the top content, the section card and the booster badge,
 * followed by the body content, the overtime warning and the promotion markets.
 */
public final class PreEventTopSectionBody implements Function2 {

    public final AppComponent viewModel;

    public final PreEventTopSectionUiModel uiModel;

    public final Function2 headerContent;

    public final Function2 bodyContent;

    public final List tags;

    public final PromotionMarketsListUiModel promotion;

    public final PromotionMarketListRenderer promotionUi;

    public final Function3 topContent;

    /**
     * The card's vertical padding; the booster badge's padding uses the same value, so changing it
     * moves both.
     */
    public final float spacing;

    /**
     * Affects only the card's alpha: 0.95 when true, 1.0 when false.
     */
    public final boolean isDark;

    /**
     * Passed to the booster badge as its enabled state.
     */
    public final boolean isEnabled;

    public final Function2 footerContent;

    public PreEventTopSectionBody(AppComponent viewModel, PreEventTopSectionUiModel uiModel, Function2 headerContent, Function2 bodyContent, List tags, PromotionMarketsListUiModel promotion, PromotionMarketListRenderer promotionUi, Function3 topContent, float spacing, boolean isDark, boolean isEnabled, Function2 footerContent) {
        this.viewModel = viewModel;
        this.uiModel = uiModel;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.tags = tags;
        this.promotion = promotion;
        this.promotionUi = promotionUi;
        this.topContent = topContent;
        this.spacing = spacing;
        this.isDark = isDark;
        this.isEnabled = isEnabled;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int dirty = (Integer) obj2;
        // Runs the body unless the low two bits equal 2 and nothing forces a run. With dirty 2 the
        // first argument is false and the lowest bit is clear, so the composer may skip to the
        // group end; with dirty 3 or 0 the first argument is true and the body runs.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The test tag lets UI tests find the column by this string.
            Modifier taggedModifier = TestTagKt.testTag(companion, "pre_event_top_section");
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // Children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = LayoutStartHelper.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, taggedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Without an applier the composer cannot build nodes; invalidApplier throws, so the
            // throw null after it is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the node is created; on recomposition the existing node in this
            // slot is reused and only the updaters below change it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The updaters set the measure policy, composition locals, key hash, deactivation
            // check and modifier in this order; the box below repeats the same sequence with its
            // own values.
            JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, materialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 275967822, "");
            AppComponent callbacks = viewModel;
            Function0<Unit> onBackClick = callbacks.onBackClick;
            Function0<Unit> onShareClick = callbacks.onShareClick;
            // Header modifier: full width, a minimum height taken from the theme's text semantics
            // with NaN as the maximum, and mediumSpacing and 0 as the padding values.
            Modifier headerModifier = JavaComposeBridge.padding(JavaComposeBridge.heightIn(SizeKt.fillMaxWidth(companion, 1.0F), KdsTheme.getTextSemantics(composer).minHeight, Float.NaN),
                    KdsTheme.getSemanticsLocal(composer).mediumSpacing, 0.0F);
            PreEventTopSectionUiModel model = this.uiModel;
            PreEventTopBarKt.TopSection(model, onBackClick, onShareClick, headerModifier, headerContent, composer, 0, 0);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            // TopStart alignment without propagating minimum constraints; the same alignment later
            // places the booster badge.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int boxKeyHash = LayoutStartHelper.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, boxPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, boxLocalMap, setLocalMap);
            NodeUpdateHelper.setKeyHashAndInit(boxKeyHash, composer, setKeyHash, composer, initNode);
            JavaComposeBridge.updaterSet(composer, boxModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -861451001, "");
            Integer topContentChanged = 6;
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // topContent receives the box scope, so it can align its own children inside the box,
            // together with a fixed flags value.
            topContent.invoke(boxScope, composer, topContentChanged);
            long containerColor = KdsTheme.getColorScheme(composer).cardColors().background;
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).getCornerRadius());
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            float horizontalPadding = KdsTheme.getSemanticsLocal(composer).mediumSpacing;
            float verticalPadding = this.spacing;
            // The card fills the width, is padded by mediumSpacing and spacing, drops to 0.95
            // alpha when isDark is true, and uses the theme's card background and corner radius;
            // its content lambda, remembered in the composition, is built from the model, the
            // callbacks and footerContent.
            JavaComposeBridge.surface(androidx.compose.ui.draw.AlphaKt.alpha(JavaComposeBridge.padding(fullWidth, horizontalPadding, verticalPadding), isDark ? 0.95F : 1.0F), shape, containerColor, 0L, 0.0F, 0.0F,
                    null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -1302504911, true,
                    new ComposableSlotLambda(model, 9, callbacks, footerContent)), composer, 12582912,
                    120);
            Function0<Unit> onBoosterClick = callbacks.onBoosterClick;
            // Composed after the card inside the box, so it is drawn over the card; it is placed
            // by the box alignment and its clicks go to the AppComponent's onBoosterClick.
            PreEventBadgesKt.BoosterBadge(isEnabled, onBoosterClick, JavaComposeBridge.padding(boxScope.align(companion, boxAlignment), KdsTheme.getSemanticsLocal(composer).smallSpacing, verticalPadding, 0.0F, 0.0F), composer, 0);
            // Closes the box node and its groups before the rest of the column is emitted.
            LayoutEndHelper.endLayouts(composer, composer, composer, composer, composer);
            Integer bodyContentChanged = 0;
            // The body content is a direct child of the column, below the box.
            bodyContent.invoke(composer, bodyContentChanged);
            boolean overtimeWarningVisible = model.overtimeWarningVisible;
            // The warning is composed every time and receives the model's overtimeWarningVisible
            // flag, instead of being left out when that flag is false.
            PreEventBadgesKt.OvertimeWarning(0, composer, JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, KdsTheme.getSemanticsLocal(composer).smallSpacing, 0.0F, 0.0F), overtimeWarningVisible);
            Modifier marketsModifier = JavaComposeBridge.padding(companion, 0.0F, KdsTheme.getSemanticsLocal(composer).mediumSpacing);
            // The markets section gets the full model, the tags, both promotion objects and the
            // AppComponent, with 0 and mediumSpacing as its padding values.
            PreEventTopSectionKt.PromotionMarketsSection(model, tags, this.promotion, promotionUi, callbacks, marketsModifier, composer, 0);
            // Closes the column node opened at the start.
            LayoutEndHelper.endLayouts(composer, composer, composer, composer, composer);
        } else {
            // When skipped, the previous output is kept and none of the slots or callbacks are
            // invoked.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
