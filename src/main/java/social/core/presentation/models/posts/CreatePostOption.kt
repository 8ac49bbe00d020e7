package social.core.presentation.models.posts

/**
 * The kinds of post the create-post flow offers; the flow's screens and route parameters carry one.
 */
enum class CreatePostOption {
    CreateOpenBetPost,
    CreateSettledBetPost,
    CreateCasinoActivityPost,
    CreateCasinoWinPost,
    CreateAiCardPost,
    CreateBetAnalysisPost,
}
