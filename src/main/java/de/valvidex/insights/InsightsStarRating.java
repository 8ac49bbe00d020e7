/*
 * Callback interfaces for rating results: one takes a string feedback rating, the other an integer
 * rating or a dismissal.
 */
package de.valvidex.insights;

public class InsightsStarRating {
    public interface FeedbackRatingCallback {
        public void callback(String rating);
    }

    public interface RatingCallback {
        public void onRate(int rating);
        public void onDismiss();
    }
}
