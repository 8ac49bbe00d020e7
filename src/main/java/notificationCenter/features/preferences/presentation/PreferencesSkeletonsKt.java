/*
 * Lays out grey skeleton bars and section cards with Jetpack Compose, calling the Composer API
 * directly instead of using generated composable calls. ShimmerList ties four of the methods
 * together. It gets one pulse state, lays out a padded column with section spacing and, for each
 * section, remembers a Function0 built from that pulse state. It passes that function as content
 * to SkeletonRows, SectionWithContent, SectionWithTitle and SectionWithFooter. The SectionWith
 * methods wrap content in a remembered composable lambda inside SectionCard.Section, while
 * SkeletonBlock, SkeletonCard, SkeletonRows and SkeletonLevels nest row and column layout nodes
 * whose SkeletonBox bars all receive that same content function. Every method opens a restart
 * group, derives dirty bits, either runs its body or calls skipToGroupEnd, then ends the group and
 * hands any returned scope an object built from its own arguments.
 */
package notificationCenter.features.preferences.presentation;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.Column_jetbrainsKt;

import ag.obraria.virtualstadium.datasdk.services.n2;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.ComposeDispatchLambda;
import arena.presentation.screens.battle.SwitchedComposeAction;

import renbeTo.presentation.components.AnimatedColorProvider;
import renbeTo.presentation.components.BetBuilderColorSupplier;
import renbeTo.presentation.components.BetBuilderIconColorSupplier;
import renbeTo.presentation.components.BetBuilderTextColorSupplier;
import renbeTo.presentation.components.BetSlipFooterContent;

import com.raltefen.kds.KdsTheme;

import com.selrinix.casino.ui.composables.gameInfo.ModifierActionLambda;
import com.selrinix.casino.ui.composables.gameInfo.ModifierClickLambda;
import com.selrinix.casino.ui.composables.gameInfo.ModifierClickSwitchLambda;

import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.StorefrontSwitchComposable;
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.SwitchingLambda;
import com.selrinix.sportsbook.event.EventActionLambda;

import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import notificationCenter.ui.component.section.SectionCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

/**
 * Loading placeholders for the notification preferences screen.
 */
public final class PreferencesSkeletonsKt {
    /**
     * Builds a full-width modifier as tall as the theme's divider thickness, with the divider
     * border colour on a rectangle shape, and passes it with composer2 to a3.a. Its only argument
     * besides the composer is changed, so changed alone feeds the skip decision.
     */
    public static final void DividerPlaceholder(Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(-895836326);
        // With changed 0, shouldExecute receives false and 0, which leaves the choice to the
        // composer's own skipping state; any nonzero changed passes true.
        if (composer2.shouldExecute(changed != 0, changed & 1)) {
            a3.a(composer2, JavaComposeBridge.background(JavaComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), KdsTheme.getTextSemantics(composer2).dividerThickness), KdsTheme.getColorScheme(composer2).getBorder().getDivider().getColor(), RectangleShapeKt.getRectangleShape()));
        } else {
            composer2.skipToGroupEnd();
        }
        // The scope exists only when endRestartGroup returns one; it is given an object holding
        // changed so the runtime can rerun this group with the same argument.
        androidx.compose.runtime.ScopeUpdateScope slot = composer2.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ag.obraria.virtualstadium.braleria.state.a_2(changed));
        }
    }

    /**
     * Wraps content in a section card. The modifier argument matters only on the skip path: when
     * the body runs, the card is built on Modifier.Companion instead.
     */
    public static final void SectionWithTitle(int changed, Composer composer, Modifier modifier, Function0 content) {
        int dirty;
        Modifier modifier2;
        Composer composer2 = composer.startRestartGroup(1684579578);
        // The content bit is 4 when composer2.changedInstance(content) is true and 2 otherwise, and 48 is always
        // set. With changed 0 the condition below is 52 & 19 = 16 (not 18, so true) for new
        // content, or 50 & 19 = 18 (so false) for unchanged content.
        dirty = (composer2.changedInstance(content) ? 4 : 2) | changed | 48;
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // composableLambda ties the lambda to this composer position and key, so repeated runs
            // reuse one instance and only swap in the block built from content; tracked is true so
            // readers of it are invalidated when that block changes.
            androidx.compose.runtime.internal.ComposableLambda impl = ComposableLambdaKt.composableLambda(composer2, -900550839, true, new PreferencesPlaceholderLambda(0, content));

            // After a run, the restart block captures Modifier.Companion rather than the caller's
            // modifier; after a skip it captures the caller's value.
            modifier2 = Modifier.Companion;
            // The flags 54 are 6 | 48, the three-bit value 0b110 placed at shift 0 and again at
            // shift 3, the slots of the two arguments modifier2 and impl.
            SectionCard.Section(modifier2, impl, composer2, 54);
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope slot = composer2.endRestartGroup();
        if (slot != null) {
            // Receives content, modifier2 and changed, the values the runtime needs to call this
            // method again for this group.
            slot.updateScope(new n2(content, modifier2, changed));
        }
    }

    /**
     * Same structure and dirty arithmetic as SectionWithTitle; only the inner lambda, built from
     * BetSlipFooterContent with 4 and content, and the restart object differ.
     */
    public static final void SectionWithFooter(int changed, Composer composer, Modifier modifier, Function0 content) {
        int dirty;
        Modifier modifier2;
        Composer composer2 = composer.startRestartGroup(2008773747);
        dirty = (composer2.changedInstance(content) ? 4 : 2) | changed | 48;
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            androidx.compose.runtime.internal.ComposableLambda impl = ComposableLambdaKt.composableLambda(composer2, -399704510, true, new BetSlipFooterContent(4, content));
            modifier2 = Modifier.Companion;
            // As in the other section methods, the card is built on Modifier.Companion, not on the
            // modifier argument.
            SectionCard.Section(modifier2, impl, composer2, 54);
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope slot = composer2.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ModifierClickSwitchLambda(content, modifier2, changed, 2));
        }
    }

    /**
     * Same structure and dirty arithmetic as SectionWithTitle; the card's inner lambda comes from
     * SwitchedComposeAction with 3 and content, and ModifierClickLambda serves as the restart
     * object.
     */
    public static final void SectionWithContent(int changed, Composer composer, Modifier modifier, Function0 content) {
        int dirty;
        Modifier modifier2;
        Composer composer2 = composer.startRestartGroup(1354722211);
        dirty = (composer2.changedInstance(content) ? 4 : 2) | changed | 48;
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            androidx.compose.runtime.internal.ComposableLambda impl = ComposableLambdaKt.composableLambda(composer2, -1230408206, true, new SwitchedComposeAction(3, content));
            modifier2 = Modifier.Companion;
            SectionCard.Section(modifier2, impl, composer2, 54);
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope slot = composer2.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ModifierClickLambda(content, modifier2, changed, 2));
        }
    }

    /**
     * Emits one SkeletonBox 180 wide and 16 high, padded by 0 and the theme's lineSpacing, with
     * corners rounded by the skeleton corner radius; content is passed straight through as the
     * box's fifth argument.
     */
    public static final void SkeletonBlock(int changed, Composer composer, Modifier modifier, Function0 content) {
        int dirty;
        Modifier modifier2;
        Composer composer2 = composer.startRestartGroup(-1120718449);
        dirty = (composer2.changedInstance(content) ? 4 : 2) | changed | 48;
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            modifier2 = Modifier.Companion;
            // (dirty << 12) & 57344 moves content's bits into the fifth argument's slot and drops
            // the rest, as 57344 is 0xE000, bits 13 to 15. With new content dirty is 52, and 52 <<
            // 12 = 212992 masks to 16384; unchanged content gives 50, masked to 8192. The final 6
            // sets bits 1 and 2, the positions of the two null arguments.
            SkeletonKt.SkeletonBox(JavaComposeBridge.height(arch.compose.JavaComposeBridge.padding(JavaComposeBridge.width(modifier2, 180), 0.0F, KdsTheme.getSemanticsLocal(composer2).lineSpacing), 16), null, null, JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).skeletonCornerRadius), content, composer2, (dirty << 12) & 57344, 6);
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope slot = composer2.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new StorefrontSwitchComposable(content, modifier2, changed, 1));
        }
    }

    /**
     * Builds a full-width row, spaced by the theme's rowSpacing and centred vertically, holding a
     * column weighted 1.0 and then a 54 by 26 box. The column stacks a full-width 12-high bar over
     * a 120-wide 12-high bar. Each layout node is emitted inline: check the applier, start a
     * reusable node, create or reuse it, then set measure policy, composition locals, key hash and
     * modifier in that order.
     */
    public static final void SkeletonCard(int changed, Composer composer, Modifier modifier, Function0 content) {
        int dirty;
        Modifier modifier2;
        Composer composer2 = composer.startRestartGroup(-1506972700);
        dirty = (composer2.changedInstance(content) ? 4 : 2) | changed | 48;
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            modifier2 = Modifier.Companion;
            Modifier modifier3 = SizeKt.fillMaxWidth(modifier2, 1.0f);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer2).getRowSpacing());
            ComposerKt.sourceInformationMarkerStart(composer2, 844473419, "");
            // Flags 48 put 0b110 in the second argument's slot, the vertical alignment; the policy
            // is built once and set on the row node below.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer2, 48);
            // The returned int becomes the row node's composite key hash, stored further down
            // through function23.
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            // Captured before the node is started so the node receives the composition locals in
            // scope at this point.
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            // Resolves any composed elements in modifier3 against this composer before the result
            // is set on the node.
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, modifier3);
            ComposeUiNode.Companion.getClass();
            // The same constructor serves the nested column, since both nodes are ComposeUiNode
            // instances.
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            // The node can only be emitted while composer2.getApplier() is non-null. Otherwise the g.d()
            // call runs and null is thrown, so nothing below executes.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // composer2.getInserting() picks between the two branches. In one, S(function0) builds a new
            // node; in the other, h() is called instead.
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            // The setters fetched here are reused for the nested column node, so they must be read
            // before that node is emitted.
            Function2<ComposeUiNode, MeasurePolicy, Unit> function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer2, measurePolicy, function2);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer2, localMap, function22);
            // Boxed because the key-hash setter is typed over Integer.
            Integer valueOf = hash;
            Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer2, valueOf, function23);
            Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // The one step applied without a value; every node in this file runs it between the
            // key hash and the modifier.
            JavaComposeBridge.updaterReconcile(composer2, function1);
            Function2<ComposeUiNode, Modifier, Unit> function24 = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer2, modifier4, function24);
            ComposerKt.sourceInformationMarkerStart(composer2, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer2, -1308979051, "");
            // Any weight placed here must stay above zero, or throwIllegalArgumentException is
            // called; the literal 1.0f always passes.
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Returns the LayoutWeightElement, with weight 1.0, that becomes the inner column's
            // modifier once materialized.
            LayoutWeightElement weight = Column_jetbrainsKt.createMarkedLayout(1.0f, 1341605231, composer2, "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo", true);
            // Children go top to bottom, aligned to the start edge, with no spacing beyond each
            // bar's own padding.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
            int hash2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
            Modifier modifier6 = ComposedModifierKt.materializeModifier(composer2, weight);
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                // function0 is the constructor fetched for the row, reused unchanged.
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            JavaComposeBridge.updaterSet(composer2, columnPolicy, function2);
            JavaComposeBridge.updaterSet(composer2, compositionContext, function22);
            // Takes hash2 together with function23 and function1, the key-hash setter and
            // reconcile step the row node applied one at a time.
            SerializerHelpers.setComposeContent(hash2, composer2, function23, composer2, function1);
            JavaComposeBridge.updaterSet(composer2, modifier6, function24);
            ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer2, 1347787695, "");
            // The first bar fills the column's width, so its length follows what the weight leaves
            // the column inside the row.
            SkeletonKt.SkeletonBox(JavaComposeBridge.height(arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifier2, 1.0f), 0.0F, KdsTheme.getSemanticsLocal(composer2).lineSpacing), 12), null, null, JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).skeletonCornerRadius), content, composer2, (dirty << 12) & 57344, 6);
            // The second bar is fixed at 120 wide; both bars here are 12 high.
            SkeletonKt.SkeletonBox(JavaComposeBridge.height(arch.compose.JavaComposeBridge.padding(JavaComposeBridge.width(modifier2, 120), 0.0F, KdsTheme.getSemanticsLocal(composer2).lineSpacing), 12), null, null, JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).skeletonCornerRadius), content, composer2, (dirty << 12) & 57344, 6);
            // In each method the endLayoutGroups calls match the layout nodes it started: two here
            // for row and column, one each in SkeletonRows and ShimmerList, three in
            // SkeletonLevels. This one follows the column's bars.
            InsetsPaddingListener.endLayoutGroups(composer2, composer2, composer2, composer2, composer2);
            // Emitted after the column's bars, the 54 by 26 box is more than twice their 12
            // height.
            SkeletonKt.SkeletonBox(JavaComposeBridge.height(arch.compose.JavaComposeBridge.padding(JavaComposeBridge.width(modifier2, 54), 0.0F, KdsTheme.getSemanticsLocal(composer2).lineSpacing), 26), null, null, JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).skeletonCornerRadius), content, composer2, (dirty << 12) & 57344, 6);
            InsetsPaddingListener.endLayoutGroups(composer2, composer2, composer2, composer2, composer2);
        } else {
            composer2.skipToGroupEnd();
            // On a skip, the restart block receives the caller's modifier unchanged.
            modifier2 = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope slot = composer2.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ModifierActionLambda(content, modifier2, changed, 2));
        }
    }

    /**
     * Unlike the other placeholders, this one honours its modifier. composer2.changed(modifier) adds 32
     * or 16 to dirty, and the modifier is widened to full width before use.
     */
    public static final void SkeletonRows(int changed, Composer composer, Modifier modifier, Function0 content) {
        int dirty;
        Composer composer2 = composer.startRestartGroup(-2032449592);
        // With changed 0: new content and the same modifier give 4 | 16 = 20, and 20 & 19 = 16, so
        // the body runs. The same content and modifier give 2 | 16 = 18, the only combination that
        // lets the composer skip. A new modifier gives 2 | 32 = 34, and 34 & 19 = 2, so it runs.
        dirty = changed | (composer2.changedInstance(content) ? 4 : 2) | (composer2.changed(modifier) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // modifier2 is local to this run, and updateScope receives the original modifier
            // instead.
            Modifier modifier2 = SizeKt.fillMaxWidth(modifier, 1.0f);
            ComposerKt.sourceInformationMarkerStart(composer2, 1341605231, "");
            // Children are centred horizontally; flags 48 fill the second argument's slot as in
            // the other layouts.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer2, 48);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer2, columnPolicy, function2);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer2, compositionContext, function22);
            Integer valueOf = hash;
            Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer2, valueOf, function23);
            Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer2, function1);
            Function2<ComposeUiNode, Modifier, Unit> function24 = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer2, modifier4, function24);
            ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer2, -157468124, "");
            Modifier.Companion emptyModifier = Modifier.Companion;
            // widthIn caps the width at 300 before fillMaxWidth applies, so the first bar fills
            // the column but never exceeds 300.
            Modifier modifier3 = SizeKt.fillMaxWidth(arch.compose.JavaComposeBridge.widthIn(emptyModifier, Float.NaN, 300), 1.0f);
            SkeletonKt.SkeletonBox(JavaComposeBridge.height(arch.compose.JavaComposeBridge.padding(modifier3, 0.0F, KdsTheme.getSemanticsLocal(composer2).lineSpacing), 16), null, null, JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).skeletonCornerRadius), content, composer2, (dirty << 12) & 57344, 6);
            // A fixed 180 wide, both bars 16 high; they are built on emptyModifier, so the
            // caller's padding reaches only the column, not the bars.
            SkeletonKt.SkeletonBox(JavaComposeBridge.height(arch.compose.JavaComposeBridge.padding(JavaComposeBridge.width(emptyModifier, 180), 0.0F, KdsTheme.getSemanticsLocal(composer2).lineSpacing), 16), null, null, JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).skeletonCornerRadius), content, composer2, (dirty << 12) & 57344, 6);
            // One call for the single column node started above.
            InsetsPaddingListener.endLayoutGroups(composer2, composer2, composer2, composer2, composer2);
        } else {
            composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope slot = composer2.endRestartGroup();
        if (slot != null) {
            // Handing over the caller's modifier rather than modifier2 means a rerun widens it
            // again from the same input instead of stacking a second fillMaxWidth.
            slot.updateScope(new EventActionLambda(content, modifier, changed, 4));
        }
    }

    /**
     * Builds a full-width row spaced by rowSpacing holding an inner row weighted 1.0 and spaced by
     * itemSpacing. Inside, a column stacks an 80 by 16 bar over a full-width 12-high bar, with
     * lineSpacing between them, and a 54 by 26 box comes after. Both rows share one vertical
     * alignment, the node constructor and the setters fetched for the outer row.
     */
    public static final void SkeletonLevels(int changed, Composer composer, Modifier modifier, Function0 content) {
        int dirty;
        Modifier modifier2;
        Composer composer2 = composer.startRestartGroup(1953344379);
        // Same arithmetic as the section methods: 48 is always set, so with changed 0 only content
        // decides, 52 running the body and 50 allowing a skip.
        dirty = changed | (composer2.changedInstance(content) ? 4 : 2) | 48;
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            modifier2 = Modifier.Companion;
            Modifier modifier3 = SizeKt.fillMaxWidth(modifier2, 1.0f);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer2).getRowSpacing());
            ComposerKt.sourceInformationMarkerStart(composer2, 844473419, "");
            // Kept in a local so the inner row reuses the same alignment.
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, composer2, 48);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, modifier3);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer2, measurePolicy, function2);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer2, localMap, function22);
            Integer valueOf = hash;
            Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer2, valueOf, function23);
            Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer2, function1);
            Function2<ComposeUiNode, Modifier, Unit> function24 = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer2, modifier4, function24);
            ComposerKt.sourceInformationMarkerStart(composer2, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer2, 1487060837, "");
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Built directly with weight 1.0 and fill true, while SkeletonCard gets its weight
            // element from createMarkedLayout.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            // The inner row spaces its children by itemSpacing, unlike the outer row's rowSpacing.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement2 = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer2).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(composer2, 844473419, "");
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(rowArrangement2, verticalAlignment, composer2, 48);
            int hash2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
            Modifier modifier6 = ComposedModifierKt.materializeModifier(composer2, weight);
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            JavaComposeBridge.updaterSet(composer2, measurePolicy2, function2);
            JavaComposeBridge.updaterSet(composer2, compositionContext, function22);
            // As in SkeletonCard, the key hash and reconcile steps for this nested node go through
            // one call.
            SerializerHelpers.setComposeContent(hash2, composer2, function23, composer2, function1);
            JavaComposeBridge.updaterSet(composer2, modifier6, function24);
            ComposerKt.sourceInformationMarkerStart(composer2, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer2, -759422580, "");
            // lineSpacing acts twice on these bars: as the column's arrangement and again as each
            // bar's own padding.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer2).lineSpacing);
            ComposerKt.sourceInformationMarkerStart(composer2, 1341605231, "");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
            int hash3 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext2 = composer2.getCurrentCompositionLocalMap();
            // modifier2 is Modifier.Companion at this point, so the column node gets no modifier
            // elements of its own.
            Modifier modifier7 = ComposedModifierKt.materializeModifier(composer2, modifier2);
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            JavaComposeBridge.updaterSet(composer2, columnPolicy, function2);
            JavaComposeBridge.updaterSet(composer2, compositionContext2, function22);
            SerializerHelpers.setComposeContent(hash3, composer2, function23, composer2, function1);
            JavaComposeBridge.updaterSet(composer2, modifier7, function24);
            ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer2, -1400417287, "");
            SkeletonKt.SkeletonBox(JavaComposeBridge.height(arch.compose.JavaComposeBridge.padding(JavaComposeBridge.width(modifier2, 80), 0.0F, KdsTheme.getSemanticsLocal(composer2).lineSpacing), 16), null, null, JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).skeletonCornerRadius), content, composer2, (dirty << 12) & 57344, 6);
            SkeletonKt.SkeletonBox(JavaComposeBridge.height(arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifier2, 1.0f), 0.0F, KdsTheme.getSemanticsLocal(composer2).lineSpacing), 12), null, null, JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).skeletonCornerRadius), content, composer2, (dirty << 12) & 57344, 6);
            // Two consecutive calls after the column's bars match the column and the inner row
            // started above.
            InsetsPaddingListener.endLayoutGroups(composer2, composer2, composer2, composer2, composer2);
            InsetsPaddingListener.endLayoutGroups(composer2, composer2, composer2, composer2, composer2);
            // Emitted after both inner groups; the same 54 by 26 size as the trailing box in
            // SkeletonCard.
            SkeletonKt.SkeletonBox(JavaComposeBridge.height(arch.compose.JavaComposeBridge.padding(JavaComposeBridge.width(modifier2, 54), 0.0F, KdsTheme.getSemanticsLocal(composer2).lineSpacing), 26), null, null, JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).skeletonCornerRadius), content, composer2, (dirty << 12) & 57344, 6);
            InsetsPaddingListener.endLayoutGroups(composer2, composer2, composer2, composer2, composer2);
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope slot = composer2.endRestartGroup();
        if (slot != null) {
            // Receives content, modifier2 and changed; modifier2 is Modifier.Companion after a run
            // and the caller's modifier after a skip.
            slot.updateScope(new SwitchingLambda(content, modifier2, changed));
        }
    }

    /**
     * Builds a skeleton-coloured column that stacks SkeletonRows and three section cards, each
     * given content built from one pulse state; its own modifier argument is not applied to the
     * layout.
     */
    public static final void ShimmerList(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer composer2 = composer.startRestartGroup(813630226);
        // With changed 0, dirty is 6 and 6 & 3 = 2, so shouldExecute receives false and 0; only a
        // changed with bit 0 set makes dirty & 3 equal 3 and passes true and 1.
        int dirty = changed | 6;

        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // One pulse animation shared by every placeholder section below.
            InfiniteTransition.TransitionAnimationState pulseState = PulseLoaderKt.rememberPulse(KdsTheme.getColorScheme(composer2).getBackground().getSkeleton().getStart(), KdsTheme.getColorScheme(composer2).getBackground().getSkeleton().getEnd(), 0, composer2, 0, 4);

            Modifier.Companion modifier2 = Modifier.Companion;
            // Background comes before padding in the chain, so the containerPadding area is
            // painted in the skeleton background; wrapContentHeight with unbounded true lets the
            // column take its children's height, aligned to the top.
            Modifier modifier3 = JavaComposeBridge.padding(JavaComposeBridge.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier2, 1.0f), androidx.compose.ui.Alignment.Companion.getTop(), true), KdsTheme.getColorScheme(composer2).getSkeleton().background, RectangleShapeKt.getRectangleShape()), KdsTheme.getSemanticsLocal(composer2).containerPadding);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Sections are separated by sectionSpacing.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer2).getSectionSpacing());
            ComposerKt.sourceInformationMarkerStart(composer2, 1341605231, "");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, modifier3);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();

            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }

            Function2<ComposeUiNode, MeasurePolicy, Unit> function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer2, columnPolicy, function2);

            Function2<ComposeUiNode, CompositionLocalMap, Unit> function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer2, localMap, function22);

            Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Integer valueOf = hash;
            JavaComposeBridge.updaterSet(composer2, valueOf, function23);

            Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer2, function1);

            Function2<ComposeUiNode, Modifier, Unit> function24 = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer2, modifier4, function24);

            ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer2, -862970652, "");

            ComposerKt.sourceInformationMarkerStart(composer2, -2106046971, "");
            // Each supplier is stored in the composition and rebuilt only when
            // composer2.changed(pulseState) is true or the stored slot still holds Composer.Companion.getEmpty().
            // Otherwise the same instance is handed down, which keeps the child's content
            // parameter unchanged.
            boolean value = composer2.changed(pulseState);
            // rememberedValue reads the slot at this position, so the four remember blocks must
            // keep this order; moving one would hand it the slot another block wrote.
            Object obj = composer2.rememberedValue();
            if (value || obj == Composer.Companion.getEmpty()) {
                // Each supplier wraps pulseState with the int argument shown; the four blocks
                // differ only in that class and number.
                obj = new BetBuilderColorSupplier(pulseState, 8);
                composer2.updateRememberedValue(obj);
            }
            Function0 function02 = (Function0) obj;
            ComposerKt.sourceInformationMarkerEnd(composer2);

            // The only call that passes a modifier, horizontal padding from the theme, which
            // SkeletonRows widens to full width; the section calls pass null, which their bodies
            // only forward on a skip.
            SkeletonRows(0, composer2, arch.compose.JavaComposeBridge.padding(modifier2, KdsTheme.getSemanticsLocal(composer2).getHorizontalPadding(), 0.0F), function02);

            ComposerKt.sourceInformationMarkerStart(composer2, -2106040763, "");
            boolean value2 = composer2.changed(pulseState);
            Object obj2 = composer2.rememberedValue();
            if (value2 || obj2 == Composer.Companion.getEmpty()) {
                obj2 = new BetBuilderTextColorSupplier(pulseState, 8);
                composer2.updateRememberedValue(obj2);
            }
            Function0 function03 = (Function0) obj2;
            ComposerKt.sourceInformationMarkerEnd(composer2);

            // If function03 is the instance from the last run, SectionWithContent sees
            // changedInstance false, dirty 2 | 48 = 50, and 50 & 19 = 18, so it can skip; a
            // rebuilt supplier gives 52 and forces its body to run.
            SectionWithContent(0, composer2, null, function03);

            ComposerKt.sourceInformationMarkerStart(composer2, -2106037435, "");
            boolean value3 = composer2.changed(pulseState);
            Object obj3 = composer2.rememberedValue();
            if (value3 || obj3 == Composer.Companion.getEmpty()) {
                obj3 = new BetBuilderIconColorSupplier(pulseState, 5);
                composer2.updateRememberedValue(obj3);
            }
            Function0 function04 = (Function0) obj3;
            ComposerKt.sourceInformationMarkerEnd(composer2);

            // Its remember block must stay after the one for SectionWithContent, for the same
            // slot-order reason as the others.
            SectionWithTitle(0, composer2, null, function04);

            ComposerKt.sourceInformationMarkerStart(composer2, -2106034363, "");
            boolean value4 = composer2.changed(pulseState);
            Object obj4 = composer2.rememberedValue();

            if (value4 || obj4 == Composer.Companion.getEmpty()) {
                obj4 = new AnimatedColorProvider(pulseState, 5);
                composer2.updateRememberedValue(obj4);
            }
            Function0 function05 = (Function0) obj4;
            ComposerKt.sourceInformationMarkerEnd(composer2);

            // Last section in the column, fed by the fourth remembered supplier.
            SectionWithFooter(0, composer2, null, function05);

            // One call for the single column node started above.
            InsetsPaddingListener.endLayoutGroups(composer2, composer2, composer2, composer2, composer2);
            // From here the restart block receives Modifier.Companion; on a skip it keeps the
            // caller's modifier.
            modifier = modifier2;
        } else {
            composer2.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope slot = composer2.endRestartGroup();
        if (slot != null) {
            // Receives modifier and changed; this method takes no content, so nothing else is
            // forwarded.
            slot.updateScope(new ComposeDispatchLambda(modifier, changed, 7));
        }
    }
}
