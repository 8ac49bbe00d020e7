package gr.valdelor.sportsbook.viewModels.virtuals;

import gr.valdelor.sportsbook.viewModels.MarketViewModel;

import org.jetbrains.annotations.Nullable;

public final class ViewModelHolder {

	@Nullable
	public final MarketViewModel viewModel;

	public ViewModelHolder() {
		this(0);
	}

	// The argument is ignored; the holder is built without a view model.
	public ViewModelHolder(int defaults) {
		this(null, false);
	}

	public ViewModelHolder(@Nullable MarketViewModel viewModel, boolean enabled) {
		// Only a non-null view model is initialized, with a null first argument and the given
		// enabled flag; a null holder stays empty.
		this.viewModel = viewModel;
		if (viewModel != null) {
			viewModel.initialize(null, enabled);
		}
	}
}
