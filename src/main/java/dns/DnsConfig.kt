/*
 * Authenticator that delegates to OkHttp's JavaNetAuthenticator, plus a separate, initially null,
 * mutable dns.
 */
package dns

import okhttp3.Authenticator
import okhttp3.Dns

class DnsConfig(defaultDns: Dns = Dns.SYSTEM) : Authenticator by okhttp3.internal.authenticator.JavaNetAuthenticator(defaultDns) {

    var dns: Dns? = null
}
