package dns

import network.Authenticator
import network.Dns

class DnsConfig(defaultDns: Dns = Dns.SYSTEM) : Authenticator {

    /**
     * Null until assigned from outside; this class never sets it.
     */
    var dns: Dns? = null
}
