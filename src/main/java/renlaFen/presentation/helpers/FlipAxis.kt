/*
 * Names the two axes a flip can turn around.
 */
package renlaFen.presentation.helpers

enum class FlipAxis { Horizontal, Vertical }
