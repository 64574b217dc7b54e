package cz.pelvalin.fortuna.model.configuration

/** The site this build is for. */
object LocalConfig {
    var site: String = "RO"

    fun isSite(site: String): Boolean = this.site == site
}
