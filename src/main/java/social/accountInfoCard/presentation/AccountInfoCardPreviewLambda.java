/*
 * Restart callback for the skeleton: each invoke redraws AccountInfoCardSkeleton with the given
 * composer and with the stored flags plus bit 0, run through updateChangedFlags; the second
 * argument is ignored.
 */
package social.accountInfoCard.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountInfoCardPreviewLambda implements Function2 {

    public final int changed;

    public AccountInfoCardPreviewLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {

        AccountInfoCardSkeletonKt.AccountInfoCardSkeleton(
                (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1)
        );

        return Unit.INSTANCE;
    }
}
