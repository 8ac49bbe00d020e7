/*
 * Models the report flow as an MVI effect: idle (None), Loading with a title and subtitle, an
 * error modal, or a report modal for a post, comment or profile. Error and report variants carry
 * analytics context (owner type and page type, plus post type except for profile errors) and the
 * id or profile model of the reported target. Report modals also hold the chosen predefined text,
 * and withPredefinedText swaps only that text while keeping the variant, so callers can update the
 * selection without branching on the target kind.
 */
package social.core.presentation.delegates.report

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.utils.UiText

import social.core.analytics.models.AnalyticsPageType
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.common.modals.ModalTitle
import social.core.presentation.models.predefinedText.PredefinedTextContentUiModel
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.common.error.SocialError

sealed class ReportState : MviEffect {
    data object None : ReportState()

    data class Loading(
        val title: UiText,
        val subtitle: UiText
    ) : ReportState()

    // The error type is passed up but exposed only through each subclass.
    sealed class ErrorModal(
        errorType: SocialError,
        val modal: ModalTitle.SimpleTitle
    ) : ReportState() {
        abstract val errorType: SocialError

        /**
         * Each error subclass fixes its own modal title from a string resource, so callers supply
         * only the error and the context. Because the title lives in the parent constructor, it is
         * not part of this data class's equals, hashCode or copy.
         */
        data class ErrorPostModal(
            val postType: PostType,
            val postOwnerType: AnalyticsUserType,
            val pageType: AnalyticsPageType,
            override val errorType: SocialError,
            val postId: Int
        ) : ErrorModal(errorType, ModalTitle.SimpleTitle(title = UiText.ResourceText(R.string.social___title_report_post)))

        data class ErrorCommentModal(
            val postType: PostType,
            val postOwnerType: AnalyticsUserType,
            val pageType: AnalyticsPageType,
            override val errorType: SocialError,
            val commentId: Long
        ) : ErrorModal(errorType, ModalTitle.SimpleTitle(title = UiText.ResourceText(R.string.social___title_report_comment)))

        data class ErrorProfileModal(
            val postOwnerType: AnalyticsUserType,
            val pageType: AnalyticsPageType,
            override val errorType: SocialError,
            val profileUiModel: ProfileUiModel
        ) : ErrorModal(errorType, ModalTitle.SimpleTitle(title = UiText.ResourceText(R.string.social___report_profile_lowercase)))
    }

    /**
     * Subclasses override these open properties with their own constructor values, so reading them
     * through ReportModal returns the subclass's values. The parent constructor arguments only
     * matter where a subclass does not override a property, as with postType in the profile
     * variant.
     */
    sealed class ReportModal(
        open val postType: PostType,
        open val postOwnerType: AnalyticsUserType,
        open val pageType: AnalyticsPageType,
        open val predefinedTextContentUiModel: PredefinedTextContentUiModel
    ) : ReportState() {
        /**
         * Contract: returns the same variant with only the predefined text replaced, keeping ids,
         * profile model and analytics fields.
         */
        abstract fun withPredefinedText(
            predefineTextContentUiModel: PredefinedTextContentUiModel
        ): ReportModal

        data class ReportPostModal(
            override val postType: PostType,
            override val postOwnerType: AnalyticsUserType,
            override val pageType: AnalyticsPageType,
            override val predefinedTextContentUiModel: PredefinedTextContentUiModel,
            val postId: Int
        ) : ReportModal(postType, postOwnerType, pageType, predefinedTextContentUiModel) {
            /**
             * copy keeps postId and the analytics fields, so a post report stays bound to the same
             * post across text changes.
             */
            override fun withPredefinedText(
                predefineTextContentUiModel: PredefinedTextContentUiModel
            ): ReportModal = copy(
                predefinedTextContentUiModel = predefineTextContentUiModel
            )
        }

        data class ReportCommentModal(
            override val postType: PostType,
            override val postOwnerType: AnalyticsUserType,
            override val pageType: AnalyticsPageType,
            override val predefinedTextContentUiModel: PredefinedTextContentUiModel,
            val commentId: Long
        ) : ReportModal(postType, postOwnerType, pageType, predefinedTextContentUiModel) {
            override fun withPredefinedText(
                predefineTextContentUiModel: PredefinedTextContentUiModel
            ): ReportModal = copy(
                predefinedTextContentUiModel = predefineTextContentUiModel
            )
        }

        /**
         * A profile report has no post type, so PostType.UNKNOWN is passed to the parent. Reading
         * postType from this variant through ReportModal therefore always yields UNKNOWN.
         */
        data class ReportProfileModal(
            override val postOwnerType: AnalyticsUserType,
            override val pageType: AnalyticsPageType,
            override val predefinedTextContentUiModel: PredefinedTextContentUiModel,
            val profileUiModel: ProfileUiModel
        ) : ReportModal(PostType.UNKNOWN, postOwnerType, pageType, predefinedTextContentUiModel) {
            override fun withPredefinedText(
                predefineTextContentUiModel: PredefinedTextContentUiModel
            ): ReportModal = copy(
                predefinedTextContentUiModel = predefineTextContentUiModel
            )
        }
    }
}
