package app.model2

/** The hashtag without its leading #, under the property name the hashtag screens read it by. */
val Hashtag.text: String?
    get() = getText()
