/*
 * Click handler for one row of a MarketsDialog's radio list. It unchecks the radio button in every
 * row the dialog holds, checks the clicked row's button, reports this row's index to the dialog's
 * listener and then dismisses the dialog.
 */
package gr.valdelor.sportsbook.helpers.dialogs;

import android.view.View;
import android.widget.RadioButton;

import com.betano.sportsbook.R;


public final class RadioOptionClickListener implements View.OnClickListener{
    public final MarketsDialog dialog;
    public final View itemView;
    public final int index;

    public RadioOptionClickListener(
            MarketsDialog dialog,
            View itemView,
            int index
    ) {
        this.dialog = dialog;
        this.itemView = itemView;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        for (View view : dialog.getItemViews()) {
            RadioButton radioButton = view.findViewById(R.id.radioButton);
            radioButton.setChecked(false);
        }

        RadioButton radioButton = itemView.findViewById(R.id.radioButton);
        radioButton.setChecked(true);

        dialog.getListener().onOptionSelected(index);
        dialog.dismiss();
    }
}
