/*
 * Same construction as SegmentFactory, declared through the Function2 interface.
 */
package semaphore

internal object SegmentFactoryAlt : Function2<Long, Segment?, Segment> {
    override fun invoke(p1: Long, p2: Segment?): Segment {
        return Segment(p1, p2, 0)
    }
}
