/*
 * Names the two directions a story can move toward, start or end.
 */
package stories.utils

enum class StoryDirection {
    START,
    END
}
