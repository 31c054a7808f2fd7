package map;

/**
 * Empty interface in the map package; it declares no members.
 */
public interface NearbyEvents {
}
