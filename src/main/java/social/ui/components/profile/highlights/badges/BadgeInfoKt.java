/*
 * Renders badge help as a column on the theme's base surface color: for each entry of infoItems,
 * in list order, the title and body resources are resolved and passed to an ExpandableSectionItem.
 * infoItems is the only source of entries, so adding a pair adds a section. The modifier parameter
 * is neither compared nor applied to the node, which is built from Modifier.Companion.
 */
package social.ui.components.profile.highlights.badges;

import BranoLio.ui.MultiTypeCallback;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.u1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.graphics.h1$a;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.listingCard.ListingCardIconLambda;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.ui.components.common.ExpandableSection;

public final class BadgeInfoKt {
    // Title and body string resources of each info entry
    @NotNull
    public static final List<Pair<Integer, Integer>> infoItems = CollectionsKt.listOf(new Pair(Integer.valueOf(R.string.social___badges_info_changes_anything_title), Integer.valueOf(R.string.social___badges_info_changes_anything_body)), new Pair(Integer.valueOf(R.string.social___badges_info_what_is_title), Integer.valueOf(R.string.social___badges_info_what_is_body)), new Pair(Integer.valueOf(R.string.social___badges_info_how_earn_title), Integer.valueOf(R.string.social___badges_info_how_earn_body)), new Pair(Integer.valueOf(R.string.social___badges_info_why_not_me_title), Integer.valueOf(R.string.social___badges_info_why_not_me_body)), new Pair(Integer.valueOf(R.string.social___badges_info_how_keep_title), Integer.valueOf(R.string.social___badges_info_how_keep_body)), new Pair(Integer.valueOf(R.string.social___badges_info_states_title), Integer.valueOf(R.string.social___badges_info_states_body)), new Pair(Integer.valueOf(R.string.social___badges_info_where_title), Integer.valueOf(R.string.social___badges_info_where_body)), new Pair(Integer.valueOf(R.string.social___badges_info_when_update_title), Integer.valueOf(R.string.social___badges_info_when_update_body)), new Pair(Integer.valueOf(R.string.social___badges_info_influencer_title), Integer.valueOf(R.string.social___badges_info_influencer_body)));

    public static final void infoContent(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restarted = composer.startRestartGroup(1386499174);
        // ORing 6 sets both the equal and changed bits for the modifier, so only the caller's low
        // bit can force execution. Example: changed 0 gives flags 6, 6 & 3 = 2, and shouldExecute
        // gets false, letting the body be skipped.
        int flags = changed | 6;
        if (restarted.shouldExecute((flags & 3) != 2, flags & 1)) {
            long backgroundColor = KdsTheme.getColorScheme(restarted).getSurface().getBase();
            h1$a rectangle = RectangleShapeKt.getRectangleShape();
            Modifier.Companion companion = Modifier.Companion;
            // The background is applied first and u1.d then wraps it with the value from u1.b; the
            // column node receives this modifier rather than the parameter.
            Modifier scrollModifier = u1.d(JavaComposeBridge.background(companion, backgroundColor, rectangle), u1.b(0, restarted, 1), 14);
            ComposerKt.sourceInformationMarkerStart(restarted, 1341605231, "");
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restarted, 0);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restarted, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            // An applier is required to emit the column node, and invalidApplier throws when none
            // is present.
            if (restarted.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            // The first composition creates the column node; recomposition reuses it and only
            // reapplies values through the updaters.
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            JavaComposeBridge.updaterSet(restarted, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restarted, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restarted, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restarted, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restarted, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restarted, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restarted, -906122460, "");
            // Sections are emitted inside one replace group, so a change in how many entries are
            // emitted is handled within this group instead of shifting the groups that follow.
            restarted.startReplaceGroup(-167776345);
            for (Pair<Integer, Integer> pair : infoItems) {
                int titleRes = ((Number) pair.a()).intValue();
                int bodyRes = ((Number) pair.b()).intValue();
                // stringResource resolves both texts during composition against the current
                // configuration, so they follow locale changes on recomposition.
                ExpandableSection.ExpandableSectionItem(0, 12, restarted, null,
                        androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, restarted, 0),
                        androidx.compose.ui.res.StringResources_androidKt.stringResource(bodyRes, restarted, 0), null);
            }
            MultiTypeCallback.endColumnGroups(restarted, restarted, restarted, restarted, restarted);
            ComposerKt.sourceInformationMarkerEnd(restarted);
            // After an executed pass, the restart lambda captures Modifier.Companion instead of
            // the caller's modifier.
            modifier = companion;
        } else {
            restarted.skipToGroupEnd();
        }
        // The restart lambda carries the modifier and the caller's original changed value so the
        // runtime can rerun infoContent on its own.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ListingCardIconLambda(modifier, changed, 8));
        }
    }
}
