/*
 * Holds one answer option: its id, column, text and whether it is correct, plus the user's answer
 * and result, each behind a getter and setter. initModelMap builds mModelMap from the object. None
 * of the fields is a model or a list, so nothing nested is initialized.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JackPotAnswerDto extends BaseModelDto {
    /**
     * Read by isCorrect and written by setCorrect. A primitive, so it is false until set.
     */
    boolean c;
    String d;
    /**
     * The int fields cl, i and uc default to 0, so an unset column, id or user result reads as 0.
     */
    int cl;
    int i;
    /**
     * setUserAnswer writes this string, while uc holds the int returned by getUserResult. The two
     * are set separately and nothing here keeps them in step.
     */
    String ud;
    int uc;

    public String getAnswer() {
        return d;
    }

    public int getColumn() {
        return cl;
    }

    public int getId() {
        return i;
    }

    public String getUserAnswer() {
        return ud;
    }

    public int getUserResult() {
        return uc;
    }

    @Override
    public void initModelMap() {
        if (mModelMap == null)
            mModelMap = new HashMap<String, Object>();
        try {
            mModelMap = AppUtils.toModelMap(this);
            Iterator<Map.Entry<String, Object>> mapIter = mModelMap.entrySet().iterator();
            while (mapIter.hasNext()) {
                Map.Entry<String, Object> kvPair = mapIter.next();
                if ((kvPair.getValue() != null) && (kvPair.getValue() instanceof BaseModelDto)) {
                    ((BaseModelDto) kvPair.getValue()).initModelMap();
                } else if ((kvPair.getValue() instanceof ArrayList<?>) && (kvPair.getValue() != null)) {
                    ArrayList<?> objArray = (ArrayList<?>) kvPair.getValue();
                    for (Object obj : objArray) {
                        if ((obj instanceof BaseModelDto))
                            ((BaseModelDto) obj).initModelMap();
                    }
                }
            }

        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }

    public boolean isCorrect() {
        return c;
    }

    public void setAnswer(String answer) {
        this.d = answer;
    }

    public void setColumn(int column) {
        this.cl = column;
    }

    public void setCorrect(boolean correct) {
        this.c = correct;
    }

    public void setId(int id) {
        this.i = id;
    }

    public void setUserAnswer(String userAnswer) {
        this.ud = userAnswer;
    }

    public void setUserResult(int userResult) {
        this.uc = userResult;
    }
}
