package semaphore

private class CancelHandler(
    private val owner: Semaphore,
    private val waiter: Suspension,
    private val mode: Int,
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        // Mode 0 resumes directly. Every other mode first writes the waiter's value into owner.
        when (mode) {
            0 -> owner.resume(waiter.value)
            else -> {
                // Store the waiter's value in the owner before resuming with it.
                Semaphore.valueUpdater.set(owner, waiter.value)
                owner.resume(waiter.value)
            }
        }
    }
}
