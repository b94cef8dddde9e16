/*
 * Maps each of the two half sangam layouts to the sangamType string that is sent when the bet is
 * placed.
 */
package app.ui.bid

/**
 * The two half sangams: TYPE_A is an open digit with a close panna, TYPE_B an open panna with a
 * close digit. value is the sangamType bet/place-sangam takes.
 */
enum class BidType(val value: String) {
    TYPE_A("HALF_SANGAM_CLOSE"),
    TYPE_B("HALF_SANGAM_OPEN"),
}
