/*
 * Item content for a lazy list in two variants: variant 0 renders a mission offer row through a
 * captured composable lambda, and any other value renders a bet builder leg summary. Both variants
 * first merge the caller's change flags with what the composer reports for the item scope and
 * index. They then either emit the row inside a replace group or skip to the group end, reusing
 * the earlier output.
 */
package casino.composables.missions;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import casino.viewModels.missions.details.OfferParticipatingEvent;

import com.selrinix.sportsbook.starplayers.BetBuilderSections;
import com.selrinix.sportsbook.starplayers.model.StarPlayersBetBuilderLabel;

public final class MissionsItemContentLambda implements Function4 {
    public final int variant;
    public final Object content;
    public final List items;

    public MissionsItemContentLambda(int i2, List list, Object obj) {
        this.variant = i2;
        this.items = list;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        List list = this.items;
        Object obj5 = this.content;
        int changed = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                LazyItemScope eventually = (LazyItemScope) scopeArg;
                int dynamicFieldNum = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                // If the caller gave no info for the scope (bits 6 clear), add 4 when it changed
                // or 2 when not; bits 48 do the same for the index with 32 or 16.
                int i2 = (changed & 6) == 0 ? (composer.changed(eventually) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    i2 |= composer.changed(dynamicFieldNum) ? 32 : 16;
                }
                // The body is skipped only when the masked flags equal 146; for example incoming
                // flags 0 with an unchanged scope and index give 18, and 18 & 147 is 18, so the
                // body still runs.
                if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    OfferParticipatingEvent item = (OfferParticipatingEvent) list.get(dynamicFieldNum);
                    composer.startReplaceGroup(-400009830);
                    ((ComposableLambdaImpl) obj5).invoke(eventually, Integer.valueOf(dynamicFieldNum), item, composer, Integer.valueOf(i2 & 126));
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope eventually2 = (LazyItemScope) scopeArg;
                int flatIndex = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int i3 = (changed & 6) == 0 ? (composer2.changed(eventually2) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    i3 |= composer2.changed(flatIndex) ? 32 : 16;
                }
                if (composer2.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    StarPlayersBetBuilderLabel label = (StarPlayersBetBuilderLabel) list.get(flatIndex);
                    composer2.startReplaceGroup(422450759);
                    // The last-leg flag is measured against the content list rather than items;
                    // with 4 entries, index 3 yields true.
                    boolean z = flatIndex == ((List) obj5).size() - 1;
                    // Index 3 gives the tag star_player_bb_leg_31.
                    String tag = "star_player_bb_leg_" + flatIndex + "1";
                    Modifier testableModifier = TestTagKt.testTag(Modifier.Companion, tag);
                    BetBuilderSections.LegSummary(label, z, testableModifier, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
