package permissions

/** The permission and service requests under the name the ride screen gives them. */
typealias ServiceRequester = PermissionManager
