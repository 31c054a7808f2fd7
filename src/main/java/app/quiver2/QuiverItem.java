/*
 * Empty marker interface; QuiverLambda casts an adapter listener to it.
 */
package app.quiver2;

public interface QuiverItem {
}
