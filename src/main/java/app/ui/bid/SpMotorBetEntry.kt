/*
 * Holds one SP motor bet, made of points, a panna and a session, with value equality on all three
 * fields.
 */
package app.ui.bid

class SpMotorBetEntry(val points: Double, val panna: String, val session: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpMotorBetEntry) return false
        if (panna != other.panna) return false
        // Uses Double.compareTo rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the Double.hashCode used below.
        if (points.compareTo(other.points) != 0) return false
        if (session != other.session) return false
        return true
    }

    override fun hashCode(): Int {
        var result = panna.hashCode()
        result = 31 * result + points.hashCode()
        result = 31 * result + session.hashCode()
        return result
    }

    override fun toString(): String = "SpMotorBetEntry(panna=$panna, points=$points, session=$session)"
}
