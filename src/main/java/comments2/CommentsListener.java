package comments2;

/** The screen that shows the comments list and answers its taps (the comments screen). */
public interface CommentsListener {
}
