/*
 * Error callback for a territory request. It ignores the TerritoryError and asks its
 * TerritoryManager to request territories again, with every other argument as it received them.
 * Each handler holds the retry count of the attempt that created it.
 */
package common.helpers;

import androidx.appcompat.app.AppCompatActivity;

import com.selrinix.territories.domain.model.TerritoryError;

import kotlin.jvm.functions.Function1;

public final class TerritorySelectionHandler implements Function1<TerritoryError, kotlin.Unit> {

    public final TerritoryManager owner;
    public final int retryCount;

    public final AppCompatActivity activity;
    public final String dialogTitle;
    public final boolean cancelable;
    public final String dialogMessage;
    public final Runnable onSuccess;

    public final Runnable onFailure;

    /**
     * The constructor stores each argument unchanged for the repeated call.
     */
    public TerritorySelectionHandler(TerritoryManager territoryManager, int i, AppCompatActivity appCompatActivity, String str, boolean z, String str2, Runnable runnable, Runnable runnable2) {
        this.owner = territoryManager;
        this.retryCount = i;
        this.activity = appCompatActivity;
        this.dialogTitle = str;
        this.cancelable = z;
        this.dialogMessage = str2;
        this.onSuccess = runnable;
        this.onFailure = runnable2;
    }

    @Override
    public final kotlin.Unit invoke(TerritoryError it) {
        // Each call adds one to retryCount, so a retry limit, if any, is enforced inside
        // requestTerritoriesFromUrl.
        this.owner.requestTerritoriesFromUrl(this.activity, this.retryCount + 1, this.dialogTitle, this.cancelable, this.dialogMessage, this.onSuccess, this.onFailure);
        return null;
    }
}
