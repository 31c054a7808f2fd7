package feed;

// Hilt entry point of FeedFragment; it declares no injections.
public interface FeedEntryPoint extends app.feed.FeedFragment_GeneratedInjector {
}
