package reactions

/** Told which emoji of the emoji bar was tapped. */
interface EmojiListener {
    fun onEmojiSelected(reaction: Reaction)
}
