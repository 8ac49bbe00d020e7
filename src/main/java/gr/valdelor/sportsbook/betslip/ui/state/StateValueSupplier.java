/*
 * Serves as a single Function0 for many unrelated call sites, with the variant given to the
 * constructor picking what invoke returns. Most variants return a shared singleton or the result
 * of a factory call, and some build a new object on every call. Variants 3, 7, 11 and 17 return
 * Unit, and 3 writes a log line first.
 */
package gr.valdelor.sportsbook.betslip.ui.state;

import androidx.compose.runtime.SnapshotStateKt;

import com.betano.sportsbook.R;
import com.selrinix.logging.Logger;
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEffect;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.betslip.model.BetslipAction;
import gr.valdelor.sportsbook.enums.HotTabType;
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerCardType;

import io.getstream.chat.android.client.notifications.handler.MessagingStyleNotificationFactory;
import io.getstream.chat.android.state.plugin.logic.channel.internal.ChannelStateLogic;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import aldeBex.navigation.host.NavigationEffect;
import notificationCenter.features.notificationsList.presentation.NotificationFeedEffect;
import social.core.presentation.helpers.pools.PoolHelper;
import social.createPost.finalizePost.presentation.FinalizePostEffect;
import social.onboarding.navigation.OnboardingNavBuilder.OnboardingRoutes;
import social.profileSettings.presentation.actions.editAlias.EditAliasEffect;
import social.ui.components.common.error.ActionIconPosition;
import social.ui.components.common.error.ErrorCardAction;
import social.ui.components.common.error.SocialError;
import telnoFen.sportsbook.ui.SportsStakeOfferEffect;

public final class StateValueSupplier implements Function0 {
    /**
     * It is fixed at construction, and any value no case matches, including negatives and numbers
     * above 18, falls to the default branch.
     */
    public final int variant;

    public StateValueSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BetslipAction.CloseBetslip.INSTANCE;
            case 1:
                return BookCodeEffect.Dismiss.INSTANCE;
            case 2:
                return HotTabType.createLookup();
            case 3:
                // This is a side effect only: the message is logged on every invocation with
                // variant 3 before Unit is returned.
                Logger.log(4, "PushNotification", "User Registration Error");
                return Unit.INSTANCE;
            case 4:
                return StarPlayerCardType.getIdsToTypes();
            case 5:
                return EmptySet.INSTANCE;
            case 6:
                // Each call creates a separate mutable Compose state starting at false, and
                // structural equality means writing an equal value does not count as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return Unit.INSTANCE;
            case 8:
                return MessagingStyleNotificationFactory.a();
            case 9:
                return ChannelStateLogic.d();
            case 10:
                return NavigationEffect.NavigateUpEffect.instance;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return NotificationFeedEffect.NavigateToPreferencesEffect.instance;
            case 13:
                // Variants 13, 16 and 18 return a new instance each time, so callers do not share
                // these objects.
                return new PoolHelper(0);
            case 14:
                return FinalizePostEffect.CloseCreatePostFlow.INSTANCE;
            case 15:
                return OnboardingRoutes.createSerializer();
            case 16:
                return new EditAliasEffect.CloseEditAlias(true);
            case 17:
                return Unit.INSTANCE;
            case 18:
                // The error is built from resource ids only: an icon, a title, a message and one
                // action with its icon on the left and its other arguments null.
                return new SocialError.SocialErrorWithAction(R.drawable.triangle_exclamation, new UiText.ResourceText(R.string.social___post_not_found), new UiText.ResourceText(R.string.social___post_deleted_error_message), new ErrorCardAction(new UiText.ResourceText(R.string.social___action_go_to_feed), null, ActionIconPosition.LEFT, null));
            default:
                return SportsStakeOfferEffect.NavigateToLoginEffect.INSTANCE;
        }
    }
}
