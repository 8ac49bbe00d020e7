/*
 * Declares one getter for a dashboard summary message that may be null.
 */
package ralmeTec.data.model.all;

import org.jetbrains.annotations.Nullable;

public interface DashboardDataSource {

    @Nullable
    MyDashboardSectionMessageDto getSummary();
}
