/*
 * Stores every argument of a full ErrorPage call and replays that call when invoked with a
 * Composer. The arguments are the icon resource id, the title and subtitle resource texts, the
 * modifier, the button flags and texts, and the click callbacks. Two separate int masks are kept.
 * The change flags get bit 1 forced on before they are passed on. The default flags are passed
 * through untouched.
 */
package casino.composables.missions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MissionCardSectionLambda implements Function2 {
    public final int iconResId;
    public final UiText.ResourceText title;
    public final UiText.ResourceText subtitle;
    public final Modifier modifier;
    public final boolean showPrimaryButton;
    public final boolean showSecondaryButton;
    public final UiText primaryButtonText;
    public final UiText secondaryButtonText;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * Per-argument change state from the original call. invoke ORs in 1 and runs the result
     * through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Bit mask of the arguments the original caller left to their defaults. It is forwarded to
     * ErrorPage exactly as stored, so the same parameters fall back to defaults on every run.
     */
    public final int defaultFlags;

    public MissionCardSectionLambda(int iconResId, UiText.ResourceText title, UiText.ResourceText subtitle, Modifier modifier, boolean showPrimaryButton, boolean showSecondaryButton, UiText primaryButtonText, UiText secondaryButtonText, Function0 onPrimaryClick, Function0 onSecondaryClick, int changedFlags, int defaultFlags) {
        this.iconResId = iconResId;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.showPrimaryButton = showPrimaryButton;
        this.showSecondaryButton = showSecondaryButton;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Number) num).intValue();
        // The fields are copied into locals and passed in ErrorPage's parameter order.
        // onPrimaryClick is read straight from the field, which has the same effect.
        int iconResId = this.iconResId;
        UiText.ResourceText title = this.title;
        UiText.ResourceText subtitle = this.subtitle;
        Modifier modifier = this.modifier;
        boolean showPrimaryButton = this.showPrimaryButton;
        boolean showSecondaryButton = this.showSecondaryButton;
        UiText primaryButtonText = this.primaryButtonText;
        UiText secondaryButtonText = this.secondaryButtonText;
        Function0 onSecondaryClick = this.onSecondaryClick;
        ErrorPageScaffoldKt.ErrorPage(iconResId, title, subtitle, modifier, showPrimaryButton, showSecondaryButton, primaryButtonText, secondaryButtonText, this.onPrimaryClick, onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
