/*
 * Replays one of four composables after a restart. It casts target to the argument type that
 * composable takes and forwards the Composer given as the first invoke argument, while the stored
 * changed value supplies the flags.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.helpers.video.iframe.IframeVideoPlayer;
import social.ui.components.common.video.iframe.IframeVideoKtKt;
import social.ui.components.profile.posts.ProfilePostsKt;

// Restart lambda shared by several composables; kind selects which one is recomposed.
public final class ComposeLambda implements Function2 {
   /**
    * Flags captured from the original call; every branch derives its restart flags from this
    * field, not from the invoke argument.
    */
   public final int changed;
   public final int kind;
   /**
    * Argument for the selected composable; its runtime type must match the cast in whichever
    * branch kind picks, or invoke throws ClassCastException.
    */
   public final Object target;

   public ComposeLambda(Modifier modifier, int unusedFlags, int changed) {
      this.kind = 0;
      this.target = modifier;
      this.changed = changed;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object composerArg, Object changedArg) {
      // Kinds other than 0, 1 and 2 fall to the default branch, which treats target as a
      // Function1.
      switch (this.kind) {
         case 0:
            Modifier modifier = (Modifier) this.target;
            ((Integer) changedArg).intValue();
            // Kind 0 passes RecomposeScopeImplKt.updateChangedFlags(1) as the first flag argument and the stored changed after it,
            // unlike the other kinds, which pass only changed with bit 0 set.
            FreeSpinsBackgroundKt.FreeSpinsBackground(modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
            return Unit.INSTANCE;
         case 1:
            com.selrinix.ui.snackbar.SnackbarStyle.InformativeStyle informativeStyle = (com.selrinix.ui.snackbar.SnackbarStyle.InformativeStyle) this.target;
            ((Integer) changedArg).intValue();
            // Bit 0 is the force bit, so the restarted call runs its body instead of skipping.
            informativeStyle.Content((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 2:
            IframeVideoPlayer iframeVideoPlayer = (IframeVideoPlayer) this.target;
            ((Integer) changedArg).intValue();
            IframeVideoKtKt.IframeDialog(iframeVideoPlayer, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         default:
            Function1 function1 = (Function1) this.target;
            ((Integer) changedArg).intValue();
            ProfilePostsKt.ErrorState(function1, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
      }
   }

   /**
    * Kind 0 expects a Modifier, 1 an InformativeStyle, 2 an IframeVideoPlayer, and any other kind
    * a Function1.
    */
   public ComposeLambda(int changed, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.changed = changed;
   }
}
