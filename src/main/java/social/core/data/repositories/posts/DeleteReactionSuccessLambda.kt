/*
 * Success callback that ignores its Unit input and always returns true.
 */
package social.core.data.repositories.posts

class DeleteReactionSuccessLambda : suspend (Unit) -> Boolean {
    override suspend fun invoke(unit: Unit): Boolean = true
}
