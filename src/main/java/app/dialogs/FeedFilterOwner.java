package app.dialogs;

/** The screen that opens the feed filter sheet and answers its pickers (the feed). */
public interface FeedFilterOwner {
}
