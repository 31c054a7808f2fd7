package code;

/** The result of checking a recovery code: the base of the missing, too short, too long and valid states. */
public abstract class CodeState {

    public CodeState() {
    }
}
