package gr.valdelor.sportsbook.offersDesign

/**
 * App-wide copy of the server setting IsZeroRakeExclusiveEnabled: SplashPresenter sets it once the
 * server configuration is loaded, and the event rows, six-pack header, top events and offer labels
 * read it to choose the zero-rake exclusive (super odds) texts and icons. False until then.
 */
object ZeroRakeExclusive {
    @JvmField
    var isEnabled: Boolean = false
}
