package app.ui.bid

// Ignores its argument and always yields null
val nullResultSelector: (Any?) -> Any? = { null }
