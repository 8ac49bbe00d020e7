/*
 * Captures the arguments of one MasterV2CampaignsScreenContent call so that Compose can run it
 * again later as a two-argument function of composer and int. The stored fields are passed back
 * unchanged on each invoke.
 */
package master.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.home.ui.models.HomeUiModel;

public final class HomeContentInvoker implements Function2 {
    public final HomeUiModel sections;
    public final boolean showSkeleton;
    public final Function1 onItemClick;
    public final Function1 onHeaderClick;
    public final Function0 onRetry;
    public final Function0 onRefresh;
    public final Modifier modifier;
    public final int changedFlags;

    public HomeContentInvoker(HomeUiModel homeUiModel, boolean z, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Modifier modifier, int i) {
        this.sections = homeUiModel;
        this.showSkeleton = z;
        this.onItemClick = function1;
        this.onHeaderClick = function12;
        this.onRetry = function0;
        this.onRefresh = function02;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest changed bit before updateChangedFlags, so stored flags of 6
        // are passed on as 7 and the rerun is forced rather than skipped.
        MasterV2HomeScreenKt.MasterV2CampaignsScreenContent(this.sections, this.showSkeleton, this.onItemClick, this.onHeaderClick, this.onRetry, this.onRefresh, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
