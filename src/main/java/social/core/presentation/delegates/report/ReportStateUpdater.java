/*
 * Callback that receives either loaded report text content or an error and publishes the matching
 * report modal state to the delegate's state flow. The post type, user type, page type and content
 * id captured at construction go into whichever modal is built.
 */
package social.core.presentation.delegates.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import social.core.analytics.models.AnalyticsPageType;
import social.core.domain.models.posts.PostType;
import social.core.presentation.analytics.AnalyticsUserType;
import social.core.presentation.models.predefinedText.PredefinedTextContentUiModel;
import social.ui.components.common.error.SocialError;

public final class ReportStateUpdater implements Function2 {
    public final ReportContentDelegateImpl delegate;
    public final PostType postType;
    public final AnalyticsUserType userType;
    public final AnalyticsPageType pageType;
    public final long contentId;

    public ReportStateUpdater(ReportContentDelegateImpl reportContentDelegateImpl, PostType postType, AnalyticsUserType analyticsUserType, AnalyticsPageType analyticsPageType, long contentId) {
        this.delegate = reportContentDelegateImpl;
        this.postType = postType;
        this.userType = analyticsUserType;
        this.pageType = analyticsPageType;
        this.contentId = contentId;
    }

    @Override
    public final Object invoke(Object content, Object error) {
        MutableStateFlow stateFlow = this.delegate.stateFlow;
        PredefinedTextContentUiModel predefinedTextContentUiModel = (PredefinedTextContentUiModel) content;
        // Either argument may be null; the casts accept null, and a non-null value of another type
        // throws ClassCastException.
        SocialError socialError = (SocialError) error;
        Object value2 = null;
        PostType postType = this.postType;
        AnalyticsUserType analyticsUserType = this.userType;
        AnalyticsPageType analyticsPageType = this.pageType;
        long contentId = this.contentId;

        // An error takes precedence: if both arguments are present, only the error modal is
        // published.
        if (socialError != null) {
            do {
                // The compareAndSet loop rereads the state until the swap succeeds, so a
                // concurrent write cannot make it skip the update; the new state does not depend
                // on the old value.
                value2 = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value2, new ReportState.ErrorModal.ErrorCommentModal(postType, analyticsUserType, analyticsPageType, socialError, contentId)));
        } else if (predefinedTextContentUiModel != null) {
            do {
                value2 = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value2, new ReportState.ReportModal.ReportCommentModal(postType, analyticsUserType, analyticsPageType, predefinedTextContentUiModel, contentId)));
        }
        return Unit.INSTANCE;
    }
}
