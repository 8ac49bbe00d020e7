/*
 * Packs up to four arguments and a Modifier so Compose can re-invoke a composable later with a new
 * Composer. The kind field picks the target: 0 eligibility notice content, 1 feed screen, 2 user
 * activity screen, 3 copy-betslip dialog, and any other value the titled header with more details.
 * Each constructor writes the same six fields but in its own parameter order. The casts in invoke
 * must therefore agree with whichever constructor built the instance. Every branch returns
 * Unit.INSTANCE.
 */
package common.services.responsible_gaming.eligibility_notice.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.rewards.label.LabelColors;
import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.core.presentation.delegates.userActivity.UserActivityViewState;
import social.feed.presentation.FeedScreenKt;
import social.feed.presentation.FeedState;
import social.profile.presentation.models.ProfileUiModel;
import social.ui.components.activity.UserActivityComposables;
import social.ui.components.posts.bet.CopyBetslipDialogKt;
import social.ui.components.posts.bet.CopyBetslipDialogType;

import cyroVan.available.ui.components.BundleHeader;

// Restartable composable lambda shared by several screens; kind selects which composable is re-invoked.
public final class EligibilityNoticeLambda implements Function2 {
    /**
     * Values 0 to 3 have their own branches; everything else, including the 4 set by the third
     * constructor, falls to the default header branch.
     */
    public final int kind;
    /**
     * Runtime type depends on kind, for example SheetAgreeAction for 0, FeedState for 1 and UiText
     * for the default branch.
     */
    public final Object firstArg;
    /**
     * The first constructor fills this from its last parameter, which is typed kotlin.Function, so
     * for kind 0 the value must also cast to SheetDisagreeAction.
     */
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Kept apart from the positional slots because each target composable expects the Modifier in
     * a different position.
     */
    public final Modifier modifier;
    public final Object fourthArg;

    /**
     * The changed argument is not stored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1) or RecomposeScopeImplKt.updateChangedFlags(385) instead.
     * Arguments land in fields in a different order than declared, so casts in invoke must follow
     * the fields.
     */
    public EligibilityNoticeLambda(int changed, int kind, Modifier modifier, Object arg1, Object arg3, Object arg4, kotlin.Function arg2) {
        this.kind = kind;
        this.firstArg = arg1;
        this.secondArg = arg2;
        // Example for kind 1: arg1 is the FeedState, the trailing Function1 lands here in
        // secondArg, arg3 the LazyListState and arg4 the second Function1.
        this.thirdArg = arg3;
        this.modifier = modifier;
        this.fourthArg = arg4;
    }

    @Override
    public final Object invoke(final Object obj, Object obj2) {
        switch (kind) {
            case 0:
                SheetAgreeAction sheetAgreeAction = (SheetAgreeAction) this.firstArg;
                SheetDisagreeAction sheetDisagreeAction = (SheetDisagreeAction) this.secondArg;
                PlayResponsiblyHandler playResponsiblyHandler = (PlayResponsiblyHandler) this.thirdArg;
                String str = (String) this.fourthArg;
                final Modifier modifier = this.modifier;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Modifier goes fourth and the string fifth, matching EligibilityNoticeContent's
                // parameter order rather than field order.
                EligibilityNoticeComposables2.EligibilityNoticeContent(sheetAgreeAction, sheetDisagreeAction, playResponsiblyHandler, modifier, str, composer, flags);
                return Unit.INSTANCE;
            case 1:
                FeedState feedState = (FeedState) this.firstArg;
                Function1 function1 = (Function1) this.secondArg;
                LazyListState lazyListState = (LazyListState) this.thirdArg;
                Function1 function12 = (Function1) this.fourthArg;
                Modifier modifier2 = this.modifier;
                Composer composer2 = (Composer) obj;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // FeedScreen takes the Modifier before the second Function1, so fourthArg is
                // passed last among the arguments.
                FeedScreenKt.FeedScreen(feedState, function1, lazyListState, modifier2, function12, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 expects a view state, a profile model, a no-argument callback and a
                // one-argument callback, in that field order.
                UserActivityComposables.UserActivityScreen((UserActivityViewState) this.firstArg, (ProfileUiModel) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                // Kind 3 expects a dialog type, two no-argument callbacks and a three-argument
                // callback.
                CopyBetslipDialogKt.CopyBetslipDialog((CopyBetslipDialogType) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function3) this.fourthArg, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // This branch passes 385 rather than 1 to updateChangedFlags, so its recomposition flags differ
                // from the other branches.
                BundleHeader.TitleWithMoreDetails((UiText) this.firstArg, (LabelColors) this.secondArg, this.modifier, (UiText) this.thirdArg, (Function0) this.fourthArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores arguments in declaration order, unlike the first constructor, and drops changed; its
     * Function0 third parameter matches the third-slot casts of kinds 2 and 3.
     */
    public EligibilityNoticeLambda(Object arg1, Object arg2, Function0 arg3, kotlin.Function arg4, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.fourthArg = arg4;
        this.modifier = modifier;
    }

    /**
     * Fixes kind to 4, so invoke takes the default branch; the Modifier sits between the second
     * and third arguments as it does in TitleWithMoreDetails.
     */
    public EligibilityNoticeLambda(UiText arg1, LabelColors arg2, Modifier modifier, UiText arg3, Function0 arg4, int changed) {
        this.kind = 4;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.modifier = modifier;
        this.thirdArg = arg3;
        this.fourthArg = arg4;
    }
}
