/*
 * Click handler with two behaviours, fixed by which constructor is used. The constructor taking a
 * PostInfoUiModel sets variant 0 and sends a LikePost event carrying the captured reaction. The
 * other constructor sets variant 1 and, depending on a flag in the captured model.i object, either
 * hands that object to the post callback or runs the captured Function0.
 */
package social.ui.components.posts.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.core.presentation.models.posts.PostInfoUiModel;
import social.core.presentation.models.reaction.ReactionUiModel;

public final class PostClickHandler implements Function0<Unit> {
    public final int variant;
    /**
     * Holds a PostInfoUiModel in variant 0 and a model.i object in variant 1; invoke casts it
     * according to the variant.
     */
    public final Object $post;
    /**
     * Holds the ReactionUiModel in variant 0 and a Function0 in variant 1.
     */
    public final Object $onDisabledClick;
    public final Function1 $postCallback;

    public PostClickHandler(ag.obraria.virtualstadium.braleria.model.i $betData, Function0 $onDisabledClick, Function1 $postCallback) {
        this.variant = 1;
        this.$post = $betData;
        this.$onDisabledClick = $onDisabledClick;
        this.$postCallback = $postCallback;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                PostInfoUiModel postInfoUiModel = (PostInfoUiModel) this.$post;
                // In variant 0 the post callback is used without a null check, so it must not be
                // null.
                this.$postCallback.invoke(new PostsEvent.LikePost(postInfoUiModel.getId(), (ReactionUiModel) this.$onDisabledClick, postInfoUiModel.getPostType(), postInfoUiModel.getUserProfileUiModel().getId(), postInfoUiModel.getAnalyticsUserType()));
                return Unit.INSTANCE;
            default:
                ag.obraria.virtualstadium.braleria.model.i betData = (ag.obraria.virtualstadium.braleria.model.i) this.$post;
                Function0 function0 = (Function0) this.$onDisabledClick;
                // Encrypted bets cannot be opened, so the disabled handler runs instead.
                if (!betData.a.j) {
                    // In variant 1 both callbacks are null-checked, so a null callback makes the
                    // click do nothing.
                    Function1 function1 = this.$postCallback;
                    if (function1 != null) {
                        function1.invoke(betData);
                    }
                } else if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The reaction is stored in the field that holds the Function0 in variant 1.
     */
    public PostClickHandler(Function1 $postCallback, PostInfoUiModel $post, ReactionUiModel $onDisabledClick) {
        this.variant = 0;
        this.$postCallback = $postCallback;
        this.$post = $post;
        this.$onDisabledClick = $onDisabledClick;
    }
}
