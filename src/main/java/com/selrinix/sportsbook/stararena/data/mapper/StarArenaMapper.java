package com.selrinix.sportsbook.stararena.data.mapper;

import com.selrinix.sportsbook.stararena.model.StarArenaDetailsModel;
import com.selrinix.sportsbook.stararena.presentation.model.StarArenaUiModel;

/**
 * Its response mapping is inlined into the repository; the view model maps the details to the entry point's card with it.
 */
public final class StarArenaMapper {

    public StarArenaUiModel mapToStarArenaDetailsUiModel(StarArenaDetailsModel details) {
        return new StarArenaUiModel(details.getTitle(), details.getSubtitle(), details.getActionLink());
    }
}
