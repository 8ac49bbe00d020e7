/*
 * Replays a CollapsibleHeaderContent call from captured values. Given a composer, it passes back
 * the stored header fields and callbacks together with two flag masks, one for changed parameters
 * and one for defaults, each run through updateChangedFlags first.
 */
package gr.valdelor.sportsbook.mylive;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HolderStyledLambda implements Function2 {
   public final int titleRes;
   public final int iconRes;
   public final int count;
   public final boolean expanded;
   public final Function0 onToggle;
   public final boolean showCount;
   public final int liveCount;
   public final boolean enabled;
   public final Function0 onClick;
   public final Function0 onSettingsClick;
   public final int changed;
   public final int defaults;

   public HolderStyledLambda(int titleRes, int iconRes, int count, boolean expanded, Function0 onToggle, boolean showCount, int liveCount, boolean enabled, Function0 onClick, Function0 onSettingsClick, int changed, int defaults) {
      this.titleRes = titleRes;
      this.iconRes = iconRes;
      this.count = count;
      this.expanded = expanded;
      this.onToggle = onToggle;
      this.showCount = showCount;
      this.liveCount = liveCount;
      this.enabled = enabled;
      this.onClick = onClick;
      this.onSettingsClick = onSettingsClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Only the changed mask gets its lowest bit forced on; a stored changed of 6 goes in as 7.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // The defaults mask is not OR'd with anything, so a stored 0 reaches updateChangedFlags as
      // 0.
      int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
      CollapsibleSectionKt.CollapsibleHeaderContent(this.titleRes, this.iconRes, this.count, this.expanded, this.onToggle, this.showCount, this.liveCount, this.enabled, this.onClick, this.onSettingsClick, composer, updatedChanged, updatedDefaults);
      return Unit.INSTANCE;
   }
}
