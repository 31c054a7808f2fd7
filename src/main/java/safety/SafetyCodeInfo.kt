package safety

/** The ride's safety link: the code the server made for it, with the rider's profile and user the link shows. */
data class SafetyCodeInfo(val safetyCode: String?, val profileId: Any?, val userId: Any?)
