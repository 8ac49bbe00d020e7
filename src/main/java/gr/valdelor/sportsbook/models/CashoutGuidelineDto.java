/*
 * Holds a single GuidelineDto and builds this object's model map, passing the build on to the
 * guideline. getGuideline and setGuideline read and write the one field. initModelMap fills
 * mModelMap and then initializes any nested models it finds.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CashoutGuidelineDto extends BaseModelDto {
    /**
     * Read by getGuideline and written by setGuideline. GuidelineDto extends BaseModelDto, so when
     * this field is non-null, initModelMap reaches it through the direct-model branch.
     */
    private GuidelineDto g;

    public GuidelineDto getGuideline() {
        return g;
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
            // Exceptions are logged and dropped, so callers get no signal that the map may be only
            // partly built.
            AppUtils.logError(ex);
        }
    }

    public void setGuideline(GuidelineDto guideline) {
        this.g = guideline;
    }
}
