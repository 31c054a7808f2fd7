package com.zalbevio.woo.data.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import app.annotation.NameAlias
import com.zalbevio.woo.R

/** A rider's gender, as the profile stores it and the filters send it. */
@Keep
enum class Gender(val key: String, @StringRes val label: Int) {
    @NameAlias("male")
    Male("male", R.string.gender_male),

    @NameAlias("female")
    Female("female", R.string.gender_female);

    companion object {
        @JvmStatic
        fun fromKey(key: String?): Gender? = entries.firstOrNull { it.key == key }

        fun fromValue(value: String?): Gender? = fromKey(value)

        fun parse(value: String?): Gender? = fromKey(value)
    }
}

/** The name the session and user models give the gender. */
typealias GenderType = Gender
