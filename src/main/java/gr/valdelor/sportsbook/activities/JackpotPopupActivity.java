/*
 * Shows a jackpot as a sequence of pager pages and walks the user through its questions. onCreate
 * reads the jackpot from the "bettingJackpot" JSON extra and hands it to a JackpotPagerAdapter. It
 * also registers a page listener that sets footer visibility, the allowed swipe direction and the
 * prev/next buttons for each page. Moving forward from a question page is allowed only once the
 * question before it is answered. When the current page index equals the question count, next
 * submits the adapter's answers and, on success, stores the response in the adapter and advances
 * one page; finish passes "missionBetsToCheck" back to the caller.
 */
package gr.valdelor.sportsbook.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.betano.sportsbook.R;
import com.google.gson.reflect.TypeToken;

import common.helpers.AppUtils;

import gr.valdelor.sportsbook.adapters.JackpotPagerAdapter;
import common.helpers.serializers.GsonSerializer;
import gr.valdelor.sportsbook.models.JackPotBettingDto;
import gr.valdelor.sportsbook.models.JackPotSubmitResponseDto;
import gr.valdelor.sportsbook.ui.widgets.JackpotViewPager;

public class JackpotPopupActivity extends BaseActivity {
  public CardView nextButton;
  JackpotPagerAdapter adapter;
  public View footerView;
  public View headerView;
  public CardView prevButton;
  public TextView nextButtonText;
  String bettingJackpot;
  JackpotViewPager pager;

  @Override
  public void finish() {
    Intent data = new Intent();
    Bundle bundle = getIntent().getExtras();
    // The result is set to code 1 only when the launching intent carried a non-null
    // "missionBetsToCheck" string; otherwise the caller gets the default result.
    if (bundle.containsKey("missionBetsToCheck") && bundle.get("missionBetsToCheck") != null) {
      data.putExtra("missionBetsToCheck", bundle.getString("missionBetsToCheck"));
      setResult(1, data);
    }
    super.finish();
    // Called after super.finish so the slide-down exit animation replaces the default transition.
    overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other);
  }

  @Override
  protected void onActivityResult(int i, int i2, Intent intent) {
    super.onActivityResult(i, i2, intent);
  }

  @Override
  public void onBackPressed() {
    // Back closes the popup from the first or the last page and otherwise steps back one page;
    // e.g. with 5 pages, back on page 2 shows page 1, and back on page 4 closes.
    if (pager.getCurrentItem() == 0 || pager.getCurrentItem() == adapter.getCount() - 1) {
      super.onBackPressed();
    } else {
      pager.setCurrentItem(pager.getCurrentItem() - 1);
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    setContentView(R.layout.jackpot_popup);
    initLimitsView(findViewById(R.id.incl_limits));

    prevButton = findViewById(R.id.fl_popup_prev);
    nextButton = findViewById(R.id.fl_popup_next);
    nextButtonText = findViewById(R.id.tv_popup_next);

    headerView = findViewById(R.id.ll_popup_header);
    footerView = findViewById(R.id.ll_popup_footer);

    // The jackpot arrives as JSON; the TypeToken gives Gson the target type to build.
    bettingJackpot = getIntent().getExtras().getString("bettingJackpot");
    JackPotBettingDto jackpot =
        (JackPotBettingDto)
            GsonSerializer.Companion.getInstance()
                .fromJson(bettingJackpot, new TypeToken<JackPotBettingDto>() {}.getType());

    pager = findViewById(R.id.vp_container);
    // The adapter receives the pager as well as the jackpot.
    adapter = new JackpotPagerAdapter(this, jackpot, pager);

    // The anonymous ViewPager.j passed here acts only in onPageSelected; its other two callbacks
    // are empty.
    pager.c(
        new ViewPager.j() {
          @Override
          public void onPageScrollStateChanged(int state) {}

          @Override
          public void onPageScrolled(
              int position, float positionOffset, int positionOffsetPixels) {}

          @Override
          public void onPageSelected(int position) {
            // Keeps the adapter's currentPosition equal to the selected page.
            adapter.currentPosition = position;
            // The label is reset on every selection, so only the submit branch below shows the
            // submit text.
            nextButtonText.setText(AppUtils.getString(R.string.jackpot___next_btn));

            // Page 0 has no footer and allows swiping in any direction.
            if (position == 0) {
              footerView.setVisibility(View.GONE);
              pager.setAllowedSwipeDirection(JackpotViewPager.SwipeDirection.all);
            } else if (position == adapter.getCount() - 1) {
              // last page: no footer and no swiping
              footerView.setVisibility(View.GONE);
              // With swiping locked, back (which closes the popup from this page) is the way out.
              pager.setAllowedSwipeDirection(JackpotViewPager.SwipeDirection.none);
            } else if (position == adapter.getCount() - 2) {
              // submit page
              pager.setAllowedSwipeDirection(JackpotViewPager.SwipeDirection.left);
              nextButtonText.setText(AppUtils.getString(R.string.jackpot___submit_button));

              // Page N is gated on question N-1, so the submit page checks the question just
              // before it; e.g. with 6 pages, page 4 checks question 3.
              if (adapter.isQuestionAnswered(position - 1)) {
                pager.setAllowedSwipeDirection(JackpotViewPager.SwipeDirection.all);
                nextButton.setEnabled(true);
                nextButtonText.setEnabled(true);
              } else {
                // Unanswered: next is disabled and swiping is limited to SwipeDirection.left.
                pager.setAllowedSwipeDirection(JackpotViewPager.SwipeDirection.left);
                nextButton.setEnabled(false);
                nextButtonText.setEnabled(false);
              }
            } else {
              // Middle pages show the footer with the prev and next buttons.
              footerView.setVisibility(View.VISIBLE);

              // Same check as the submit page: page 3 needs question 2 answered before next or a
              // wider swipe is allowed.
              if (adapter.isQuestionAnswered(position - 1)) {
                pager.setAllowedSwipeDirection(JackpotViewPager.SwipeDirection.all);
                nextButton.setEnabled(true);
                nextButtonText.setEnabled(true);
              } else {
                pager.setAllowedSwipeDirection(JackpotViewPager.SwipeDirection.left);
                nextButton.setEnabled(false);
                nextButtonText.setEnabled(false);
              }

              // Prev is hidden on page 1, so the earliest page it can reach is page 1, from page
              // 2.
              if (position == 1) {
                prevButton.setVisibility(View.GONE);
              } else {
                prevButton.setVisibility(View.VISIBLE);
              }
            }
          }
        });

    adapter.notifyDataSetChanged();
    pager.setAdapter(adapter);

    // The listener handles later page changes; this applies the page-1 state (next disabled, prev
    // hidden, limited swipe) directly when the pager opens on page 1.
    if (pager.getCurrentItem() == 1) {

      pager.setAllowedSwipeDirection(JackpotViewPager.SwipeDirection.left);
      nextButton.setEnabled(false);
      nextButtonText.setEnabled(false);
      prevButton.setVisibility(View.GONE);
    } else {
      prevButton.setVisibility(View.VISIBLE);
    }

    prevButton.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() - 1));

    nextButton.setOnClickListener(
        v -> {
          // Submit runs only when the current page index equals the number of questions; e.g. with
          // 3 questions, next on page 3 submits, while pages 1 and 2 just advance.
          if (pager.getCurrentItem() == jackpot.getQuestions().size()) {
            apiController.submitJackpot(
                adapter.getAnswers(),
                String.valueOf(jackpot.getId()),
                (JackPotSubmitResponseDto result) -> {
                  // The response is handed to the adapter before the pager moves one page forward.
                  adapter.setSubmitResponse(result);
                  pager.setCurrentItem(pager.getCurrentItem() + 1);
                  return null;
                },
                () -> null);

          } else {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
          }
        });
  }
}
