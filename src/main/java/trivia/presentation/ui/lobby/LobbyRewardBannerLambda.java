/*
 * Replays one JoinCard call: the constructor stores the label, header, reward type, enabled flag,
 * click handler and modifier, and invoke, given a Composer, calls JoinCard again with them so
 * Compose can redraw the card alone. The second invoke argument is ignored and Unit is returned.
 */
package trivia.presentation.ui.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.rewards.models.RewardType;

import common.helpers.compose.Timer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LobbyRewardBannerLambda implements Function2 {
    public final String $label;
    public final Timer2 $header;
    public final RewardType $rewardType;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Modifier $modifier;
    /**
     * Change mask of the stored call; invoke sets bit 0, the forced-run flag, before
     * updateChangedFlags.
     */
    public final int $$changed;

    public LobbyRewardBannerLambda( String label,  Timer2 header,  RewardType rewardType, boolean enabled,  Function0 onClick,  Modifier modifier, int changed) {
      this.$label = label;
      this.$header = header;
      this.$rewardType = rewardType;
      this.$enabled = enabled;
      this.$onClick = onClick;
      this.$modifier = modifier;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke( Object o, Object o1) {
      // Throws ClassCastException unless handed a Composer.
      Composer composer = (Composer) o;
      int $dirty = this.$$changed;
      LobbyScreenKt.JoinCard(this.$label, this.$header, this.$rewardType, this.$enabled, this.$onClick, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags($dirty | 1));
      return Unit.INSTANCE;
   }
}
