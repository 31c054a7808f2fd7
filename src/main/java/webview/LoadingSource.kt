package webview

import app.webview.SceneListener

/** A view that loads a web scene and shows whether it is still loading; its scene's bridge tells it (see WebPostTask). */
interface LoadingSource : SceneListener
