package infopages

/** The info screens under the name the configure screen gives them. */
typealias InfopagesType = GameType2
