/*
 * Holds every argument of one HighlightsVideoContent call so the call can be replayed later as a
 * two-argument function taking a Composer and a flags integer. The constructor fills the fields
 * once, and each invoke passes them back in the same order. The field order must therefore match
 * HighlightsVideoContent's parameter order.
 */
package social.ui.components.posts.highlights;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import social.core.presentation.helpers.video.PlaybackStateCache;
import social.core.presentation.models.highlights.HighlightsUiModel;
import social.core.presentation.models.posts.PostInfoUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HighlightsContentLambda2 implements Function2 {
    /**
     * Index of the selected highlight, passed as the first argument to HighlightsVideoContent.
     */
    public final int selectedIndex;
    public final HighlightsUiModel highlight;
    public final PostInfoUiModel post;
    public final PlaybackStateCache videoHelper;
    public final int itemCount;
    public final Modifier modifier;
    public final Function1 onItemClick;
    public final Function1 onPageChange;
    public final Function1 onShare;
    public final Function1 onBetSlipClick;
    public final Function3 onItemSelected;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function2 onSlotChanged;
    /**
     * Nested composable content, handed to HighlightsVideoContent as its last regular argument.
     */
    public final ComposableLambdaImpl content;

    public HighlightsContentLambda2(int selectedIndex, HighlightsUiModel highlight, PostInfoUiModel post, PlaybackStateCache videoHelper, int itemCount, Modifier modifier, Function1 onItemClick, Function1 onPageChange, Function1 onShare, Function1 onBetSlipClick, Function3 onItemSelected, Function0 onDismiss, Function0 onConfirm, Function2 onSlotChanged, ComposableLambdaImpl content, int changed) {
        this.selectedIndex = selectedIndex;
        this.highlight = highlight;
        this.post = post;
        this.videoHelper = videoHelper;
        this.itemCount = itemCount;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.onPageChange = onPageChange;
        this.onShare = onShare;
        this.onBetSlipClick = onBetSlipClick;
        this.onItemSelected = onItemSelected;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onSlotChanged = onSlotChanged;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Calling updateChangedFlags with 1 sets the low force bit, so the replay runs
        // HighlightsVideoContent's body instead of letting it skip on unchanged inputs. The
        // incoming flags integer is read but does not feed into this value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments go out in field order, with the Composer and the computed flags appended last,
        // as Compose-generated composables expect.
        HighlightsVideoContentKt.HighlightsVideoContent(this.selectedIndex, this.highlight, this.post, this.videoHelper, this.itemCount, this.modifier, this.onItemClick, this.onPageChange, this.onShare, this.onBetSlipClick, this.onItemSelected, this.onDismiss, this.onConfirm, this.onSlotChanged, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
