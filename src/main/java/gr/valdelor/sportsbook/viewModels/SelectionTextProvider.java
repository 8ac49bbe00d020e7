/*
 * Function0 whose classId picks the body: 0 produces the display text for a
 * GroupSelectionViewModel, and any other value reports whether a PreEventViewModel's details
 * command is a player filter with a non-empty player id.
 */
package gr.valdelor.sportsbook.viewModels;

import gr.valdelor.sportsbook.models.GroupSelection;
import gr.valdelor.sportsbook.models.Option;

import kotlin.jvm.functions.Function0;

public final class SelectionTextProvider implements Function0 {
    public final int classId;
    public final Object clipToPadding;

    public SelectionTextProvider(Object obj, int i) {
        this.classId = i;
        this.clipToPadding = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z;
        switch (this.classId) {
            case 0:
                GroupSelectionViewModel groupSelectionViewModel = (GroupSelectionViewModel) this.clipToPadding;
                // The isFastMarket flag is checked before isAtLeastMarket. Fast markets show the
                // option description, at-least markets show the line, and all others show the
                // float value as text, for example 2.5f gives "2.5".
                if (groupSelectionViewModel.isFastMarket) {
                    GroupSelection groupSelection = groupSelectionViewModel.groupSelection;
                    Option option = groupSelection != null ? groupSelection.getOption() : null;
                    if (option != null) {
                        String description = option.getDescription();
                        if (description != null) {
                            return description;
                        }
                    }
                } else if (groupSelectionViewModel.isAtLeastMarket) {
                    GroupSelection groupSelection2 = groupSelectionViewModel.groupSelection;
                    String line = groupSelection2 != null ? groupSelection2.getLine() : null;
                    if (line != null) {
                        return line;
                    }
                } else {
                    return String.valueOf(groupSelectionViewModel.getFloatValue());
                }
                // Fast and at-least markets fall back to "" when the selection, option,
                // description or line is missing.
                return "";
            default:
                PreEventViewModel.PreEventDetailsNavigationCommand preEventDetailsNavigationCommand = ((PreEventViewModel) this.clipToPadding).getDetailsNavigationCommand();
                PreEventViewModel.PreEventDetailsNavigationCommand.PlayerFilterCommand playerFilterCommand = null;
                if (preEventDetailsNavigationCommand instanceof PreEventViewModel.PreEventDetailsNavigationCommand.PlayerFilterCommand) {
                    playerFilterCommand = (PreEventViewModel.PreEventDetailsNavigationCommand.PlayerFilterCommand) preEventDetailsNavigationCommand;
                }
                String playerId = null;
                if (playerFilterCommand != null) {
                    playerId = playerFilterCommand.playerId;
                }
                // The result is true only for a PlayerFilterCommand whose playerId is neither null
                // nor empty; any other command, a null playerId or "" gives false.
                if (playerId != null && playerId.length() != 0) {
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(!z);
        }
    }
}
