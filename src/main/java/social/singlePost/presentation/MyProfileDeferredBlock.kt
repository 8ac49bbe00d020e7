/*
 * Fetches the current user's profile through the view model's use case.
 */
package social.singlePost.presentation

class MyProfileDeferredBlock(private val model: SinglePostPageViewModel) {
    suspend operator fun invoke() = model.getMyProfileUseCase.fetchMyProfile()
}
