/*
 * Holds the title, subtitle and image URL shown in an offer-details header.
 */
package common.models.offerdetails

class DetailedOfferHeaderItem {
    lateinit var title: String
    lateinit var subtitle: String
    lateinit var imgUrl: String
}
