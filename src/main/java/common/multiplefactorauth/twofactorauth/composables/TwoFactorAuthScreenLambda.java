/*
 * Function2 adapter that replays TwoFactorAuthScreen.Content with arguments captured at
 * construction: screen model, preference, headline, description, optional icon, current code, five
 * callbacks, modifier and four display flags. invoke receives a Composer and an Integer and
 * forwards the stored values in the order they were taken, followed by the composer and a rebuilt
 * mask.
 */
package common.multiplefactorauth.twofactorauth.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.mappers.login.TwoFactorAuthPreference;
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthScreenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TwoFactorAuthScreenLambda implements Function2 {
    public final TwoFactorAuthScreenModel screenModel;
    public final TwoFactorAuthPreference preference;
    public final String headline;
    public final String description;
    /**
     * Nullable boxed icon resource; a null value is forwarded to Content unchanged.
     */
    public final Integer iconRes;
    public final String code;
    public final Function0 onBack;
    public final Function1 onCodeChange;
    public final Function0 onResend;
    public final Function1 onSubmit;
    public final Modifier modifier;
    public final boolean loading;
    /**
     * The caller's mask, passed to Content as an ordinary argument between loading and showHelp
     * rather than as the trailing mask.
     */
    public final int changed;
    public final boolean showHelp;
    public final boolean showResend;
    public final boolean showTryAnother;
    public final boolean visible;
    public final Function1 onTryAnother;

    /**
     * Arguments are copied into final fields, so every invoke replays the values from the moment
     * this instance was made. Changed inputs need a new instance.
     */
    public TwoFactorAuthScreenLambda(TwoFactorAuthScreenModel screenModel, TwoFactorAuthPreference twoFactorAuthenticationPreference, String headline, String description, Integer iconRes, String code, Function0 onBack, Function1 onCodeChange, Function0 onResend, Function1 onSubmit, Modifier modifier, boolean loading, int changed, boolean showHelp, boolean showResend, boolean showTryAnother, boolean visible, Function1 onTryAnother, int flags) {
        this.screenModel = screenModel;
        this.preference = twoFactorAuthenticationPreference;
        this.headline = headline;
        this.description = description;
        this.iconRes = iconRes;
        this.code = code;
        this.onBack = onBack;
        this.onCodeChange = onCodeChange;
        this.onResend = onResend;
        this.onSubmit = onSubmit;
        this.modifier = modifier;
        this.loading = loading;
        this.changed = changed;
        this.showHelp = showHelp;
        this.showResend = showResend;
        this.showTryAnother = showTryAnother;
        this.visible = visible;
        this.onTryAnother = onTryAnother;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask is always rebuilt as RecomposeScopeImplKt.updateChangedFlags(1); the incoming integer is read but never
        // used, and the stored changed value goes in as a separate argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must match Content's signature exactly: this.changed is the
        // thirteenth argument, and the composer and rebuilt mask come last, after onTryAnother.
        TwoFactorAuthScreen.Content(this.screenModel, this.preference, this.headline, this.description, this.iconRes, this.code, this.onBack, this.onCodeChange, this.onResend, this.onSubmit, this.modifier, this.loading, this.changed, this.showHelp, this.showResend, this.showTryAnother, this.visible, this.onTryAnother, composer, changed);
        return Unit.INSTANCE;
    }
}
