/*
 * Serializable, position-indexed list of jackpot answers.
 */
package gr.valdelor.sportsbook.models.options;

import java.io.Serializable;
import java.util.ArrayList;

public class JackpotSubmitOptions implements Serializable {
    ArrayList<Integer> answers;

    public JackpotSubmitOptions(){
        this.answers = new ArrayList<>();
    }

    /**
     * Inserts the answer and shifts later answers right. The position must be between 0 and the
     * current size, or ArrayList throws IndexOutOfBoundsException.
     */
    public void addAnswer(int position, int value){
        answers.add(position, value);
    }

    public ArrayList<Integer> getAnswers() {
        return answers;
    }

    /**
     * The int argument selects ArrayList.remove(int), so this removes by index, not by value.
     */
    public void removeAnswer(int position){
        this.answers.remove(position);
    }

    public void setAnswers(ArrayList<Integer> answers) {
        this.answers = answers;
    }

}
