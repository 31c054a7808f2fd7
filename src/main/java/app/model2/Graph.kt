/*
 * Holds a title, description and image URL with value equality. Two instances are equal only when
 * their classes match exactly and all three nullable fields are equal, and hashCode folds the same
 * three fields so that equal objects hash alike.
 */
package app.model2

import app.annotation.NameAlias

class Graph : ListItem {
    @NameAlias("title")
    var title: String? = null

    @NameAlias("description")
    var description: String? = null

    @NameAlias("img_url")
    var imageUrl: String? = null
    /**
     * Starts from 0 and multiplies by 31 before adding each field's hash, with 0 for a null field.
     * For example, all three fields null gives 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (if (title != null) title.hashCode() else 0)
        result = 31 * result + (if (description != null) description.hashCode() else 0)
        result = 31 * result + (if (imageUrl != null) imageUrl.hashCode() else 0)
        return result
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val graph = o as Graph
        if (if (title != null) title != graph.title else graph.title != null) return false
        if (if (description != null) description != graph.description else graph.description != null) return false
        return if (imageUrl != null) imageUrl == graph.imageUrl else graph.imageUrl == null
    }

    /**
     * Prints imageUrl under the label "image".
     */
    override fun toString(): String {
        return "Graph(" +
                "title=" + title +
                ", description=" + description +
                ", image=" + imageUrl +
                ")"
    }
}
