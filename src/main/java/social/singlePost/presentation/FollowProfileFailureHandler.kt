/*
 * Shows the generic error for any follow failure; the arguments are not read.
 */
package social.singlePost.presentation

class FollowProfileFailureHandler(private val model: SinglePostPageViewModel) {
    suspend operator fun invoke(value: Int?, errorCode: Int?, message: String?) {
        model.showGenericError()
    }
}
