/*
 * Restart callback that calls RewardCardKt.RewardCard again with the reward type, modifier, color,
 * corner radius, enabled flag, title, selected flag and content lambda captured at construction.
 * The original changed and flags values are captured as well, so the call can be repeated with the
 * same default handling.
 */
package trivia.presentation.components.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.rewards.models.RewardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardCardWrapper implements Function2 {
    public final RewardType rewardType;
    public final Modifier modifier;
    public final long color;
    public final float cornerRadius;
    public final boolean enabled;
    public final String title;
    public final boolean selected;
    public final Function2 content;
    public final int changed;
    public final int flags;

    public RewardCardWrapper(RewardType rewardType, Modifier modifier, long color, float cornerRadius, boolean enabled, String title, boolean selected, Function2 content, int changed, int flags) {
        this.rewardType = rewardType;
        this.modifier = modifier;
        this.color = color;
        this.cornerRadius = cornerRadius;
        this.enabled = enabled;
        this.title = title;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The low bit is ORed into the captured changed value before updateChangedFlags, forcing
        // the call to run. flags is passed through unchanged, so omitted parameters are resolved
        // as they were originally.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RewardCardKt.RewardCard(rewardType, modifier, color, cornerRadius, enabled, title, selected, content, composer, dirty, flags);
        return Unit.INSTANCE;
    }
}
