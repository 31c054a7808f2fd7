package ui.riders;

/** The screen that shows the nearby riders strip and answers its taps (the feed). */
public interface RidersListener {
}
