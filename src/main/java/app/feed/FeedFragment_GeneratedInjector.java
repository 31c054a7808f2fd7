package app.feed;

/** The Hilt injector of FeedFragment; it declares no injections. */
public interface FeedFragment_GeneratedInjector {}
