package app.mention

import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig

// The mention tokenizer of the text inputs that take @users and #hashtags: the mentions library's word tokenizer.

typealias MentionTokenizer = WordTokenizer

/** A tokenizer's settings: the line separator, the letters typed before a search, the words a query keeps, the characters that start a mention and those that end one. */
fun MentionTokenizerConfig(
    lineSeparator: String?,
    threshold: Int,
    maxNumKeywords: Int,
    explicitChars: String,
    wordBreakChars: String
): WordTokenizerConfig = WordTokenizerConfig.Builder()
    .setLineSeparator(lineSeparator ?: "\n")
    .setThreshold(threshold)
    .setMaxNumKeywords(maxNumKeywords)
    .setExplicitChars(explicitChars)
    .setWordBreakChars(wordBreakChars)
    .build()
