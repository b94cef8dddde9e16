package bids

/** The bid history's filter chips, in the order they are shown, with their labels. */
enum class ChoiceItem(val label: String) { ALL("All"), OPEN("Open"), CLOSE("Close"), WON("Won"), LOST("Lost") }
