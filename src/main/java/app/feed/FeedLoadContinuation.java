/*
 * Resumption state for FeedViewModel.fetchFeed. invokeSuspend stores the value it is resumed with,
 * marks labelBits, and calls fetchFeed again with 0, false and this object as the continuation.
 */
package app.feed;

import com.zalbevio.woo.feature.feed.FeedViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeedLoadContinuation extends ContinuationImpl {
    public FeedLoadContinuation(final FeedViewModel viewModel, final Continuation $completion) {
        super($completion);
        this.viewModel = viewModel;
    }

    public Object result;

    public int labelBits;

    public final FeedViewModel viewModel;

    public int stage;

    public boolean flag;

    public FeedViewModel loadedModel;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of labelBits
        // unchanged.
        this.labelBits |= Integer.MIN_VALUE;

        return FeedViewModel.fetchFeed(this.viewModel, 0, false, this);
    }
}
