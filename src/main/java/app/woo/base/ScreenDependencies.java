/*
 * Bundles seven data sources that screens need into one immutable holder, and the constructor only
 * stores each argument in a public final field.
 */
package app.woo.base;

import app.fetch.PageFetcher;
import app.fetch.ResultResolver;
import app.fetch.SourceLoader;

import source.BoardSource;
import source.FeedSource;
import source.SessionSource;
import source.UserSource;

public final class ScreenDependencies {
    public final BoardSource boardSource;
    public final FeedSource feedSource;
    public final ResultResolver gameSource;
    public final PageFetcher preferences;
    public final SessionSource sessionSource;
    public final UserSource statsSource;
    public final SourceLoader userSource;

    public ScreenDependencies(SessionSource sessionSource, UserSource userSource, BoardSource boardSource, FeedSource feedSource, ResultResolver resultResolver, PageFetcher pageFetcher, SourceLoader sourceLoader) {
        this.sessionSource = sessionSource;
        // Fields are assigned by type, not by parameter name: the UserSource argument goes to
        // statsSource, and the SourceLoader goes to userSource.
        this.statsSource = userSource;
        this.boardSource = boardSource;
        this.feedSource = feedSource;
        // The ResultResolver is stored as gameSource, and the PageFetcher as preferences.
        this.gameSource = resultResolver;
        this.preferences = pageFetcher;
        this.userSource = sourceLoader;
    }
}
