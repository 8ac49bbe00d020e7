/*
 * Composable content lambda that lays out pinned items in a swiper. It reads the horizontal and
 * item spacing from the theme and remembers a page-key function built from the item list. It wraps
 * PinnedPostPageContent as the page body and hands everything, with the captured pager state and
 * modifier, to SwiperView.Swiper. The selection state, loading flag, item count, spacing and both
 * callbacks are not used here directly. They are forwarded into each page's content.
 */
package social.ui.components.pinned;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.adapters.SwitchingFunction1;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.ui.components.common.swiper.SwiperView;

public final class PinnedSwiper implements Function2 {
    public final float spacing;
    public final Function1 onPageChange;
    public final Modifier modifier;
    public final social.ui.helpers.utils.FractionPageSize helper;
    public final PagerState pagerState;
    public final int itemCount;
    public final boolean isEnabled;
    public final Function1 onItemClick;
    public final boolean isLoading;
    public final MutableState selectedTab;
    public final ArrayList items;

    public PinnedSwiper(androidx.compose.foundation.pager.c pagerState, Modifier modifier, social.ui.helpers.utils.FractionPageSize helper, boolean isEnabled, ArrayList items, MutableState selectedTab, boolean isLoading, int itemCount, float spacing, Function1 onPageChange, Function1 onItemClick) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.helper = helper;
        this.isEnabled = isEnabled;
        this.items = items;
        this.selectedTab = selectedTab;
        this.isLoading = isLoading;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.onPageChange = onPageChange;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // This runs when bit 0 forces it or when the parent's bits do not report everything
        // unchanged. Otherwise the previous output is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The theme's horizontal spacing is the first padding value and zero is the second.
            // The theme's item spacing separates pages.
            androidx.compose.foundation.layout.PaddingValues contentPadding = arch.compose.JavaComposeBridge.paddingValues(KdsTheme.getSemanticsLocal(composer).getHorizontalSpacing(), 0.0F);
            float pageSpacing = KdsTheme.getSemanticsLocal(composer).getItemSpacing();
            ComposerKt.sourceInformationMarkerStart(composer, 1376932009, "");
            ArrayList items = this.items;
            // The page-key function is rebuilt only when the list compares unequal to the last one
            // seen. This keeps page keys stable across recompositions that leave the items as they
            // were.
            boolean itemsChanged = composer.changed(items);
            Object remembered = composer.rememberedValue();
            if (itemsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new SwitchingFunction1(items, 27);
                composer.updateRememberedValue(remembered);
            }
            Function1 pageKey = (Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The page body is a tracked composable lambda under a fixed key. It receives the same
            // list the key function was built from, so keys and page content describe the same
            // items.
            androidx.compose.runtime.internal.ComposableLambda pageContent = ComposableLambdaKt.composableLambda(composer, 452287405, true, new PinnedPostPageContent(items, this.selectedTab, this.isLoading, this.itemCount, this.spacing, this.onPageChange, this.onItemClick));
            // The two trailing integers are the packed changed-flag words that Compose passes
            // along with the Swiper call's arguments.
            SwiperView.Swiper(this.pagerState, this.modifier, contentPadding, this.helper, Integer.MAX_VALUE, pageSpacing, androidx.compose.ui.Alignment.Companion.getTop(), this.isEnabled, pageKey, null, pageContent, composer, 1597440, 1536);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
