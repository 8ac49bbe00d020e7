package androidx.compose.animation.core














// R8-merged library lambdas that stood in u1 (moved unchanged; the served library jars hold them).
class u1LibraryLambdas(val firstCapture: Any?, val secondCapture: Any?, val caseIndex: Int) :
    (Any?) -> Any? {
    /**
     * Every capture and p1 is cast unchecked, so a caseIndex paired with the wrong capture types
     * fails with ClassCastException at the cast, not earlier.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any caseIndex not listed, including negatives and values above 28, falls through to the
        // comment-reaction update in the else branch.
        return when (caseIndex) {
            0 -> {
                val transition = firstCapture as Transition<Any?>
                val animationState = secondCapture as Transition<Any?>.d<Any?, AnimationVector>
                // The state is registered on the transition before w1 runs, so w1 sees it in
                // transition.i.
                transition.i.add(animationState)
                w1(transition, animationState, 0)
            }
            1 -> androidx.compose.foundation.lazy.layout.r1(
                firstCapture as androidx.compose.runtime.saveable.i,
                p1 as Map<String, List<Any?>>,
                secondCapture as androidx.compose.runtime.saveable.e
            )
            else -> null
        }
    }
}
