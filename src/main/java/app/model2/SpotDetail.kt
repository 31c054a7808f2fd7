package app.model2

import com.google.gson.annotations.SerializedName

data class SpotDetail(
        @SerializedName("last_session")
        val lastSession: Long?,

        @SerializedName("global_rank")
        val rankGlobal: Rank?,

        @SerializedName("local_rank")
        val rankLocal: Rank?,

        @SerializedName("mayor")
        val mayor: UserThrone?,

        @SerializedName("king")
        val king: UserThrone?,

        @SerializedName("queen")
        val queen: UserThrone?,

        @SerializedName("conqueror")
        val conqueror: UserThrone?,

        @SerializedName("pictures")
        val pictures: GalleryPreview?
) {
        /** The spot's local and global rank, under the getter names the spot panel's Java reads them by. */
        fun getLocalRank(): Rank? = rankLocal

        fun getGlobalRank(): Rank? = rankGlobal
}
