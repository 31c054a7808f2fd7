/*
 * Wraps an EnvironmentSource as a suspend function that fetches a Region and unwraps the result.
 */
package app.region

import loader.fetchRegion
import app.platform.EnvironmentSource
import profiles.Region

class RegionFetch(
    private val client: EnvironmentSource,
) : suspend () -> Region {
    override suspend fun invoke(): Region {
        return fetchRegion(client, null, null).unwrap()
    }
}
