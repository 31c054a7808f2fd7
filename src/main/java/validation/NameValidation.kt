/*
 * Both validators turn the one integer code from NameValidator.check into their own sealed result,
 * so first and last names share the same trimming and length bounds yet report through separate
 * types; Validators holds one instance of each for the form.
 */
package validation

/*
 * The checks of the registration form's names: empty, shorter than [NameValidator.MIN_LENGTH] or
 * longer than [NameValidator.MAX_LENGTH] letters.
 */

sealed interface FirstNameResult
data object FirstNameEmpty : FirstNameResult
data object FirstNameTooShort : FirstNameResult
data object FirstNameTooLong : FirstNameResult
data object FirstNameValid : FirstNameResult

sealed interface LastNameResult
data object LastNameEmpty : LastNameResult
data object LastNameTooShort : LastNameResult
data object LastNameTooLong : LastNameResult
data object LastNameValid : LastNameResult

class FirstNameValidator {
    /**
     * Only EMPTY, SHORT and LONG are named here; VALID, the one other code check returns, falls to
     * else.
     */
    fun validate(name: String): FirstNameResult = when (NameValidator.check(name)) {
        NameValidator.EMPTY -> FirstNameEmpty
        NameValidator.SHORT -> FirstNameTooShort
        NameValidator.LONG -> FirstNameTooLong
        else -> FirstNameValid
    }
}

class LastNameValidator {
    fun validate(name: String): LastNameResult = when (NameValidator.check(name)) {
        NameValidator.EMPTY -> LastNameEmpty
        NameValidator.SHORT -> LastNameTooShort
        NameValidator.LONG -> LastNameTooLong
        else -> LastNameValid
    }
}

/** The registration form's validators. */
class Validators {
    val firstName = FirstNameValidator()
    val lastName = LastNameValidator()
}

internal object NameValidator {
    const val MIN_LENGTH = 2
    const val MAX_LENGTH = 50
    const val EMPTY = 0
    const val SHORT = 1
    const val LONG = 2
    const val VALID = 3

    fun check(name: String): Int {
        // Length is taken after trimming and counted in UTF-16 chars: "  a " trims to "a", whose
        // length 1 is below 2, so SHORT; blanks alone give EMPTY; 50 chars pass and 51 give LONG.
        val trimmed = name.trim()
        return when {
            trimmed.isEmpty() -> EMPTY
            trimmed.length < MIN_LENGTH -> SHORT
            trimmed.length > MAX_LENGTH -> LONG
            else -> VALID
        }
    }
}
