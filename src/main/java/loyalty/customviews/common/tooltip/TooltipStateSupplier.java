/*
 * A Function0 whose id, fixed at construction, selects what invoke returns. Most branches return a
 * shared singleton or Unit. Others build a new object on every call: an f wrapper, a Compose
 * mutable state, or a social error value. Ids outside 0 to 10 fall back to Unit.
 */
package loyalty.customviews.common.tooltip;

import androidx.compose.runtime.SnapshotStateKt;

import com.betano.sportsbook.R;
import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import master.common.models.MasterV2LaunchParcel;
import master.details.domain.models.MasterV2Prediction;

import elreLio.presentation.viewmodel.ElreLioDetailsEvent;

import social.accountSettings.presentation.AccountSettingsAction;
import social.profileSettings.navigation.ProfileSettingsScreen;
import social.ui.components.common.error.ActionIconPosition;
import social.ui.components.common.error.ErrorCardAction;
import social.ui.components.common.error.SocialError;

import telnoFen.casino.ui.CasinoStakeOfferEvent;
import telnoFen.sportsbook.ui.SportsStakeOfferEffect;

public final class TooltipStateSupplier implements Function0 {
    public final int id;

    public TooltipStateSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Ids 0, 2 and 9 all return Unit, as does any unknown id.
                return Unit.INSTANCE;
            case 1:
                MasterV2LaunchParcel.Companion companion = MasterV2LaunchParcel.Companion;
                // Returns a new f around PredictionSerializer.INSTANCE on every call.
                return new kotlinx.serialization.internal.f<>(MasterV2Prediction.PredictionSerializer.INSTANCE);
            case 2:
                return Unit.INSTANCE;
            case 3:
                return ElreLioDetailsEvent.DismissOffersShell.INSTANCE;
            case 4:
                return AccountSettingsAction.CloseAccountSettings.INSTANCE;
            case 5:
                return ProfileSettingsScreen.serializer();
            case 6:
                // Each call creates a separate state that starts at false. Under structural
                // equality, writing a value equal to the current one does not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                // Built fresh on every call from fixed resources. The refresh action places its
                // icon on the LEFT, and its last argument is null.
                return new SocialError.SocialErrorWithAction(R.drawable.triangle_exclamation, new UiText.ResourceText(R.string.social___something_went_wrong), new UiText.ResourceText(R.string.social___unable_to_load_generic_info), new ErrorCardAction(new UiText.ResourceText(R.string.social___action_refresh), R.drawable.ic_refresh_clockwise, ActionIconPosition.LEFT, null));
            case 8:
                return CasinoStakeOfferEvent.NavigateToLogin.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return SportsStakeOfferEffect.DismissEffect.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
