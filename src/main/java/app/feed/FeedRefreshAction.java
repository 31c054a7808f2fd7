/*
 * Starts one of six coroutines in the view model's scope, chosen by the index a banner button was
 * given. Indices 0 to 4 each select their own coroutine, and any higher value selects
 * FeedStateBUpdater. invoke just runs perform and returns Unit.
 */
package app.feed;

import com.zalbevio.woo.feature.feed.FeedViewModel;

import app.core.Checks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * Starts the coroutine of the banner action selected by the index.
 */
public final class FeedRefreshAction extends Lambda implements Function0 {
    public final int index;
    public final FeedViewModel viewModel;

    public FeedRefreshAction(FeedViewModel viewModel, int index) {
        super(0);
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        perform();

        return Unit.INSTANCE;
    }

    public final void perform() {
        // Coroutines started in viewModelScope are cancelled when the view model is cleared.
        if (index == 0) Checks.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FeedStateAEmitter(viewModel, null), 3);
        else if (index == 1) Checks.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FeedStateCEmitter(viewModel, null), 3);
        else if (index == 2) Checks.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FeedStateAReporter(viewModel, null), 3);
        else if (index == 3) Checks.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FeedStateBEmitter(viewModel, null), 3);
        else if (index == 4) Checks.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FeedStateAUpdater(viewModel, null), 3);
        else Checks.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FeedStateBUpdater(viewModel, null), 3);
    }
}
