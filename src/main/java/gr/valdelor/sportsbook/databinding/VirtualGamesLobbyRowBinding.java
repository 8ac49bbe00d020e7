/*
 * Inflates the row_virtual_games_lobby layout and builds its binding in one step. Three nested
 * labelled blocks match three levels of the view tree: the row, the included category title holder
 * and the elements card inside it. Each level records its current id in its own variable, and a
 * missing view throws a NullPointerException naming that id through the searched view's resources.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

public final class VirtualGamesLobbyRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContentItemBinding incCategoryTitleHolder;

  @NonNull
  public final RecyclerView rvGames;

  public VirtualGamesLobbyRowBinding(@NonNull LinearLayout rootView,
      @NonNull ContentItemBinding incCategoryTitleHolder, @NonNull RecyclerView rvGames) {
    this.rootView = rootView;
    this.incCategoryTitleHolder = incCategoryTitleHolder;
    this.rvGames = rvGames;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualGamesLobbyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // There is no attach option here. The root is never added to parent, and parent only informs
    // the layout params of the root.
    View root = inflater.inflate(R.layout.row_virtual_games_lobby, parent, false);

    int id;
    missingId: {
      id = R.id.inc_category_title_holder;
      View incCategoryTitleHolder = ViewBindings.findChildViewById(root, id);
      if (incCategoryTitleHolder == null) {
        break missingId;
      }

      // Views of the included category title are looked up inside the include itself
      int holderId;
      missingHolderId: {
        holderId = R.id.cv_elements;
        View cvElements = ViewBindings.findChildViewById(incCategoryTitleHolder, holderId);
        if (cvElements == null) {
          break missingHolderId;
        }
        // The cast follows the null check, so a view at cv_elements that is not a CardView throws
        // ClassCastException rather than the missing-view error.
        CardView cvElementsCard = (CardView) cvElements;

        // Views of the elements card are looked up inside the card
        int cardId;
        // cardId is used only for the two views inside the card. A later break on missingHolderId
        // or missingId skips this level's exception.
        missingCardId: {
          cardId = R.id.iv_arrow;
          AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(cvElements, cardId);
          if (ivArrow == null) {
            break missingCardId;
          }

          cardId = R.id.tv_num_of_elements;
          TextView tvNumOfElements = (TextView) ViewBindings.findChildViewById(cvElements, cardId);
          if (tvNumOfElements == null) {
            break missingCardId;
          }

          // The same CardView is passed twice, once as the root and once as a separate card
          // reference of the nested binding.
          CardIconTitleBinding binding_cvElements = new CardIconTitleBinding(cvElementsCard,
              cvElementsCard, ivArrow, tvNumOfElements);

          holderId = R.id.fl_elements;
          FrameLayout flElements = (FrameLayout) ViewBindings.findChildViewById(incCategoryTitleHolder, holderId);
          if (flElements == null) {
            break missingHolderId;
          }

          ConstraintLayout categoryTitleLayout = (ConstraintLayout) incCategoryTitleHolder;

          holderId = R.id.tv_category_title;
          KDSHeadingView tvCategoryTitle = (KDSHeadingView) ViewBindings.findChildViewById(incCategoryTitleHolder, holderId);
          if (tvCategoryTitle == null) {
            break missingHolderId;
          }

          // categoryTitleLayout fills two constructor slots, once as the root and once as a
          // separate reference.
          ContentItemBinding binding_incCategoryTitleHolder = new ContentItemBinding(
              categoryTitleLayout, binding_cvElements, categoryTitleLayout);

          // From here lookups return to the row root and report failures through id. A break jumps
          // out of all three blocks to the last exception.
          id = R.id.rv_games;
          RecyclerView rvGames = (RecyclerView) ViewBindings.findChildViewById(root, id);
          if (rvGames == null) {
            break missingId;
          }

          id = R.id.tv_no_games;
          TextView tvNoGames = (TextView) ViewBindings.findChildViewById(root, id);
          if (tvNoGames == null) {
            break missingId;
          }

          // The row root must be a LinearLayout for this cast.
          return new VirtualGamesLobbyRowBinding((LinearLayout) root, binding_incCategoryTitleHolder,
              rvGames);
        }
        // Reached only when iv_arrow or tv_num_of_elements is absent from the card.
        String missingCardId = cvElements.getResources().getResourceName(cardId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingCardId));
      }
      // Reached when cv_elements, fl_elements or tv_category_title is missing from the include.
      String missingHolderId = incCategoryTitleHolder.getResources().getResourceName(holderId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingHolderId));
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
