/*
 * Replays one LobbyContent call: the constructor keeps the header, message, reward type, reward
 * label, the claim, dismiss, details and select callbacks, and the modifier, and invoke, given a
 * Composer, calls LobbyContent again with those values. Compose uses it to re-run the lobby
 * content on its own; the second invoke argument is ignored and Unit is returned.
 */
package trivia.presentation.ui.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.rewards.models.RewardType;

import common.helpers.compose.Timer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LobbyRewardUpdateLambda implements Function2 {
    public final Timer2 $header;
    public final String $message;
    public final RewardType $rewardType;
    public final String $rewardLabel;
    public final Function0 $onClaim;
    public final Function0 $onDismiss;
    public final Function0 $onDetails;
    public final Function1 $onSelect;
    public final Modifier $modifier;
    /**
     * Change mask of the stored call; invoke sets its bit 0, which Compose treats as forcing the
     * run.
     */
    public final int $$changed;

    public LobbyRewardUpdateLambda( Timer2 header,  String message,  RewardType rewardType,  String rewardLabel,  Function0 onClaim,  Function0 onDismiss,  Function0 onDetails,  Function1 onSelect,  Modifier modifier,  int changed) {
      this.$header = header;
      this.$message = message;
      this.$rewardType = rewardType;
      this.$rewardLabel = rewardLabel;
      this.$onClaim = onClaim;
      this.$onDismiss = onDismiss;
      this.$onDetails = onDetails;
      this.$onSelect = onSelect;
      this.$modifier = modifier;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke( Object o, Object o1) {
      // Any first argument other than a Composer throws ClassCastException.
      Composer composer = (Composer) o;
      int $dirty = this.$$changed;
      LobbyScreenKt.LobbyContent(this.$header, this.$message, this.$rewardType, this.$rewardLabel, this.$onClaim, this.$onDismiss, this.$onDetails, this.$onSelect, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags($dirty | 1));
      return Unit.INSTANCE;
   }
}
