package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Balance list row for the identity-verification (KYC) notice: main message, action message and days count.
 */
public final class ItemBalanceKycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kycMainMessage;

  @NonNull
  public final TextView kycActionMessage;

  @NonNull
  public final TextView kycDaysCount;

  private ItemBalanceKycBinding(@NonNull ConstraintLayout rootView, @NonNull TextView kycMainMessage, @NonNull TextView kycActionMessage, @NonNull TextView kycDaysCount) {
    this.rootView = rootView;
    this.kycMainMessage = kycMainMessage;
    this.kycActionMessage = kycActionMessage;
    this.kycDaysCount = kycDaysCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceKycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balance_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceKycBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.kycMainMessage;
      TextView kycMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (kycMainMessage == null) {
        break missingId;
      }

      id = R.id.kycActionMessage;
      TextView kycActionMessage = ViewBindings.findChildViewById(rootView, id);
      if (kycActionMessage == null) {
        break missingId;
      }

      id = R.id.kycDaysCount;
      TextView kycDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (kycDaysCount == null) {
        break missingId;
      }

      return new ItemBalanceKycBinding((ConstraintLayout) rootView, kycMainMessage, kycActionMessage, kycDaysCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
