/*
 * Restart lambda for MainCardComposables.MainCard. It holds every argument of the last
 * composition, including the ui model, the item and change callbacks, the click callback, index,
 * expanded flag, modifier, label and fraction, and replays them with a composer when the runtime
 * restarts that scope.
 */
package social.ui.components.profile.mainCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.profile.presentation.models.ProfileMainCardUiModel;

public final class MainCardSectionLambda implements Function2 {
    public final ProfileMainCardUiModel model;
    public final Function1 onItemClick;
    public final Function0 onClick;
    public final int index;
    public final boolean expanded;
    public final Function1 onChange;
    public final Modifier modifier;
    public final String label;
    public final float fraction;
    /**
     * These are the caller's original change flags. Unlike the other restart lambdas in this
     * package, they are kept and forwarded.
     */
    public final int changed;

    public MainCardSectionLambda(ProfileMainCardUiModel profileMainCardUiModel, Function1 function1, Function0 function0, int i, boolean z, Function1 function12, Modifier modifier, String str, float f, int i2) {
        this.model = profileMainCardUiModel;
        this.onItemClick = function1;
        this.onClick = function0;
        this.index = i;
        this.expanded = z;
        this.onChange = function12;
        this.modifier = modifier;
        this.label = str;
        this.fraction = f;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so the body is forced to
        // run while the caller's per-argument bits still go to MainCard.
        MainCardComposables.MainCard(this.model, this.onItemClick, this.onClick, this.index, this.expanded, this.onChange, this.modifier, this.label, this.fraction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
