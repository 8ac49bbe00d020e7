/*
 * Shows a country list in a spinner, with a flag in each row and one placeholder entry placed
 * before the shared static country array. Both view methods map spinner row p to countries[p - 1].
 * Row 0 gives an empty collapsed view and a zero-height drop-down row, so the open list shows only
 * countries.
 */
package de.valvidex.core.presentation.feature.qes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.betano.sportsbook.R;
import com.fullstory.FS;

import de.valvidex.core.data.model.IDnowCountry;
import de.valvidex.core.util.IDnowCommonUtils;

public class IDnowFlagSpinnerAdapter extends ArrayAdapter<IDnowCountry> {

  /**
   * Shared by every adapter instance, and also indexed directly by the confirm-phone fragment,
   * which applies the same one-row shift.
   */
  public static IDnowCountry[] countries = IDnowCountry.getCountriesSortedByName();
  private LayoutInflater layoutInflater;

  public IDnowFlagSpinnerAdapter(Context context) {
    super(context, R.layout.idnow_flag_spinner_item, countries);
    layoutInflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
    // Adds one slot for the placeholder at row 0, so 5 countries make the spinner report 6 rows.
    return super.getCount() + 1;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    if (position == 0) {
      return initialSelection(true);
    }
    // Turns the row into an array index: drop-down row 3 shows countries[2].
    position--;

    View mView = convertView;
    // Placeholder rows are bare TextViews, so a recycled one is replaced by a freshly inflated
    // country row instead of being searched for flag and name views.
    if (mView == null || mView instanceof TextView) {
      mView = layoutInflater.inflate(R.layout.idnow_flag_spinner_dropdown_item, null);
    }

    final ImageView flagView = (ImageView) mView.findViewById(R.id.flag);
    FS.Resources_setImageResource(flagView, countries[position].getFlag());
    final TextView nameView = (TextView) mView.findViewById(R.id.name);
    nameView.setText(countries[position].getName());
    IDnowCommonUtils.applyFontByName(getContext(), nameView, "regular");

    return mView;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (position == 0) {
      return initialSelection(false);
    }
    position--;

    View mView = convertView;
    if (mView == null || mView instanceof TextView) {
      mView = layoutInflater.inflate(R.layout.idnow_flag_spinner_item, null);
    }

    final ImageView flagView = (ImageView) mView.findViewById(R.id.flag);
    FS.Resources_setImageResource(flagView, countries[position].getFlag());
    return mView;
  }

  private View initialSelection(boolean dropDownMode) {
    View view;
    if (dropDownMode) {
      // Zero height keeps the placeholder from taking space in the open list.
      view = new TextView(getContext());
      ((TextView) view).setHeight(0);
    } else {
      // The closed spinner shows the item layout with no flag set until a country is picked.
      view = layoutInflater.inflate(R.layout.idnow_flag_spinner_item, null);
    }
    return view;
  }
}
