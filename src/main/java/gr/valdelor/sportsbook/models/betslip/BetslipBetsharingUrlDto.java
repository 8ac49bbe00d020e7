/*
 * Holds three share strings, read through getEmail, getFacebook and getTwitter. initModelMap turns
 * the object into mModelMap and also initialises any nested model DTOs found in that map.
 */
package gr.valdelor.sportsbook.models.betslip;

import common.helpers.AppUtils;
import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BetslipBetsharingUrlDto extends BaseModelDto {
  // field names are the serialized keys
  String e;
  String f;
  String t;

  public String getEmail() {
    return e;
  }

  public String getFacebook() {
    return f;
  }

  public String getTwitter() {
    return t;
  }

  @Override
  public void initModelMap() {
    // If AppUtils.toMap throws, the assignment below never happens and this empty map stays, so
    // mModelMap is non-null after the method even on failure.
    if (mModelMap == null) {
      mModelMap = new HashMap<>();
    }

    try {
      mModelMap = AppUtils.toMap(this);

      for (Map.Entry<String, Object> entry : mModelMap.entrySet()) {
        if (entry.getValue() != null && entry.getValue() instanceof BaseModelDto) {
          ((BaseModelDto)entry.getValue()).initModelMap();
        }
        else if (entry.getValue() instanceof ArrayList && entry.getValue() != null){
          // Only ArrayList values are descended into; elements that are not BaseModelDto are
          // skipped.
          for (Object obj : (ArrayList)entry.getValue()) {
            if (obj instanceof BaseModelDto) {
              ((BaseModelDto)obj).initModelMap();
            }
          }
        }
      }
    } catch (Exception ex) { AppUtils.logError(ex); }
  }

  public void setEmail(String email) {
    this.e = email;
  }

  public void setFacebook(String facebook) {
    this.f = facebook;
  }

  public void setTwitter(String twitter) {
    this.t = twitter;
  }
}
