/*
 * Builds a Segment from its Long and nullable Segment arguments, always passing 0 third.
 */
package semaphore

internal object SegmentFactory : (Long, Segment?) -> Segment {
    override fun invoke(p1: Long, p2: Segment?): Segment {
        return Segment(p1, p2, 0)
    }
}
