/*
 * Turns a one-argument click callback into a no-argument one by binding an index. Each invoke
 * passes the stored index, boxed as an Integer, to onClick and returns Unit.
 */
package gr.valdelor.sportsbook.myBets.ui.body;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexClickAction implements Function0 {
    public final Function1 onClick;
    public final int index;

    public IndexClickAction(int index, Function1 function1) {
        this.onClick = function1;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke((Integer) this.index);
        return Unit.INSTANCE;
    }
}
