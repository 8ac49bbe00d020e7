/*
 * Holder for an optional betslip view model; the no-argument constructor leaves it null, so
 * readers must null-check viewModel.
 */
package gr.valdelor.sportsbook.helpers;

import gr.valdelor.sportsbook.viewModels.BetslipViewModel;

import org.jetbrains.annotations.Nullable;

public final class BetBuilderState {

  @Nullable
  public final BetslipViewModel viewModel;

  public BetBuilderState(@Nullable BetslipViewModel betslipViewModel) {
    this.viewModel = betslipViewModel;
  }

  public BetBuilderState() {
    this(null);
  }
}
