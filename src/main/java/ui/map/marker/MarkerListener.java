package ui.map.marker;

/**
 * What a map marker view reports its clicks to: the map's nearby dependencies, which its click listener reads back
 * (the spot shown and the map fragment that filters on it).
 */
public interface MarkerListener {
}
