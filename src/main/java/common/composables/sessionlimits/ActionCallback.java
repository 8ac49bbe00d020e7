/*
 * Calls the stored action once each time it is invoked and returns Unit. The mode is stored and
 * switched on, but every branch, including unknown modes, makes the same single call.
 */
package common.composables.sessionlimits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {

	public final int mode;
	public final Function0 onAction;

	public ActionCallback(int mode, Function0 onAction) {
		this.mode = mode;
		this.onAction = onAction;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0:
				onAction.invoke();
				break;
			case 1:
				onAction.invoke();
				break;
			case 2:
				onAction.invoke();
				break;
			case 3:
				onAction.invoke();
				break;
			case 4:
				onAction.invoke();
				break;
			case 5:
				onAction.invoke();
				break;
			default:
				onAction.invoke();
				break;
		}
		return Unit.INSTANCE;
	}
}
