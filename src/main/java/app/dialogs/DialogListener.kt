package app.dialogs

/** The host of a sheet that hands its buttons' actions back to it (the drafts list for its Garmin Connect sheet). */
interface DialogListener
