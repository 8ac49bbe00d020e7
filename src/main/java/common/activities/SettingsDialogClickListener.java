/*
 * Handles a dialog click for one of two activities, picked by type. Type 0 passes a string value
 * to MyAccountActivity.onTextChanged. Any other type reports a positive result with a checkbox
 * state to SplashActivity's view model.
 */
package common.activities;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.activities.SplashActivity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
  public final int type;
  public final BaseActivity activity;
  public final Object value;

  public SettingsDialogClickListener(BaseActivity baseActivity, Object obj, int i) {
    this.type = i;
    this.activity = baseActivity;
    this.value = obj;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialog, int which) {
    // Neither dialog nor which is read, so every button using this listener acts the same. The
    // value must be a String for type 0 and a CheckBox otherwise, or the cast throws.
    switch (this.type) {
      case 0:
        CommonActivity myAccountActivity = (MyAccountActivity) this.activity;
        String str = (String) this.value;
        int i = MyAccountActivity.DEFAULT_CODE;
        myAccountActivity.onTextChanged(str);
        return;
      default:
        SplashActivity splashActivity = (SplashActivity) this.activity;
        CompoundButton checkBox = (CheckBox) this.value;
        // Always sends true first, with the checkbox's checked state read at click time rather
        // than when the listener was built.
        splashActivity.viewModel.onDialogResult(true, checkBox.isChecked());
        return;
    }
  }
}
