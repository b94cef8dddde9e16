package app.ui.actions

import android.content.Context
import android.webkit.WebView

/** The web game's view; the screen keeps it in a state so Back can step through its history. */
class ObservableWebView(context: Context) : WebView(context)
