/*
 * Seven distinct shared instances; with no fields or equals override, they differ only by
 * identity, so callers must compare references.
 */
package ride.session;

public final class StatusKindA extends StatusBase {
    public static final StatusKindA first = new StatusKindA();
    public static final StatusKindA second = new StatusKindA();
    public static final StatusKindA third = new StatusKindA();
    public static final StatusKindA fourth = new StatusKindA();
    public static final StatusKindA fifth = new StatusKindA();
    public static final StatusKindA sixth = new StatusKindA();
    public static final StatusKindA seventh = new StatusKindA();
}
