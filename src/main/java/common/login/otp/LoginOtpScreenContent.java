/*
 * Composes the login OTP screen by remembering a view-model creation callback built from the args
 * and getting a LoginOtpViewModel from the current ViewModelStoreOwner with a Hilt factory and
 * creation extras. It then remembers an effect block tied to the navigation controller and that
 * view model, and hands the view model and actions to LoginOtpRoute. The three constructor fields
 * are the only state the class holds. Remembered values live in the composer and are rebuilt only
 * when an input changes or nothing has been stored yet.
 */
package common.login.otp;

import BranoLio.ui.models.CardSurfaceHandler;

import ag.obraria.virtualstadium.datasdk.services.GameNavigationController;
import ag.obraria.virtualstadium.datasdk.services.MoreInfoClickHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.d;

import com.selrinix.login.otp.presentation.LoginOtpActions;
import com.selrinix.login.otp.presentation.LoginOtpArgs;
import com.selrinix.login.otp.presentation.LoginOtpRouteKt;
import com.selrinix.login.otp.presentation.LoginOtpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginOtpScreenContent implements Function2 {
    public final LoginOtpArgs presenter;
    public final GameNavigationController otpService;
    public final LoginOtpActions otpPresentationState;

    public LoginOtpScreenContent(LoginOtpArgs presenter, GameNavigationController otpService, LoginOtpActions otpPresentationState) {
        this.presenter = presenter;
        this.otpService = otpService;
        this.otpPresentationState = otpPresentationState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changedFlags = (Integer) changedObj;
        // The body runs only when shouldExecute allows it. Its first argument is false just when
        // the low two bits of changedFlags equal 2, so flags 2 gives false and flags 1 gives true.
        // When it declines, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ComposerKt.sourceInformationMarkerStart(composer, 1951696846, "");

            LoginOtpArgs loginOtpArgs = presenter;
            boolean changed = composer.changed(loginOtpArgs);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The getEmpty sentinel marks a first composition. The callback is therefore built
            // once and again only when the args compare as changed, which keeps the creation
            // extras stable across recompositions.
            if (changed || value == empty) {
                value = new MoreInfoClickHandler(loginOtpArgs, 28);
                composer.updateRememberedValue(value);
            }
            Function1 creationCallback = (Function1) value;

            ViewModelStoreOwner owner = CardSurfaceHandler.viewModelOf(composer, -83599083, composer);
            // Without a store owner there is nowhere to keep the view model, so composing here
            // fails fast with IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            dagger.hilt.android.internal.lifecycle.b_2 factory = androidx.hilt.navigation.compose.a_2.a(owner, composer);

            // Hilt creation extras carry the callback that builds the view model
            d extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? dagger.hilt.android.lifecycle.a_2.a(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), creationCallback)
                    : dagger.hilt.android.lifecycle.a_2.a(androidx.lifecycle.viewmodel.a_2.a_3.b, creationCallback);

            composer.startReplaceableGroup(1729797275);
            ViewModel viewModelInstance = androidx.lifecycle.viewmodel.compose.b_2.b(LoginOtpViewModel.class, owner, null, factory, extras, composer);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            // The cast holds because the lookup above was made with LoginOtpViewModel.class.
            LoginOtpViewModel viewModel = (LoginOtpViewModel) viewModelInstance;
            ComposerKt.sourceInformationMarkerStart(composer, 1951699914, "");

            GameNavigationController navigationController = otpService;
            // The navigation controller is compared by equality and the view model by identity. A
            // change in either rebuilds the effect block, so it does not keep a stale pair.
            boolean changed2 = composer.changed(navigationController) | composer.changedInstance(viewModel);
            Object value2 = composer.rememberedValue();
            if (changed2 || value2 == empty) {
                value2 = new LoginOtpComposeFunctionsKt$setLoginOtpComposeContent$2$2$1$1$1(navigationController, viewModel, null);
                composer.updateRememberedValue(value2);
            }
            Function2 effect = (Function2) value2;
            ComposerKt.sourceInformationMarkerEnd(composer);

            e0.e(composer, viewModel, effect);
            // LoginOtpRoute gets the view model from the store and the actions passed to the
            // constructor.
            LoginOtpRouteKt.LoginOtpRoute(viewModel, otpPresentationState, null, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
