package spotpicker

/** The spot picker's side of its spot list, under the name the screen implements it by. */
typealias SelectSpotContract = selectspot.ui.SpotSelectionListener
