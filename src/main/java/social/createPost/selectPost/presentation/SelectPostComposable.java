/*
 * Compose restart lambda for the select post screen. It captures the screen's option, title,
 * analytics page type, dismiss callback, item content, modifier and view model. Each invoke calls
 * PreEventLastGamesStat.SelectPostScreen again with those values and the composer it is handed.
 */
package social.createPost.selectPost.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.core.analytics.models.AnalyticsPageType;
import social.core.presentation.models.posts.CreatePostOption;

public final class SelectPostComposable implements Function2 {
    public final CreatePostOption createPostOption;
    public final String title;
    public final AnalyticsPageType analyticsPageType;
    public final Function0 onDismiss;
    public final Function3 itemContent;
    public final Modifier modifier;
    public final SelectPostViewModel viewModel;

    public SelectPostComposable(CreatePostOption createPostOption, String title, AnalyticsPageType analyticsPageType, Function0 onDismiss, Function3 itemContent, Modifier modifier, SelectPostViewModel viewModel, int changed) {
        this.createPostOption = createPostOption;
        this.title = title;
        this.analyticsPageType = analyticsPageType;
        this.onDismiss = onDismiss;
        this.itemContent = itemContent;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier;
        Function3 function3;
        Function0 function0;
        AnalyticsPageType analyticsPageType;
        String str;
        CreatePostOption createPostOption;
        SelectPostViewModel selectPostViewModel;
        Composer composer = (Composer) obj;
        // The changed mask is derived from 1 on every call, not from a stored value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        createPostOption = this.createPostOption;
        str = this.title;
        analyticsPageType = this.analyticsPageType;
        function0 = this.onDismiss;
        function3 = this.itemContent;
        modifier = this.modifier;
        selectPostViewModel = this.viewModel;
        // Arguments follow the constructor's order, with the composer and flags appended last.
        PreEventLastGamesStat.SelectPostScreen(createPostOption, str, analyticsPageType, function0, function3, modifier, selectPostViewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
