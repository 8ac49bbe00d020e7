/*
 * Lays out a list of rewards as a full-width, vertically scrolling column: a 16 top spacer, one
 * RewardItem per reward, then a 56 bottom spacer. It emits the column's layout node by hand,
 * creating it on first composition and reusing it afterwards, and sets the measure policy,
 * composition locals, key hash and modifier before emitting children. The styles, paddings, theme
 * and flag captured in the constructor go to every item unchanged.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import common.helpers.RewardsHelper;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel;
import gr.valdelor.sportsbook.seri.domain.campaigns.list.SettlementInfoData;
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.RewardItemKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;

public final class RewardsListContent implements Function2 {
    /**
     * Each element must be a RewardModel, or the cast in the loop fails; an empty list yields only
     * the two spacers.
     */
    public final List rewards;
    /**
     * Used as the minimum height of each item's content modifier.
     */
    public final float itemSpacing;
    public final RewardsHelper theme;
    public final TextStyle subtitleStyle;
    public final TextStyle titleStyle;
    public final TextStyle valueStyle;
    public final TextStyle labelStyle;
    public final TextStyle captionStyle;
    public final float topPadding;
    public final float bottomPadding;
    public final boolean topOverride;

    public RewardsListContent(List list, float f, RewardsHelper theme, TextStyle textStyle, TextStyle textStyle2, TextStyle textStyle3, TextStyle textStyle4, TextStyle textStyle5, float f2, float f3, boolean z) {
        this.rewards = list;
        this.itemSpacing = f;
        this.theme = theme;
        this.subtitleStyle = textStyle;
        this.titleStyle = textStyle2;
        this.valueStyle = textStyle3;
        this.labelStyle = textStyle4;
        this.captionStyle = textStyle5;
        this.topPadding = f2;
        this.bottomPadding = f3;
        this.topOverride = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // Skips the whole body when the low two bits of the changed mask equal 2 and the composer
        // permits skipping.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // Full-width vertically scrolling column with horizontal padding
            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // One value serves both as the horizontal padding and as the height of the top spacer.
            float spacing = 16;
            Modifier paddedModifier = JavaComposeBridge.padding(scrollModifier, spacing, 0.0F);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // Top arrangement with start alignment: children stack from the top and hug the start
            // edge.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = BranoLio.ui.LayoutGroups.startLayoutGroup(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Without an applier no layout node can be hosted, so invalidApplier throws and the
            // following throw null is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first pass the node is created from the factory; later passes reuse the
            // existing node so its state survives recomposition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each node property is written through the composer, so it applies both to a newly
            // created node and to a reused one.
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 424560678, "");
            SpacerKt.Spacer(JavaComposeBridge.height(companion, spacing), composer, 0);
            // The loop sits in its own replaceable group, so a change in the number of rewards
            // replaces only this group, not the surrounding column.
            composer.startReplaceGroup(-679039288);
            List rewards = this.rewards;
            int i2 = 0;
            for (Object item : rewards) {
                int nextIndex = i2 + 1;
                // Guards the index against int overflow for collections with more than
                // Integer.MAX_VALUE elements.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                RewardModel rewardModel = (RewardModel) item;
                SettlementInfoData settlementInfoData = rewardModel.getSettlementInfoData();
                Modifier itemModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                // NaN leaves the minimum width unspecified, while itemSpacing sets the minimum
                // height.
                Modifier contentModifier = JavaComposeBridge.defaultMinSize(SizeKt.fillMaxWidth(companion, 1.0F), Float.NaN, this.itemSpacing);
                // Only the final element is flagged; for example, with three rewards index 2 gives
                // true and indices 0 and 1 give false.
                boolean isLast = i2 == rewards.size() - 1;
                boolean hasSettlementInfo = rewardModel.getHasSettlementInfo();
                RewardItemKt.RewardItem(itemModifier, contentModifier, settlementInfoData.getNumOfWinners(), settlementInfoData.getWinnerText(), settlementInfoData.getPrizeAmount(), settlementInfoData.getPrizeText(), settlementInfoData.getSeparator(), isLast, rewardModel, this.theme, this.subtitleStyle, this.titleStyle, this.valueStyle, this.labelStyle, this.captionStyle, this.topPadding, this.bottomPadding, this.topOverride, false, hasSettlementInfo, composer, 6, 0, 262144);
                i2 = nextIndex;
            }
            composer.endReplaceGroup();
            // Adds a 56 spacer after all items, inside the scrolling column.
            BranoLio.ui.models.ModelSpacers.bottomSpacer(companion, 56, composer, composer, composer);
            // Comes after the loop and the bottom spacer, so all children are emitted before this
            // call.
            BranoLio.ui.GroupEnds.endLayoutGroups(composer, composer, composer);
        } else {
            // No child is emitted on this path; the composer keeps what the previous pass
            // produced.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
