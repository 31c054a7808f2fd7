package app.auth.user

/*
 * The outcomes of the profile steps under the names the steps give them: the lookup (ProfileStatus),
 * the detail confirmation (ProfileResult) and the hashtag update (SubmitResult).
 */

typealias EnterProfileResult = ProfileStatus

typealias AuthenticatorResult = ProfileResult

typealias BatchProfilesResult = SubmitResult

typealias ListLoadError = SubmitError
