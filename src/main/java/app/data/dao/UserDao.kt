package app.data.dao

import app.model2.User

/** The cached users (table users). */
interface UserDao {
    fun saveUser(user: User)
}

/** The small user records of the follow lists (table user_details_small). */
interface UserDetailsSmallDao

/** The tracking points of the ride being recorded (table tracking_points). */
interface RouteDao
