/*
 * Builds the scrollable feed as a LazyColumn whose modifier, spacing and item content come from
 * values captured in the constructor. Each invoke either lets the composer skip the body or wraps
 * the caller's modifier, reads item spacing from the theme, and takes the item-content lambda from
 * the composer's remembered slot. That lambda, a FeedItemsContent, is rebuilt only when one of its
 * nine inputs changes. The list state goes straight to LazyColumn.
 */
package social.ui.components.feed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.s;
import androidx.compose.ui.layout.LayoutBoundsHolder;
import androidx.compose.ui.platform.TestTagKt;

import com.raltefen.kds.KdsTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.feed.FeedListUiModel;
import social.ui.helpers.SocialModifiers;
import arch.compose.JavaComposeBridge;

public final class FeedScrollableListContent implements Function2 {
    public final FeedListUiModel feedConfig;
    public final boolean isRefreshing;
    public final LazyListState listState;
    public final Modifier modifier;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onLoadMore;
    public final LayoutBoundsHolder scrollLayout;
    public final RoundedCornerShape shape;
    public final boolean showHeader;
    public final List items;

    public FeedScrollableListContent(Modifier modifier, LayoutBoundsHolder tVar, LazyListState lazyListState, List list, RoundedCornerShape gVar, Function1 function1, Function1 function12, FeedListUiModel feedListUiModel, boolean z, Function1 function13, boolean z2) {
        this.modifier = modifier;
        this.scrollLayout = tVar;
        this.listState = lazyListState;
        this.items = list;
        this.shape = gVar;
        this.onItemClick = function1;
        this.onItemLongClick = function12;
        this.feedConfig = feedListUiModel;
        this.showHeader = z;
        this.onLoadMore = function13;
        this.isRefreshing = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the incoming mask decide skipping: a mask of 2 or 6 leaves 2 there,
        // the first argument is false, and the composer may skip; with 3 the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            LayoutBoundsHolder tVar;
            // The test tag wraps the caller's modifier first, the page modifier is built around
            // that, and the scroll-layout modifier is appended last; tVar is reused below for the
            // change check.
            Modifier socialPageModifier = SocialModifiers.socialPageModifier(composer, TestTagKt.testTag(this.modifier, "feed-scrollable-list")).then(new s(tVar = this.scrollLayout));
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Vertical spacing between items comes from the theme's semantic item spacing.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getItemSpacing());
            // Opens a region that the end marker after the remembered block must close.
            ComposerKt.sourceInformationMarkerStart(composer, 159989336, "");
            List list = this.items;
            // Inputs are joined with a non-short-circuit |, so every changed or changedInstance
            // call runs on each pass and the composer's stored comparison values stay in step; the
            // list and scroll layout are compared by instance.
            boolean changedItems = composer.changedInstance(list);
            RoundedCornerShape gVar = this.shape;
            boolean changedShape = changedItems | composer.changed(gVar);
            Function1 function1 = this.onItemClick;
            boolean changedOnItemClick = changedShape | composer.changed(function1);
            Function1 function12 = this.onItemLongClick;
            boolean changedOnItemLongClick = changedOnItemClick | composer.changed(function12);
            FeedListUiModel feedListUiModel = this.feedConfig;
            boolean changedScrollLayout = changedOnItemLongClick | composer.changed(feedListUiModel) | composer.changedInstance(tVar);
            boolean showHeader = this.showHeader;
            boolean changedShowHeader = changedScrollLayout | composer.changed(showHeader);
            Function1 function13 = this.onLoadMore;
            boolean changedOnLoadMore = changedShowHeader | composer.changed(function13);
            boolean isRefreshing = this.isRefreshing;
            boolean changedIsRefreshing = changedOnLoadMore | composer.changed(isRefreshing);
            // Holds the FeedItemsContent from an earlier pass, or the composer's empty marker on
            // the first pass.
            Object rememberedValue = composer.rememberedValue();
            // Rebuild the list content only when one of its inputs changed
            if (changedIsRefreshing || rememberedValue == Composer.Companion.getEmpty()) {
                // Captures the nine inputs just compared and is stored back into the same slot for
                // reuse while nothing changes.
                FeedItemsContent feedItemsContent = new FeedItemsContent(list, feedListUiModel, showHeader, function13, isRefreshing, gVar, function1, function12, tVar);
                composer.updateRememberedValue(feedItemsContent);
                rememberedValue = feedItemsContent;
            }
            Function1 itemsContent = (Function1) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Items are centered horizontally, spaced by the theme arrangement and scrolled
            // through the captured list state.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(socialPageModifier, this.listState, null, false, verticalArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), null,
                    false, null, itemsContent, composer, 196608, 460);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
