package app.gametype.ui

/**
 * A one-argument function that ignores its argument and returns `null`.
 */
internal val NullFunction: (Any?) -> Any? = { null }
