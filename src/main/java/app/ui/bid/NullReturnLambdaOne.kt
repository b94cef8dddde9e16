package app.ui.bid

// Ignores its argument and always yields null
val nullResultMapper: (Any?) -> Any? = { null }
