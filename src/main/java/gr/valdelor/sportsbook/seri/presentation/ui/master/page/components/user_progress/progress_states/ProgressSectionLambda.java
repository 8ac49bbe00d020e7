/*
 * Replays ProgressStateKt.ProgressState with seventeen captured values, a Composer and two
 * change-flag words. Fifteen fields pass straight through as ordinary arguments. The exceptions
 * are $$changed1 and $$changed2: they become the trailing flag words after updateChangedFlags,
 * with bit 0 forced on only in the first.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.ParticipantLogoTarget;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressSectionLambda implements Function2 {
    public final Modifier $modifier;
    public final String $title;
    public final String $subtitle;
    public final String $description;
    public final boolean $enabled;
    public final long $amount;
    public final ParticipantLogoTarget $helper;
    public final RewardModel $reward;
    public final int $rewardIndex;
    public final int $count;
    public final String $tag;
    /**
     * Despite their names, $$default and $$changed here are plain int arguments to ProgressState,
     * placed between $tag and $onClick; they are not the flag words this class adjusts.
     */
    public final int $$default;
    public final int $$changed;
    public final Function0 $onClick;
    public final Function1 $onSelect;
    /**
     * $$changed1 and $$changed2 are the two flag words that ProgressState takes after the
     * Composer.
     */
    public final int $$changed1;
    public final int $$changed2;

    /**
     * The Function1 parameter is stored as $onSelect.
     */
    public ProgressSectionLambda(Modifier $modifier, String $title, String $subtitle, String $description, boolean $enabled, long $amount, ParticipantLogoTarget $helper, RewardModel $reward, int $rewardIndex, int $count, String $tag, int $$default, int $$changed, Function0 $onClick, Function1 function1, int $$changed1, int $$changed2) {
        this.$modifier = $modifier;
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$description = $description;
        this.$enabled = $enabled;
        this.$amount = $amount;
        this.$helper = $helper;
        this.$reward = $reward;
        this.$rewardIndex = $rewardIndex;
        this.$count = $count;
        this.$tag = $tag;
        this.$$default = $$default;
        this.$$changed = $$changed;
        this.$onClick = $onClick;
        this.$onSelect = function1;
        this.$$changed1 = $$changed1;
        this.$$changed2 = $$changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Only the first word gets bit 0 set: a $$changed1 of 2 is sent as updateChangedFlags(3),
        // while a $$changed2 of 2 is sent as updateChangedFlags(2).
        ProgressStateKt.ProgressState(this.$modifier, this.$title, this.$subtitle, this.$description, this.$enabled, this.$amount, this.$helper, this.$reward, this.$rewardIndex, this.$count, this.$tag, this.$$default, this.$$changed, this.$onClick, this.$onSelect, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2));
        return Unit.INSTANCE;
    }
}
