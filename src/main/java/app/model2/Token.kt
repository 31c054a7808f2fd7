package app.model2

import com.google.gson.annotations.SerializedName

/** [Token] is a data class model holding the access and refresh tokens. */
data class Token(
    @SerializedName("access_token")
    private var accessToken: String,
    @SerializedName("refresh_token")
    private var refreshToken: String
)
