package app.model2

data class SpotDetail(
        @kc.b_2("last_session")
        val lastSession: Long?,

        @kc.b_2("global_rank")
        val rankGlobal: Rank?,

        @kc.b_2("local_rank")
        val rankLocal: Rank?,

        @kc.b_2("mayor")
        val mayor: UserThrone?,

        @kc.b_2("king")
        val king: UserThrone?,

        @kc.b_2("queen")
        val queen: UserThrone?,

        @kc.b_2("conqueror")
        val conqueror: UserThrone?,

        @kc.b_2("pictures")
        val pictures: GalleryPreview?
)
