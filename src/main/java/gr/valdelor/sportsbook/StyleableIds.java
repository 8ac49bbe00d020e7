/*
 * Holds fixed public int arrays of one to six ids each, with no methods of its own.
 */
package gr.valdelor.sportsbook;

public final class StyleableIds {
    /**
     * The array references are final but their elements are not, so any write to an element is
     * seen by every reader; entry order also fixes which id each index yields.
     */
    public static final int[] androidSingleAttr = {16842931};
    public static final int[] fiveAttrs = {2130969511, 2130969512, 2130969513, 2130969514, 2130969515};
    public static final int[] pairAttrs = {2130969044, 2130969045};
    public static final int[] pairAttrsFour = {2130970764, 2130970765};
    public static final int[] pairAttrsThree = {2130970219, 2130970220};
    public static final int[] pairAttrsTwo = {2130970206, 2130970207};
    public static final int[] singleAttrFive = {2130970376};
    public static final int[] singleAttrFour = {2130970769};
    public static final int[] singleAttrOne = {2130970523};
    public static final int[] singleAttrSeven = {2130970311};
    public static final int[] singleAttrSix = {2130970346};
    public static final int[] singleAttrThree = {2130970377};
    public static final int[] singleAttrTwo = {2130969801};
    public static final int[] sixAttrs = {2130969551, 2130969961, 2130969962, 2130970035, 2130970824, 2130970825};
    public static final int[] tripleAttrs = {16842927, 2130969751, 2130969968};
}
