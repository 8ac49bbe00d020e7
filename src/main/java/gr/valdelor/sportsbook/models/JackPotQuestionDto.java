/*
 * Holds one jackpot question as a mutable bean: an int id, a question string and a list of answer
 * DTOs, each read and written through plain getters and setters. initModelMap rebuilds the
 * inherited mModelMap from the object, then cascades the same call into nested DTOs and into the
 * BaseModelDto items of any ArrayList entry, so one call on the question can prepare the answer
 * maps too.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class JackPotQuestionDto extends BaseModelDto {

    /**
     * Shared by reference: getAnswers hands out this exact list and setAnswers stores the caller's
     * list, with no copy made here.
     */
    ArrayList<JackPotAnswerDto> a;
    String d;
    int i;

    public ArrayList<JackPotAnswerDto> getAnswers() {
        return a;
    }

    public int getId() {
        return i;
    }

    public String getQuestion() {
        return d;
    }

    @Override
    public void initModelMap() {
        // Guarantees mModelMap is non-null even if toModelMap throws below, because the assignment
        // after it then never happens.
        if (mModelMap == null) {
            mModelMap = new HashMap<String, Object>();
        }

        //Populate map class with current object's fields
        try {
            mModelMap = AppUtils.toModelMap(this);
            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
                if (entry.getValue() != null && entry.getValue() instanceof BaseModelDto) {
                    ((BaseModelDto)entry.getValue()).initModelMap();
                } else if (entry.getValue() instanceof ArrayList && entry.getValue() != null) {
                    for (Object item : (ArrayList) entry.getValue()) {
                        if (item instanceof BaseModelDto) {
                            ((BaseModelDto) item).initModelMap();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }
    public void setAnswers(ArrayList<JackPotAnswerDto> answers) {
        this.a = answers;
    }

    public void setId(int id) {
        this.i = id;
    }

    public void setQuestion(String question) {
        this.d = question;
    }


}
