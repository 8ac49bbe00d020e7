package social.host

private suspend fun SocialHostViewModel.observeSocialConfig() {
    // Each config emission updates state twice through the collector.
    socialUserHelper.getConfig().collect(ObserveSocialConfigCollector(this))
}
