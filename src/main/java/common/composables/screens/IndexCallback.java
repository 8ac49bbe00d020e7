package common.composables.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the stored index (mode 0) or the previous index (other modes) to the callback.
public final class IndexCallback implements Function0 {

	/**
	 * Mode 0 passes index unchanged; any other mode passes index - 1, so index 0 yields -1.
	 */
	public final int mode;
	public final Function1 onSelect;
	public final int index;

	public IndexCallback(int index, int mode, Function1 onSelect) {
		this.mode = mode;
		this.onSelect = onSelect;
		this.index = index;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0:
				onSelect.invoke(index);
				break;
			default:
				onSelect.invoke(Integer.valueOf(index - 1));
				break;
		}
		return Unit.INSTANCE;
	}
}
