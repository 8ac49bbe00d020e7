/*
 * Turns a loaded calendar and the user's progress into the next CalendarState. invoke receives the
 * previous state and builds a header from the view model's current header, adding a share action
 * and the calendar name. It then copies the previous state with the opt-in flags, end time, header
 * and prepared ui models put in. All inputs are captured at construction, so one instance always
 * yields the same fields for a given previous state.
 */
package calendar.v3.presentation.screens;

import com.selrinix.ui.header.CommonHeaderAction;
import com.selrinix.ui.header.CommonHeaderState;
import com.selrinix.ui.header.CommonHeaderTitle;

import calendar.v3.domain.models.CalendarInfo;
import calendar.v3.domain.models.CalendarUserProgress;
import calendar.v3.presentation.models.CalendarTerms;
import calendar.v3.presentation.models.CalendarTheme;
import calendar.v3.presentation.models.MatrixUiModel;
import calendar.v3.presentation.models.OfferStatusUiModel;

import kotlin.jvm.functions.Function1;

// Builds the next calendar state from the loaded offer and its ui models.
public final class CalendarStateReducer implements Function1 {
    public final CalendarViewModel viewModel;
    public final CalendarInfo dayModel;
    public final CalendarUserProgress offer;
    public final CalendarTheme headerModel;
    public final OfferStatusUiModel offerStatusModel;
    public final MatrixUiModel buttonsModel;
    public final CalendarTerms shareModel;
    public final String title;

    public CalendarStateReducer(CalendarViewModel calendarViewModel, CalendarInfo calendarInfo, CalendarUserProgress calendarUserProgress,
            CalendarTheme calendarTheme, OfferStatusUiModel offerStatusUiModel,
            MatrixUiModel matrixUiModel, CalendarTerms calendarTerms, String str) {
        this.viewModel = calendarViewModel;
        this.dayModel = calendarInfo;
        this.offer = calendarUserProgress;
        this.headerModel = calendarTheme;
        this.offerStatusModel = offerStatusUiModel;
        this.buttonsModel = matrixUiModel;
        this.shareModel = calendarTerms;
        this.title = str;
    }

    @Override
    public final Object invoke(Object o) {
        CalendarState calendarState = (CalendarState) o;
        // The header base comes from the view model's current state, not from the state passed in,
        // so header fields other than the action and title follow the view model even if the
        // passed state differs.
        CommonHeaderState currentHeader = ((CalendarState) viewModel.getCurrentState()).headerState;
        CalendarInfo dayModel;
        // The assignment inside the call also sets the local dayModel, which later supplies the
        // end time.
        CommonHeaderTitle headerTitle = new CommonHeaderTitle((dayModel = this.dayModel).getName(), 0, 29, null, false);
        CommonHeaderState header = CommonHeaderState.copy$default(currentHeader, null,
                new CommonHeaderAction(com.betano.sportsbook.R.drawable.ic_share, false), headerTitle, null, null, 51);
        CalendarUserProgress offer = this.offer;
        boolean isOptedIn = offer.isOptedIn();
        boolean canOptIn = offer.getCanOptIn();
        long endTime = dayModel.getEndTime();
        CalendarTheme theme = headerModel;
        // Example: an empty milestone list gives false, and a list with one item gives true.
        boolean hasMilestones = !theme.milestones.items.isEmpty();
        return CalendarState.copy$default(calendarState, false, false, false, isOptedIn, canOptIn, null, endTime, header,
                offerStatusModel, buttonsModel, theme, hasMilestones, null, shareModel, title, null, 36898);
    }
}
