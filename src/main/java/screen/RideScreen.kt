package screen

/** A screen that shows the ride in progress. */
interface RideScreen
