package app.model2

/** A rider of a ranking or live list; a ranked rider also tells its country. */
interface Locatable {
    fun getCountry(): Country? = null
}
