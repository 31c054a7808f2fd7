package app.feed;

import app.media.MediaStore;
import app.repository.FeedRepository;

public final class FeedDependencies {
    public final FeedRepository feedRepository;
    public final MediaStore mediaStore;

    public FeedDependencies(FeedRepository feedRepository, MediaStore mediaStore) {
        this.feedRepository = feedRepository;
        this.mediaStore = mediaStore;
    }
}
