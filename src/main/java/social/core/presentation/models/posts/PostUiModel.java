package social.core.presentation.models.posts;

import org.jetbrains.annotations.NotNull;

import com.selrinix.ui.utils.UiText;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;
import gr.valdelor.sportsbook.myBets.ui.MyBetsDisplayOptions;

/**
 * Post view model that adds bet content, reaction toggle and a style text on top of the base post
 * configuration.
 */
public interface PostUiModel extends BasePostModel {
    @NotNull
    BetUiModel getBetsModel();
    @NotNull
    MyBetsDisplayOptions getBetsUiModel();
    boolean isReactionsEnabled();
    @NotNull
    UiText getStyle();
}
