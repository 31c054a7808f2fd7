/*
 * Resolves a region string from one of three sources chosen by the constructor, with kind deciding
 * which cast and lookup getRegion performs.
 */
package app.region

import app.platform.EnvironmentSource
import app.platform.PropertySource
import app.platform.StringSource
import app.platform.SuspendSource
import profiles.Region
import settings.Keys

// kind 0 reads the environment, kind 1 the system properties, kind 2 a loaded profile
class RegionLookup private constructor(
    val kind: Int,
    val source: Any,
) : RegionSource {

    constructor(platform: EnvironmentSource) : this(0, platform)

    /**
     * The variant value is never read; passing any Int selects the system-property kind.
     */
    constructor(platform: EnvironmentSource, variant: Int) : this(1, platform)

    constructor(profile: SuspendSource) : this(2, profile)

    override suspend fun getRegion(): String? {
        return when (kind) {
            // The platform object must also implement StringSource, or this cast throws
            // ClassCastException.
            0 -> (source as StringSource).getenv(Keys.region.environmentVariable)
            1 -> (source as PropertySource).getProperty(Keys.region.propertyName)
            else -> {
                val profile = (source as SuspendSource).get() as Region
                Region.lookup(profile, "region")
            }
        }
    }
}
