/*
 * Packs many zero-argument callbacks into one class. Each instance stores a payload and a kind,
 * and invoke casts the payload to the type that kind expects. It then either acts on the payload
 * and returns Unit, or returns a value built from it. The kinds cover screen orientation, view
 * model actions, view lookup, navigation, logging and error effects. The payload type must match
 * the kind, because a mismatch fails with ClassCastException at the cast.
 */
package gr.valdelor.sportsbook.myBets.ui;

import android.view.View;
import android.widget.TextView;

import social.core.analytics.models.AnalyticsPageType;
import social.core.presentation.models.posts.CreatePostOption;

import streamPlayer.StreamPlayerViewModel;
import streamPlayer.presentation.StreamPlayerView;

/** Function0 shared by several callbacks; {@code kind} selects which one runs on {@code payload}. */
public final class BetsCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Its runtime type depends on kind: a FragmentActivity for 0, a View for 2, a view model for 4
     * and 8 through 11, a CreatePostOption for 7, and so on.
     */
    public final Object payload;

    /**
     * Always creates kind 0, with the activity as the payload.
     */
    public BetsCallbackAction(gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2 betsFragmentV2, androidx.fragment.app.FragmentActivity fragmentActivity) {
        this.kind = 0;
        this.payload = fragmentActivity;
    }

    public BetsCallbackAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                androidx.fragment.app.FragmentActivity fragmentActivity = (androidx.fragment.app.FragmentActivity) obj;
                // A finishing activity is left alone and tablets keep their orientation; in every
                // other case the orientation request is made.
                if (!fragmentActivity.isFinishing()) {
                    if (!common.helpers.AppUtils.isTablet()) {
                        // 6 = SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        fragmentActivity.setRequestedOrientation(6);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ((gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment) obj).getViewModel().showPopUp(gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPopUp.CANCEL_CHANGES);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Returns the found view rather than Unit; findViewById gives null if the view
                // holds no child with that id.
                return (TextView) ((View) obj).findViewById(com.betano.sportsbook.R.id.tv_american_at);
            case 3:
                return io.getstream.chat.android.client.di.BaseChatModule.p((io.getstream.chat.android.client.di.BaseChatModule) obj);
            case 4:
                ((master.home.ui.MasterV2HomeViewModel) obj).onAction(master.home.ui.HomeAction.Refresh.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 5:
                return ((androidx.compose.runtime.MutableFloatState) obj).d();
            case 6:
                ((notificationCenter.navigation.NavigationActions) obj).getGoTo().invoke(notificationCenter.navigation.SnoozeNotifications.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 7:
                CreatePostOption option = (CreatePostOption) obj;
                AnalyticsPageType pageType = social.host.SocialHostViewModel.ANALYTICS_PAGE_TYPE;
                // Returns a navigation action that wraps the payload option; the action is built
                // here, not dispatched.
                return new social.host.SocialHostAction.NavigateToCreatePostScreen(option);
            case 8:
                ((social.profile.presentation.ProfileViewModel) obj).onAction(social.profile.presentation.ProfileAction.OnCopyBetslipDialogDismiss.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 9:
                ((social.profileSettings.presentation.actions.deactivation.DeactivateProfileViewModel) obj).onAction(social.profileSettings.presentation.actions.deactivation.DeactivationAction.OnConfirmDeactivate.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 10:
                ((social.profileSettings.presentation.actions.editAvatar.EditAvatarViewModel) obj).onAction(social.profileSettings.presentation.actions.editAvatar.AvatarEditEvent.OnHideAvatarModal.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 11:
                ((telnoFen.sportsbook.ui.StakeOfferViewModel) obj).onAction(telnoFen.sportsbook.ui.SportsStakeOfferIntent.DismissIntent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 12:
                StreamPlayerViewModel streamPlayerViewModel = ((StreamPlayerView) obj).viewModel;
                // The view model may be null, in which case nothing is called and Unit is still
                // returned.
                if (streamPlayerViewModel != null) {
                    streamPlayerViewModel.onViewCallback();
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                timber.log.a_2.b_2 logger = timber.log.a_2.a;
                Object[] objArr = new Object[1];
                ag.obraria.virtualstadium.braleria.model.h sharedBet = (ag.obraria.virtualstadium.braleria.model.h) obj;
                objArr[0] = sharedBet.a.b;
                // The one %s placeholder is filled from a value read out of the shared bet
                // payload.
                logger.a("Successfully shared a bet with id: %s", objArr);
                return kotlin.Unit.INSTANCE;
            // Every kind above 13, and any negative kind, lands here.
            default:
                prireNia.domain.useCase.ParticipateToUnifiedOfferUseCaseImpl.ParticipateResult participateResult = (prireNia.domain.useCase.ParticipateToUnifiedOfferUseCaseImpl.ParticipateResult) obj;
                // The payload must be the Error subtype of ParticipateResult, since this second
                // cast fails for any other result; its message becomes the returned
                // ShowParticipateError effect.
                return new prireNia.ui.viewmodel.UiEffect.ShowParticipateError(((prireNia.domain.useCase.ParticipateToUnifiedOfferUseCaseImpl.ParticipateResult.Error) participateResult).message);
        }
    }
}
