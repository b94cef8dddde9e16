package app.threads

import java.util.concurrent.ThreadFactory

/** ThreadFactory implementation that creates threads with configurable names and daemon attribute. */
class NamedDaemonThreadFactory(
    private val name: String,
    private val daemon: Boolean,
) : ThreadFactory {
    /**
     * Every thread gets the same name; daemon threads do not keep the JVM alive.
     */
    override fun newThread(r: Runnable): Thread = Thread(r, name).apply { isDaemon = daemon }
}
