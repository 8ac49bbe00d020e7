/*
 * Holds a single EnhancedHeaderDto reference. initModelMap maps the header object itself and, when
 * the stored header is a BaseModelDto, recurses into it so its own map is built in the same call.
 */
package gr.valdelor.sportsbook.models;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LiveHeaderDto extends BaseModelDto {

    /**
     * Replaced wholesale by setEnhancedHeader; no merging of header contents happens here.
     */
    EnhancedHeaderDto eh;


    public EnhancedHeaderDto getEnhancedHeader() {
        return eh;
    }


    @Override
    public void initModelMap() {
        if (mModelMap == null) {
            mModelMap = new HashMap<String, Object>();
        }

        //Populate map class with current object's fields
        try {
            mModelMap = AppUtils.toModelMap(this);
            for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
                // A null eh matches neither branch, so nothing is called on it and the loop moves
                // on.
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

    public void setEnhancedHeader(EnhancedHeaderDto enhancedHeader) {
        this.eh = enhancedHeader;
    }


}
