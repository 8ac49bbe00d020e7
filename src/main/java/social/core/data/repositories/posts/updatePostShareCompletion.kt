package social.core.data.repositories.posts

// A successful share update carries nothing to map.
fun PostsRepositoryImpl.updatePostShareCompletion(response: Unit) {
}
