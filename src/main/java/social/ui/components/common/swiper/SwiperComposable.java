/*
 * Holds every argument of one swiper pager call so that Compose can replay it during
 * recomposition. invoke forwards the stored pager state, layout values, click callback, fling
 * object and page content, in the order SwiperView.SwiperPager takes them. It adds the composer
 * given at call time.
 */
package social.ui.components.common.swiper;

import androidx.compose.foundation.gestures.snapping.o;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the swiper pager with the captured arguments.
 */
public final class SwiperComposable implements Function2 {
    public final PagerState pagerState;
    public final Modifier modifier;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final PageSize pageLayout;
    /**
     * Passed through unchanged as an ordinary argument between the page layout and the spacing. It
     * is not the value given to updateChangedFlags.
     */
    public final int changedFlags;
    public final float pageSpacing;
    public final androidx.compose.ui.Alignment.Vertical alignment;
    public final boolean userScrollEnabled;
    public final Function1 onPageClick;
    /**
     * Stored and forwarded as is; this class never calls it.
     */
    public final o flingBehavior;
    public final ComposableLambdaImpl pageContent;
    /**
     * The only stored int that gets rewritten: it is ORed with 1 and passed through
     * updateChangedFlags before use.
     */
    public final int changedFlags1;
    /**
     * Sent last, after the rewritten flags, with no change.
     */
    public final int changedFlags2;

    public SwiperComposable(PagerState pagerState, Modifier modifier, androidx.compose.foundation.layout.PaddingValues contentPadding,
                     PageSize pageLayout, int changedFlags, float pageSpacing, androidx.compose.ui.Alignment.Vertical alignment,
                     boolean userScrollEnabled, Function1 onPageClick, o flingBehavior, ComposableLambdaImpl pageContent,
                     int changedFlags1, int changedFlags2) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageLayout = pageLayout;
        this.changedFlags = changedFlags;
        this.pageSpacing = pageSpacing;
        this.alignment = alignment;
        this.userScrollEnabled = userScrollEnabled;
        this.onPageClick = onPageClick;
        this.flingBehavior = flingBehavior;
        this.pageContent = pageContent;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Bit 0 is set so the replayed call counts as forced. The changedObj argument was unboxed
        // above, but its value is dropped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1);
        SwiperView.SwiperPager(this.pagerState, this.modifier, this.contentPadding, this.pageLayout,
                this.changedFlags, this.pageSpacing, this.alignment, this.userScrollEnabled, this.onPageClick,
                this.flingBehavior, this.pageContent, composer, changed, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
