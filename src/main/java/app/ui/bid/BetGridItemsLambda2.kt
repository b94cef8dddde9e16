/*
 * Returns half the height it is given, using integer division, so 121 gives 60.
 */
package app.ui.bid

/** Where an action row starts its slide in (BetGridItemContent): half its height below its place. */
class BetGridItemsLambda2 : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight / 2

    companion object {
        @JvmField
        val INSTANCE = BetGridItemsLambda2()
    }
}
