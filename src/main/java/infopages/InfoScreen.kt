package infopages

/** A page of the info screens: a written page, or a message from WOO. */
interface InfoScreen
