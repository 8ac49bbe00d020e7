/*
 * Holds a list of bottom/top float pairs. Unlike the other models here it does not extend
 * BaseModelDto, so it has no initModelMap step.
 */
package gr.valdelor.sportsbook.models;

import java.util.ArrayList;

public class MultibetRangesDto {
    private ArrayList<MutlibetRangeDto> r;

    public ArrayList<MutlibetRangeDto> getRangesArray() {
        return r;
    }

    public void setRangesArray(ArrayList<MutlibetRangeDto> rangesArray) {
        this.r = rangesArray;
    }

    /**
     * As a non-static inner class, each instance needs an enclosing MultibetRangesDto to be
     * created. The bottom/top order is not enforced.
     */
    public class MutlibetRangeDto {
        private float b;
        private float t;

        public float getBottomRange() {
            return b;
        }

        public float getTopRange() {
            return t;
        }

        public void setBottomRange(float bottomRange) {
            this.b = bottomRange;
        }

        public void setTopRange(float topRange) {
            this.t = topRange;
        }
    }
}
