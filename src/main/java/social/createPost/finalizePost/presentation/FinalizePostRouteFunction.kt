/*
 * Adapts the view model into a plain function that passes each FinalizePostIntent on to onEvent.
 */
package social.createPost.finalizePost.presentation

class FinalizePostRouteFunction(private val viewModel: FinalizePostViewModel) :
    (FinalizePostIntent) -> Unit {

    override fun invoke(intent: FinalizePostIntent) {
        viewModel.onEvent(intent)
    }
}
