/*
 * Declares no members, so implementing it adds no behavior; it only tags a type.
 */
package app.sessiondetail.map;

public interface SessionMapItem {
}
