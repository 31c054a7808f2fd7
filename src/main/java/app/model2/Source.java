/*
 * Abstract base with no members, extended in this package by FileSource and UrlSource.
 */
package app.model2;

public abstract class Source {
}
