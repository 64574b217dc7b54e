package melnotro.brand

import cz.pelvalin.fortuna.model.configuration.LocalConfig
import fortuna.core.brand.model.Brand

/** The brand of the site this build is for. */
class BrandProvider {
    val brand: Brand get() = Brand.valueOf(LocalConfig.site)
}
