package bids

/** The bid history's filter chips, in the order they are shown: All, Open, Close, Won, Lost. */
enum class ChoiceItem { ALL, OPEN, CLOSE, WON, LOST }
