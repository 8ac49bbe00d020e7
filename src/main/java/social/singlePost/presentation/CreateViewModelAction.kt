/*
 * Asks the given factory for a page view model, passing pageIndex as postId, isFirstLoad as
 * scrollToComments, isPaginated as openKeyboard and cursor as source.
 */
package social.singlePost.presentation

private class CreateViewModelAction(
    val pageIndex: Int,
    val isFirstLoad: Boolean,
    val isPaginated: Boolean,
    val cursor: String
) : Function1<SinglePostPageViewModel.Factory, Any> {
    override fun invoke(factory: SinglePostPageViewModel.Factory): Any {
        return factory.create(
            postId = pageIndex,
            scrollToComments = isFirstLoad,
            openKeyboard = isPaginated,
            source = cursor
        )
    }
}
