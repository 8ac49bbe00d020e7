/*
 * Holds one ArticleDto, read by getDisclaimerArticle and written by setD. initModelMap builds this
 * object's model map and initializes the article too when it is a BaseModelDto.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DisclaimerDto extends BaseModelDto {
    ArticleDto d;

    public ArticleDto getDisclaimerArticle() {
        return d;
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
                // Nested models are initialized only after this object's map is built, so their
                // maps exist once the parent's initModelMap has reached this point.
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
            // The exception is logged, not rethrown, so a caller sees nothing even if the article
            // was never initialized.
            AppUtils.logError(ex);
        }
    }

    public void setD(ArticleDto disclaimerArticle) {
        this.d = disclaimerArticle;
    }
}
