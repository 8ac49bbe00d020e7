/*
 * A suspend supplier that always returns an empty list.
 */
package chat.ui

internal class EmptyListLambda : suspend () -> List<Any?> {
    override suspend operator fun invoke(): List<Any?> = emptyList()
}
