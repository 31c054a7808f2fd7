/*
 * Empty type to which the analytics fragment's generated component is cast when the fragment
 * attaches.
 */
package app.spot;

public interface AnalyticsHost {
}
