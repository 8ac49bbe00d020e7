/*
 * Defines the trivia sound effects as nested subclasses, each wrapping one raw resource id and
 * exposing a shared INSTANCE built from it. Both getters are final here, so every effect reports
 * the same key and repeat mode 0, while TriviaMusicTrack uses its own key and mode 2. Equality and
 * hashing go by subclass alone, not by resourceId, so any two objects of the same subclass are
 * interchangeable as keys or set members.
 */
package trivia.helpers;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SoundEffect implements AudioTrack2 {
    /**
     * Raw resource id of the effect, set once in the constructor; equals and hashCode ignore it.
     */
    public final int resourceId;

    public static final class CountdownHit extends SoundEffect {
        @NotNull
        public static final CountdownHit INSTANCE = new CountdownHit(R.raw.audio_trivia_countdown_hit);

        public CountdownHit(int i) {
            super(i);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Identity check first, then a type check: new CountdownHit(x).equals(INSTANCE) is
            // true for any x, and a Negative never matches.
            if (this != other) {
                return other instanceof CountdownHit;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value per subclass, so all equal instances hash alike, as the equals
            // contract requires.
            return 949641634;
        }

        @Override
        @NotNull
        public String toString() {
            return "CountdownHit";
        }
    }

    /**
     * Same equality and hashing pattern as CountdownHit, keyed to the Negative type.
     */
    public static final class Negative extends SoundEffect {
        @NotNull
        public static final Negative INSTANCE = new Negative(R.raw.audio_trivia_negative);

        public Negative(int i) {
            super(i);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return other instanceof Negative;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -49929675;
        }

        @Override
        @NotNull
        public String toString() {
            return "Negative";
        }
    }

    /**
     * Same equality and hashing pattern as CountdownHit, keyed to the Positive type.
     */
    public static final class Positive extends SoundEffect {
        @NotNull
        public static final Positive INSTANCE = new Positive(R.raw.audio_trivia_positive);

        public Positive(int i) {
            super(i);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return other instanceof Positive;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -223236103;
        }

        @Override
        @NotNull
        public String toString() {
            return "Positive";
        }
    }

    /**
     * Same equality and hashing pattern as CountdownHit, keyed to the QuestionLock type.
     */
    public static final class QuestionLock extends SoundEffect {
        @NotNull
        public static final QuestionLock INSTANCE = new QuestionLock(R.raw.audio_trivia_question_lock);

        public QuestionLock(int i) {
            super(i);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return other instanceof QuestionLock;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -899798991;
        }

        @Override
        @NotNull
        public String toString() {
            return "QuestionLock";
        }
    }

    /**
     * Same equality and hashing pattern as CountdownHit, keyed to the QuestionTransition type.
     */
    public static final class QuestionTransition extends SoundEffect {
        @NotNull
        public static final QuestionTransition INSTANCE = new QuestionTransition(R.raw.audio_trivia_question_transition);

        public QuestionTransition(int i) {
            super(i);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return other instanceof QuestionTransition;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 494269403;
        }

        @Override
        @NotNull
        public String toString() {
            return "QuestionTransition";
        }
    }

    /**
     * Same equality and hashing pattern as CountdownHit, keyed to the Winner type.
     */
    public static final class Winner extends SoundEffect {
        @NotNull
        public static final Winner INSTANCE = new Winner(R.raw.audio_trivia_winner);

        public Winner(int i) {
            super(i);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return other instanceof Winner;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1611098561;
        }

        @Override
        @NotNull
        public String toString() {
            return "Winner";
        }
    }

    /**
     * Stores the id as given, with no check on its value.
     */
    public SoundEffect(int i) {
        this.resourceId = i;
    }

    @Override
    @NotNull
    public final String getKey() {
        return "trivia_sfx";
    }

    @Override
    public final int getRepeatMode() {
        return 0;
    }
}
