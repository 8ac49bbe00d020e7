/*
 * Composable content lambda that lays out a padded column. The column holds a full-width prizes
 * header, an 8 dp spacer, one RewardItem per RewardModel and, only when the subtitle is non-empty,
 * a PlayersCount row. All inputs come from the fields captured in the constructor. invoke checks
 * the change flags, creates or reuses the column's layout node, sets its measure policy, locals,
 * key hash and modifier, then emits the children. When the flags allow skipping and the composer
 * chooses to skip, the whole body is skipped.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import arch.compose_theme.AppTypography;

import common.helpers.RewardsHelper;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel;
import gr.valdelor.sportsbook.seri.domain.campaigns.list.SettlementInfoData;
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.PlayersCountKt;
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.RewardItemKt;

import BranoLio.ui.ComposerGroupHelper;
import BranoLio.ui.LayoutGroupHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;

public final class RewardsListContent implements Function2 {
    /**
     * Passed unchanged to every RewardItem call.
     */
    public final RewardsHelper $analytics;
    /**
     * Button text and players text are used only by the PlayersCount row, so they have no effect
     * when the subtitle is empty.
     */
    public final String $buttonText;
    /**
     * Forwarded to PrizesHeaderItem together with the title, the click handler and the highlighted
     * flag.
     */
    public final long $count;
    public final boolean $highlighted;
    public final String $playersText;
    public final Function0 $onClick;
    public final List<RewardModel> $rewards;
    /**
     * Whether this string is empty decides whether the PlayersCount row is shown.
     */
    public final String $subtitle;
    /**
     * Feeds only the header; each reward item takes its title from its own settlement info
     * instead.
     */
    public final String $title;

    public RewardsListContent(String title, long count, Function0 onClick, boolean highlighted, List<RewardModel> rewards, String subtitle, String buttonText, String playersText, RewardsHelper rewardsHelper) {
        this.$title = title;
        this.$count = count;
        this.$onClick = onClick;
        this.$highlighted = highlighted;
        this.$rewards = rewards;
        this.$subtitle = subtitle;
        this.$buttonText = buttonText;
        this.$playersText = playersText;
        this.$analytics = rewardsHelper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // shouldExecute receives (changed & 3) != 2 as the parameters-changed input and changed &
        // 1 as the force bit. Example: changed = 2 gives false and 0, letting the composer skip to
        // skipToGroupEnd; changed = 3 gives true and 1, so the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // This single 16 dp value is used both for the column's padding and for the padding of
            // the PlayersCount row.
            float padding = 16;
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = JavaComposeBridge.padding(companion, padding);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // Top arrangement with start alignment: children stack down from the top and line up
            // on the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = LayoutGroupHelper.startLayoutGroup(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A layout node can be emitted only when the composer has an applier; otherwise
            // invalidApplier throws, and the throw null only marks that path as unreachable.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is built from the ComposeUiNode constructor; on
            // recomposition the node already in the slot is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are all applied to the
            // node before any children are emitted into it.
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1255194983, "");
            // The header fills the full width of the column.
            Modifier headerModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            PrizesHeaderItemKt.PrizesHeaderItem(this.$title, this.$count, this.$onClick, headerModifier, null, this.$highlighted, composer, 3072);
            SpacerKt.Spacer(JavaComposeBridge.height(companion, 8), composer, 0);
            // The reward items get their own replace group, so the item count can change between
            // compositions without shifting the groups that follow.
            composer.startReplaceGroup(-1287406239);
            List<RewardModel> rewards = this.$rewards;
            int index = 0;
            for (RewardModel model : rewards) {
                int nextIndex = index + 1;
                // index goes negative only after int overflow, which throwIndexOverflow reports;
                // nextIndex is taken first so the current item still uses its own index.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // settlementInfo must be non-null for every reward; a null value throws
                // NullPointerException when rank is read.
                SettlementInfoData info = model.settlementInfo;
                Modifier itemModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                // NaN is Dp.Unspecified, so only the 66 value sets a minimum, on top of the full
                // width.
                Modifier contentModifier = JavaComposeBridge.defaultMinSize(SizeKt.fillMaxWidth(companion, 1.0F), Float.NaN, 66);
                int rank = info.rank;
                String title = info.title;
                String description = info.description;
                String subtitle = info.subtitle;
                String value = info.value;
                // Example: with 3 rewards only index 2 gets isLast = true; an empty list emits no
                // items but still opens and closes the group.
                boolean isLast = index == rewards.size() - 1;
                // titleStyle and bodyStyle are each passed twice below, in two different parameter
                // positions of RewardItem.
                TextStyle titleStyle = AppTypography.titleStyle;
                TextStyle bodyStyle = AppTypography.bodyStyle;
                TextStyle captionStyle = AppTypography.captionStyle;
                boolean active = model.isActive();
                // The whole model is passed along with its unpacked settlement fields and the
                // active flag taken from isActive().
                RewardItemKt.RewardItem(itemModifier, contentModifier, rank, title, description, value,
                        subtitle, isLast, model, this.$analytics, titleStyle, bodyStyle, captionStyle, titleStyle, bodyStyle, 56, 48, true, false, active, composer, 54, 115043766, 0);
                index = nextIndex;
            }
            // Ends the reward-items group before the conditional subtitle group opens, so the two
            // groups stay separate.
            composer.endReplaceGroup();
            String subtitleText = this.$subtitle;
            // Both branches open a replace group with a different key and share the
            // endReplaceGroup below, so the group structure stays balanced whether or not the row
            // is shown.
            if (subtitleText.length() > 0) {
                composer.startReplaceGroup(-1253379128);
                // PlayersCount gets a full-width modifier whose padding uses the same 16 dp value
                // as the column.
                PlayersCountKt.PlayersCount(6, composer,
                        SizeKt.fillMaxWidth(JavaComposeBridge.padding(companion, 0.0F, padding, 0.0F, 0.0F), 1.0F), this.$buttonText, subtitleText, this.$playersText);
            } else {
                composer.startReplaceGroup(-1257240426);
            }
            composer.endReplaceGroup();
            ComposerGroupHelper.endLayoutGroups(composer, composer, composer, composer, composer);
        } else {
            // Reached when shouldExecute declines, in which case the group's previous output is
            // kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
