package app.model2

/** Something shown as a tag in a text, such as "#hashtag". */
interface Tagged {
    val tag: String
}
