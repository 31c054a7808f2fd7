/*
 * A stateless Outcome offered as one shared instance; with no equals override, identity decides.
 */
package app.competition;

public final class OpenState extends Outcome {
    public static final OpenState instance = new OpenState();
}
