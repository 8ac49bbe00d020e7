/*
 * Converter2 that turns a TermsAndConditionsDto into OfferTerms. A null input, title or body is
 * replaced with an empty string, so OfferTerms never receives null. Example: a DTO with title
 * "Rules" and a null body gives OfferTerms("Rules", "").
 */
package common.mappers.rewards.data;

import com.selrinix.network.base.Converter2;

import common.models.rewards.data.offer.TermsAndConditionsDto;
import common.models.rewards.domain.offer.OfferTerms;

public final class TermsAndConditionsMapper implements Converter2 {
  @Override
  public final Object convert(Object o) {
    TermsAndConditionsDto input = (TermsAndConditionsDto) o;
    String title = input != null ? input.getTitle() : null;
    if (title == null) {
        title = "";
    }
    String body = null;
    if (input != null) {
        body = input.getBody();
    }
    if (body == null) {
        return new OfferTerms(title, "");
    }

    return new OfferTerms(title, body);
  }
}
