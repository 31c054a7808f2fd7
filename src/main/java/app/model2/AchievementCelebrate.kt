package app.model2

data class AchievementCelebrate(
        @kc.b_2("title")
        val title: String?,

        @kc.b_2("description")
        val description: String?,

        @kc.b_2("image_url")
        val imageUrl: String?
)
