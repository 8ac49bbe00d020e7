/*
 * Renders one row of a lazy comments list. It takes the comment at the given index, fills the full
 * width with the theme background and padding, and draws the comment through CommentItem. Each row
 * remembers two callbacks: a CommentEventMapper that wraps the click handler, and a
 * CommentActionMapper for the follow action. Each is rebuilt only when its inputs change. The
 * list, post type, user type, handler and position are captured once and shared by every row this
 * instance renders.
 */
package social.singlePost.presentation.components;

import BranoLio.ui.models.RememberHelpers;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import arch.compose.JavaComposeBridge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.raltefen.kds.KdsTheme;

import social.core.domain.models.posts.PostType;
import social.core.presentation.analytics.AnalyticsUserType;
import social.core.presentation.models.comments.CommentUiModel;
import social.ui.components.comments.CommentItemKt;

public final class CommentListItems implements kotlin.jvm.functions.Function4 {

    public final List comments;
    public final PostType postType;
    public final AnalyticsUserType userType;
    public final Function1 onCommentClick;
    /**
     * The same position goes into the follow event of every row rendered by this instance,
     * whatever the row's index.
     */
    public final int position;

    public CommentListItems(List comments, PostType postType, AnalyticsUserType userType, Function1 onCommentClick, int position) {
        this.comments = comments;
        this.postType = postType;
        this.userType = userType;
        this.onCommentClick = onCommentClick;
        this.position = position;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 6 describe the item scope. When the caller sent neither bit, the composer is asked,
        // and 4 (changed) or 2 (same) is recorded. Bits 48 do the same for the index, with 32 or
        // 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when dirty & 147 equals 146, meaning bit 1 is clear and bits 2,
        // 16 and 128 are all set. For example, changed 0 with nothing new gives dirty 18, and 18 &
        // 147 = 18, so the row is still composed.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The index must lie inside comments; an index out of range throws from List.get.
            CommentUiModel commentUiModel = (CommentUiModel) this.comments.get(index);
            composer.startReplaceGroup(549511735);
            // The test tag embeds the comment id, so an id of 42 yields comment-item-42 and each
            // row can be found on its own.
            Modifier backgroundModifier = JavaComposeBridge.background(
                    TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), "comment-item-" + commentUiModel.getId()),
                    KdsTheme.getColorScheme(composer).getSurface().getBackground(), RectangleShapeKt.getRectangleShape());
            float paddingVertical = KdsTheme.getSemanticsLocal(composer).paddingVertical;
            Modifier paddedModifier = JavaComposeBridge.padding(backgroundModifier, KdsTheme.getSemanticsLocal(composer).paddingHorizontal, paddingVertical);
            ComposerKt.sourceInformationMarkerStart(composer, -952101458, "");
            Function1 onEvent = this.onCommentClick;
            boolean eventChanged = composer.changed(onEvent);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The mapper is built on first composition or when the handler changes; otherwise the
            // stored instance is reused, so CommentItem receives a stable callback.
            if (eventChanged || remembered == empty) {
                remembered = new CommentEventMapper(onEvent);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            boolean changedInGroup = RememberHelpers.changedInGroup(composer, composer, -952085527, "", onEvent);
            int position = this.position;
            boolean anyChanged = changedInGroup | composer.changed(position);
            AnalyticsUserType userType = this.userType;
            // The follow mapper depends on the handler, position, user type and the comment
            // itself, so a change to any of them replaces it. The remember slots are read in a
            // fixed order that must stay the same across recompositions.
            boolean followChanged = anyChanged | composer.changed(userType.ordinal()) | composer.changed(commentUiModel);
            Object rememberedFollow = composer.rememberedValue();
            if (followChanged || rememberedFollow == empty) {
                rememberedFollow = new CommentActionMapper(onEvent, position, userType, commentUiModel);
                composer.updateRememberedValue(rememberedFollow);
            }
            Function1 function12 = (Function1) rememberedFollow;
            ComposerKt.sourceInformationMarkerEnd(composer);
            CommentItemKt.CommentItem(commentUiModel, this.postType, this.userType, function1, function12, paddedModifier, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
