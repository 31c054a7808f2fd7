package app.webview

/** The view a [JavascriptBridge] tells when its scene is ready and its model loaded (see WebPostTask). */
interface SceneListener
