/*
 * Contract for a progress view that can be shown, hidden, reset and closed.
 */
package common.views.betmentor;

public interface BetMentorView {
    void close();

    void hide();

    void reset();

    void setProgress(float f);

    void show();
}
