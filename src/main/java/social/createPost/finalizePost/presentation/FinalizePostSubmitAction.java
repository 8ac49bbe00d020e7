/*
 * Click handler for the finalize post action. It clears keyboard focus, then packs values from the
 * captured ui model into an OnPostClick intent and passes it to onIntent. Those values are the
 * selected items, the option flag, the description, the pre-post type and, optionally, the extra
 * text.
 */
package social.createPost.finalizePost.presentation;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.createPost.finalizePost.presentation.models.FinalizePostUiModel;

public final class FinalizePostSubmitAction implements Function0 {
    public final FocusManager focusManager;
    public final Function1 onIntent;
    public final FinalizePostUiModel uiModel;
    public final boolean includeExtraText;

    public FinalizePostSubmitAction(FocusManager focusManager, Function1 onIntent, FinalizePostUiModel uiModel, boolean includeExtraText) {
        this.focusManager = focusManager;
        this.onIntent = onIntent;
        this.uiModel = uiModel;
        this.includeExtraText = includeExtraText;
    }

    @Override
    public final Object invoke() {
        FinalizePostUiModel finalizePostUiModel;
        // Focus is cleared without forcing, and before the intent is sent, so an active text field
        // releases focus first.
        this.focusManager.clearFocus(false);
        finalizePostUiModel = this.uiModel;
        // extraText goes into the intent only when includeExtraText is set; otherwise the intent
        // gets null in its place.
        FinalizePostIntent.OnPostClick onPostClick = new FinalizePostIntent.OnPostClick(finalizePostUiModel.selectedItems.values, finalizePostUiModel.optionEnabled, finalizePostUiModel.getDescription(), finalizePostUiModel.prePost.getPostType(), this.includeExtraText ? finalizePostUiModel.extraText : null);
        this.onIntent.invoke(onPostClick);
        return Unit.INSTANCE;
    }
}
