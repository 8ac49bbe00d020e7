package androidx.compose.foundation

// R8-merged library lambda that stood in p0 (moved unchanged; the served library jars hold it).
public class p0LibraryLambdas(
    public val caseIndex: Int,
    public val callback: Function1<Any?, Any?>
) : Function1<Any?, Any?> {

    public override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val modifierNode = input as androidx.compose.ui.node.e1?
                val gestureModifierNode: o0 = if (modifierNode is o0) {
                    modifierNode
                } else {
                    throw IllegalStateException("Node is not a GestureNode instance")
                }
                return callback(gestureModifierNode.o) as Boolean
            }
        }
        return Unit
    }
}
