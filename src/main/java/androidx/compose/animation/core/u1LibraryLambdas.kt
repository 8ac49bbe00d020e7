package androidx.compose.animation.core














// R8-merged library lambdas that stood in u1 (moved unchanged; the served library jars hold them).
class u1LibraryLambdas(val firstCapture: Any?, val secondCapture: Any?, val caseIndex: Int) :
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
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
