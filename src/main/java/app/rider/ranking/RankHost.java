package app.rider.ranking;

/** The screen that loads the next page of riders when the list shows its last full page. */
public interface RankHost {
}
