package app.ride;

/**
 * Type of the component used to inject {@link HiltServiceBase}.
 */
public interface RideEntryPoint
{
}
