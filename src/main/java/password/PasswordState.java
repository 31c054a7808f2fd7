package password;

/** The result of checking a password: the base of the missing, too short, too long and valid states. */
public abstract class PasswordState {

    public PasswordState() {
    }
}
