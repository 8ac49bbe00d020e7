/*
 * Composable body of a challenge card. Every value it shows is fixed when the object is
 * constructed. It lays out a column, padded by 16 and centred, and then places a row inside it.
 * The row holds the date text and, when the challenge has ended or showStatus is set, a status
 * chip. Below the row come the title header, the expandable details, a full-width divider and, if
 * a reward exists, a reward row. Nodes are created when the composer is inserting and reused
 * otherwise.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import common.helpers.RewardsHelper;

import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChallengeCardContent implements Function2 {
    public final int image;
    public final String title;
    public final String description;
    public final String progressLabel;
    /**
     * Forwarded to DetailSection.showDetails to choose between the collapsed and expanded detail
     * view.
     */
    public final boolean expanded;
    /**
     * Used twice: passed to the status chip and to the details section.
     */
    public final int imageStatus;
    /**
     * May be null, in which case no reward row is drawn.
     */
    public final RewardModel reward;
    public final boolean hasEnded;
    public final String endedText;
    public final String dateText;
    public final int dateColor;
    /**
     * The status chip appears when this is true or when hasEnded is true; with both false the row
     * holds only the date.
     */
    public final boolean showStatus;
    public final int statusBackground;
    public final int statusTextColor;
    public final int statusString;
    public final String prizeText;
    public final RewardsHelper rewardsHelper;

    public ChallengeCardContent(int image, String title, String description, String progressLabel, boolean expanded, int imageStatus, RewardModel reward, boolean hasEnded, String endedText, String dateText, int dateColor, boolean showStatus, int statusBackground, int statusTextColor, int statusString, String prizeText, RewardsHelper rewardsHelper) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.progressLabel = progressLabel;
        this.expanded = expanded;
        this.imageStatus = imageStatus;
        this.reward = reward;
        this.hasEnded = hasEnded;
        this.endedText = endedText;
        this.dateText = dateText;
        this.dateColor = dateColor;
        this.showStatus = showStatus;
        this.statusBackground = statusBackground;
        this.statusTextColor = statusTextColor;
        this.statusString = statusString;
        this.prizeText = prizeText;
        this.rewardsHelper = rewardsHelper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 of changed forces recomposition; when the low two bits equal 2 (no changes) and
        // the composer allows skipping, the body is skipped via composer.skipToGroupEnd().
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = JavaComposeBridge.padding(modifierCompanion, 16);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // Children are centred vertically and horizontally. The 54 passed here is the changed
            // mask for the two arguments.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Without an applier the node tree cannot be updated, so invalidApplier throws before
            // any node is created.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the shared factory; on
            // recomposition the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are each set through the
            // updater, so a node is only written to when a value differs.
            JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, columnLocals, setLocals);
            Integer columnKey = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, columnKey, setKeyHash);
            Function1<ComposeUiNode, Unit> updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, updateNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, columnModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1676465892, "");
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // The inner row aligns its children from the start and to the top, unlike the centred
            // outer column.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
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
            JavaComposeBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, rowLocals, setLocals);
            SerializerHelpers.setComposeContent(rowKeyHash, composer, setKeyHash, composer, updateNode);
            JavaComposeBridge.updaterSet(composer, rowModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 48317297, "");
            if (!(1.0f > 0.0d)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill makes the date take all row width left after the status chip,
            // which keeps the chip pushed to the end.
            Modifier weightModifier = JavaComposeBridge.padding(new LayoutWeightElement(1.0f, true), 0.0f, 4, 0.0f, 4);
            boolean hasEnded = this.hasEnded;
            // Shows endedText when hasEnded is true, otherwise dateText, always in dateColor. For
            // example, an ended challenge shows the ended label even though a date was supplied.
            ArticleDate.showDate(hasEnded ? this.endedText : this.dateText, weightModifier, composer, this.dateColor, 0);
            int imageStatus = this.imageStatus;
            // The empty branch still opens and closes a replace group with its own key, so the
            // group structure stays consistent when the chip toggles on or off.
            if (!hasEnded && !this.showStatus) {
                composer.startReplaceGroup(45292874);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-414065487);
                ChallengeStatComponents.StatItem(null, this.statusBackground, imageStatus, this.statusTextColor, this.statusString, composer, 0, 1);
                composer.endReplaceGroup();
            }
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
            ChallengeTitleHeader.renderTitleHeader(this.title, null, composer, this.image, 0);
            DetailSection.showDetails(imageStatus, 0, composer, null, this.description, this.progressLabel, this.expanded);
            // A horizontal divider spanning full width, coloured from the current KdsTheme,
            // separates the card body from the reward section.
            JavaComposeBridge.horizontalDivider(SizeKt.fillMaxWidth(JavaComposeBridge.padding(modifierCompanion, 0.0f, 8, 0.0f, 0.0f), 1.0f), 0.0f, KdsTheme.f(composer).o().t.a, composer, 6, 2);
            RewardModel reward = this.reward;
            // The two branches use different group keys, so slot state from a reward row is not
            // reused when the reward disappears.
            if (reward == null) {
                composer.startReplaceGroup(-1674983071);
            } else {
                composer.startReplaceGroup(-1674983070);
                ChallengeRewardRow.renderRewardRow(null, this.prizeText, reward, this.rewardsHelper, composer, 0);
            }
            // One endReplaceGroup closes whichever group the null check opened.
            composer.endReplaceGroup();
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            // Skipping leaves every node and value from the last composition in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
