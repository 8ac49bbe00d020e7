/*
 * Restart lambda for two composables, chosen by kind. Kind 0 redraws the self-exclusion
 * PostConfirmationContent and kind 1 redraws a CommentItem. Compose calls invoke with a Composer
 * and an Integer, and each branch redraws from the values captured in the constructor, passing
 * updateChangedFlags(1). The fields change type per kind: content, title and titleString are
 * strings for kind 0 but the comment, post type and user type for kind 1. The two Function fields
 * are Function0 for kind 0 and Function1 for kind 1.
 */
package common.services.responsible_gaming.self_exclusion.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.domain.models.posts.PostType;
import social.core.presentation.analytics.AnalyticsUserType;
import social.core.presentation.models.comments.CommentUiModel;
import social.ui.components.comments.CommentItemKt;

public final class ComposableLambdaAdapter implements Function2 {
    public final int kind;
    public final Object content;
    public final Object title;
    public final Modifier modifier;
    public final Function onTabAction;
    public final Function onBackActionTitle;
    public final Object titleString;

    /**
     * Sets kind 0. The flags argument is not kept, so invoke always passes updateChangedFlags(1).
     */
    public ComposableLambdaAdapter(int flags, Modifier modifier, String content, String title, String titleString, Function0 onTabAction, Function0 onBackActionTitle) {
        this.kind = 0;
        this.content = content;
        this.title = title;
        this.modifier = modifier;
        this.onTabAction = onTabAction;
        this.onBackActionTitle = onBackActionTitle;
        this.titleString = titleString;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) num).getClass();
                // Composer and flags come first here, then modifier, the three strings and the two
                // callbacks.
                SelfExclusionPostConfirmationKt.PostConfirmationContent(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.modifier, (String) this.content, (String) this.title, (String) this.titleString, (Function0) this.onTabAction, (Function0) this.onBackActionTitle);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) num).getClass();
                // For this composable, modifier, Composer and flags come last.
                CommentItemKt.CommentItem((CommentUiModel) this.content, (PostType) this.title, (AnalyticsUserType) this.titleString, (Function1) this.onTabAction, (Function1) this.onBackActionTitle, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1. Argument order differs from the kind-0 constructor, and titleString here
     * carries the analytics user type, not text.
     */
    public ComposableLambdaAdapter(CommentUiModel commentUiModel, PostType postType, AnalyticsUserType analyticsUserType, Function1 function1, Function1 function12, Modifier modifier, int flags) {
        this.kind = 1;
        this.content = commentUiModel;
        this.title = postType;
        this.titleString = analyticsUserType;
        this.onTabAction = function1;
        this.onBackActionTitle = function12;
        this.modifier = modifier;
    }
}
