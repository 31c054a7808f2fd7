package selectspot.ui

/** The screen that the spot list hands a tapped spot back to (the spot picker, which returns it as its result). */
interface SpotSelectionListener
