/*
 * Captures the arguments of a CollapsibleHeader call and replays that call when invoked with a
 * composer. The header can then be composed again from the same values: its title and icon
 * resources, counts, expanded state, modifier, and its toggle, click and settings callbacks.
 */
package gr.valdelor.sportsbook.mylive;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HolderFullLambda implements Function2 {
   public final int titleRes;
   public final int iconRes;
   public final int count;
   public final boolean expanded;
   public final Function0 onToggle;
   public final Modifier modifier;
   public final boolean showCount;
   public final int liveCount;
   public final boolean enabled;
   public final Function0 onClick;
   public final Function0 onSettingsClick;

   public HolderFullLambda(int titleRes, int iconRes, int count, boolean expanded, Function0 onToggle, Modifier modifier, boolean showCount, int liveCount, boolean enabled, Function0 onClick, Function0 onSettingsClick, int changed) {
      this.titleRes = titleRes;
      this.iconRes = iconRes;
      this.count = count;
      this.expanded = expanded;
      this.onToggle = onToggle;
      this.modifier = modifier;
      this.showCount = showCount;
      this.liveCount = liveCount;
      this.enabled = enabled;
      this.onClick = onClick;
      this.onSettingsClick = onSettingsClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The flags are built from the constant 1 alone, so every replay hands CollapsibleHeader the
      // same adjusted mask.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
      // Arguments are forwarded in the order they were captured, followed by the composer and the
      // mask.
      CollapsibleSectionKt.CollapsibleHeader(this.titleRes, this.iconRes, this.count, this.expanded, this.onToggle, this.modifier, this.showCount, this.liveCount, this.enabled, this.onClick, this.onSettingsClick, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
