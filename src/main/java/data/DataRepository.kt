package data

/**
 * The app's data as Koin hands it to the ride screen's repository holder ([app.ride.RideRepositoryHolder]), which
 * keeps it and reads nothing of it.
 */
class DataRepository
