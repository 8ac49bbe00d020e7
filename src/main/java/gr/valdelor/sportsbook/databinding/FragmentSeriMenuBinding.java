package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Seri menu bottom sheet: the header (an included BottomSheetHeaderBinding), the push notifications switch in
 * its row, and the past campaigns, terms and conditions and FAQ rows (included MenuTextBindings).
 */
public final class FragmentSeriMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomSheetHeaderBinding header;

  @NonNull
  public final LinearLayout pushNotificationLayout;

  @NonNull
  public final SwitchCompat switchNotifications;

  @NonNull
  public final MenuTextBinding pastCampaigns;

  @NonNull
  public final MenuTextBinding termsConditions;

  @NonNull
  public final MenuTextBinding faq;

  private FragmentSeriMenuBinding(@NonNull LinearLayout rootView, @NonNull BottomSheetHeaderBinding header, @NonNull LinearLayout pushNotificationLayout, @NonNull SwitchCompat switchNotifications, @NonNull MenuTextBinding pastCampaigns, @NonNull MenuTextBinding termsConditions, @NonNull MenuTextBinding faq) {
    this.rootView = rootView;
    this.header = header;
    this.pushNotificationLayout = pushNotificationLayout;
    this.switchNotifications = switchNotifications;
    this.pastCampaigns = pastCampaigns;
    this.termsConditions = termsConditions;
    this.faq = faq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seri_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriMenuBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      BottomSheetHeaderBinding binding_header = BottomSheetHeaderBinding.bind(header);

      id = R.id.pushNotificationLayout;
      LinearLayout pushNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationLayout == null) {
        break missingId;
      }

      id = R.id.switchNotifications;
      SwitchCompat switchNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifications == null) {
        break missingId;
      }

      id = R.id.pastCampaigns;
      View pastCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (pastCampaigns == null) {
        break missingId;
      }
      MenuTextBinding binding_pastCampaigns = MenuTextBinding.bind(pastCampaigns);

      id = R.id.termsConditions;
      View termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }
      MenuTextBinding binding_termsConditions = MenuTextBinding.bind(termsConditions);

      id = R.id.faq;
      View faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }
      MenuTextBinding binding_faq = MenuTextBinding.bind(faq);

      return new FragmentSeriMenuBinding((LinearLayout) rootView, binding_header, pushNotificationLayout, switchNotifications, binding_pastCampaigns, binding_termsConditions, binding_faq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
