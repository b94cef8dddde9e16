/*
 * Holds one full sangam bid, made of an id, an open and close panna and an amount, with value
 * equality over all four fields.
 */
package app.ui.bid

class FullSangamBidUi(@JvmField val amount: Int, val id: String, val openPanna: String, val closePanna: String) {

    /**
     * Compares the same four fields that hashCode mixes, so bids that are equal always hash equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullSangamBidUi) return false
        if (id != other.id) return false
        if (openPanna != other.openPanna) return false
        if (closePanna != other.closePanna) return false
        return amount == other.amount
    }

    /**
     * Folds the fields in order with multiplier 31, so swapping the open and close panna usually
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (openPanna?.hashCode() ?: 0)
        result = 31 * result + (closePanna?.hashCode() ?: 0)
        result = 31 * result + amount
        return result
    }

    override fun toString(): String =
        "FullSangamBidUi(id=$id, openPanna=$openPanna, closePanna=$closePanna, amount=$amount)"
}
