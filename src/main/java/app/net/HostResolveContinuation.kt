/*
 * Resolves a host name and turns each lookup result into an InetAddress with its name and raw
 * bytes.
 */
package app.net

import java.net.InetAddress

internal suspend fun resolveHost(resolver: HostResolver, host: String): List<InetAddress> {
    val hosts = resolver.dns.lookup(host)
    return hosts.map { resolved ->
        InetAddress.getByAddress(
            resolved.hostname,
            resolved.address.toByteArray()
        )
    }
}
