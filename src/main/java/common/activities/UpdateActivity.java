/*
 * Shows the app's current version and whether a newer one exists. All state is read in onResume,
 * so the screen refreshes each time it returns to the foreground. When an update is available and
 * canUpdate allows it, a button opens the update flow through Navigation using the current
 * configuration. Otherwise an explanatory text is shown or the app is reported up to date.
 */
package common.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.betano.sportsbook.R;

import common.helpers.LocalConfiguration;
import common.helpers.Navigation;
import common.helpers.AppUtils;
import common.models.CommonSbCasinoConfiguration;

import gr.valdelor.sportsbook.activities.BaseActivity;

public class UpdateActivity extends BaseActivity {
    TextView currentVersionText;
    TextView noUpdateText;
    CardView updateRequiredButton;
    TextView updateMessageText;

    @Override // android.app.Activity
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        setupLimitsView(findViewById(R.id.incl_limits));
        initToolbar();
        this.currentVersionText = (TextView) findViewById(R.id.tv_current_version);
        this.updateMessageText = (TextView) findViewById(R.id.tv_update_message);
        this.updateRequiredButton = (CardView) findViewById(R.id.cv_update_required_btn);
        this.noUpdateText = (TextView) findViewById(R.id.tv_no_update);
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is android.R.id.home, the toolbar's up button, treated as Back.
        if (item.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // The screen name is assigned before the base class's onResume runs.
        this.screenName = "Update";
        super.onResume();
        // The label comes from a string resource, then the version name and code, for example
        // "<label>: 5.1.0 (510)".
        this.currentVersionText.setText(String.format("%s: %s (%s)", AppUtils.getString(R.string.update___current_version), AppUtils.getVersionName(), Integer.valueOf(AppUtils.getVersionCode())));
        if (LocalConfiguration.getInstance().isUpdateAvailable()) {
            this.updateMessageText.setText(R.string.update___new_version_available);
            // When an update exists but canUpdate returns false, the button is hidden and the
            // no-update text is shown in its place.
            if (canUpdate()) {
                this.updateRequiredButton.setVisibility(0);
                this.noUpdateText.setVisibility(8);
                this.updateRequiredButton.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        CommonSbCasinoConfiguration config = LocalConfiguration.getInstance().getConfiguration();
                        Navigation.UpdateNavigator.openUpdate(UpdateActivity.this, config);
                    }
                });
                return;
            }
            this.noUpdateText.setVisibility(0);
            this.updateRequiredButton.setVisibility(8);
            return;
        }
        // With no update available, noUpdateText keeps whatever visibility it already had; only
        // the button and the message change.
        this.updateRequiredButton.setVisibility(8);
        this.updateMessageText.setText(R.string.update___app_up_to_date);
    }
}
