/*
 * Sends one fixed value to a one-argument callback each time this no-argument function is invoked,
 * with the value picked by the int given at construction; invoke returns Unit whatever the
 * callback does. Flags 0 to 18 have cases, and every other flag uses the default. Values include
 * event singletons, plain Booleans and a bare enum value.
 */
package renlaFen.presentation;

import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayUiEvent;
import com.selrinix.updatemanager.views.UpdateManagerAction;

import common.viewmodels.sessionlimits.SessionLimitsEvent;

import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountKeypadEvent;
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetAction2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import master.details.ui.MasterDetailsEvent;

import elreLio.presentation.viewmodel.RewardsAction;

import social.core.presentation.delegates.highlights.HighlightsEvent;
import social.core.presentation.delegates.myWall.MyWallAction;
import social.createPost.finalizePost.presentation.FinalizePostIntent;
import social.feed.presentation.FeedAction2;
import social.followers.presentation.models.FollowerTabItem;
import social.profileSettings.presentation.actions.editAvatar.AvatarEditEvent;

import cyroVan.participating.ui.ParticipatingCyroVanEvent;

public final class AiCardTertiaryAction implements Function0 {
    /**
     * Read only in invoke; because it is final, the instance stays tied to one case for its whole
     * life.
     */
    public final int $$jvmOverloadsFlag;
    public final Function1 onAction;

    public AiCardTertiaryAction(int i, Function1 function1) {
        this.$$jvmOverloadsFlag = i;
        this.onAction = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.$$jvmOverloadsFlag) {
            case 0:
                // Flags 0 and 1 send different CardEvent singletons: ChangeImageEvent here and
                // GoToMainEvent for flag 1.
                this.onAction.invoke(CardEvent.ChangeImageEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke(CardEvent.GoToMainEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onAction.invoke(GamePlayUiEvent.BackToLobbyClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Flags 3, 13 and 15 all send Boolean.TRUE and flag 16 sends FALSE, so callbacks
                // built with these flags must take a Boolean.
                this.onAction.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.onAction.invoke(UpdateManagerAction.DismissUpdate.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onAction.invoke(SessionLimitsEvent.SecondaryActionClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onAction.invoke(AmountKeypadEvent.MaxClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onAction.invoke(FlexBetAction2.FlexBetInfoClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onAction.invoke(MasterDetailsEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onAction.invoke(RewardsAction.OnExpandClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Sends the enum value itself, not wrapped in an action, so the callback must
                // accept a FollowerTabItem.
                this.onAction.invoke(FollowerTabItem.FOLLOWERS);
                return Unit.INSTANCE;
            case 11:
                this.onAction.invoke(FinalizePostIntent.OnCloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                // Refresh is read from a static instance field rather than built per call, so
                // every call passes the same object.
                this.onAction.invoke(FeedAction2.Refresh.instance);
                return Unit.INSTANCE;
            case 13:
                this.onAction.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                // Sends the same AvatarEditEvent.OnHideAvatarModal as AiCardSecondaryAction's flag
                // 16.
                this.onAction.invoke(AvatarEditEvent.OnHideAvatarModal.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onAction.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.onAction.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.onAction.invoke(HighlightsEvent.OnInfluenceRefreshClicked.instance);
                return Unit.INSTANCE;
            case 18:
                this.onAction.invoke(MyWallAction.OnProfilePostsRefreshClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Reached by every flag other than 0 to 18, including 19 and any negative value.
                this.onAction.invoke(ParticipatingCyroVanEvent.Dismiss.instance);
                return Unit.INSTANCE;
        }
    }
}
