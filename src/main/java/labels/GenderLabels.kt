package labels

import app.model2.TextResource
import com.zalbevio.woo.data.model.Gender

/** The genders' names as the profile form lists them. */
object GenderLabels {
    @JvmStatic
    fun labelOf(gender: Gender): TextResource = TextResource(gender.label)
}
