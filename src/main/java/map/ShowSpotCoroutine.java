/*
 * Runs as a coroutine body driven by label: at 0 it turns on the sheet's loaders and calls the
 * view model's loadMoreNearby, returning the suspended marker if that call suspends, and a resume
 * enters at 1 with the result. The result is read as a SpotMessage, null on success. The sheet,
 * looked up again after the wait and skipped if absent, gets the view model's explore results on
 * success or null on failure and its loaders turned off; a non-null message is posted through the
 * view model.
 */
package map;

import com.zalbevio.woo.feature.map.MapViewModel;

import app.dialogs.SpotDialog;
import app.model2.MapRoute;
import app.model2.SpotMessage;
import app.model2.SpotNearby;
import app.rider.ranking.RankAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the spot sheet's list for its spot and type (the riders there, their jumps or the spot's leaderboard) through
 * the map's view model, showing the sheet's loaders meanwhile; the rows go to the sheet's list, a failure to the
 * screen's messages.
 */
public final class ShowSpotCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 while waiting for loadMoreNearby; any other value throws.
     */
    public int label;
    public final MapFragment fragment;
    public final SpotNearby spot;
    public final MapRoute type;

    public ShowSpotCoroutine(MapFragment fragment, SpotNearby spot, MapRoute type, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.spot = spot;
        this.type = type;
    }

    /**
     * Each start gets a fresh instance at label 0 that shares the fragment, spot and type.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowSpotCoroutine(this.fragment, this.spot, this.type, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowSpotCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        MapViewModel model = (MapViewModel) this.fragment.getViewModel();
        switch (this.label) {
            case 0: {
                // Rethrows if the coroutine was started with a failure.
                ResultKt.throwOnFailure(result);
                SpotDialog dialog = this.fragment.getSpotDialog();
                if (dialog != null) {
                    dialog.setLoading(true, true);
                }
                // Set before the call so that a later resume lands in case 1.
                this.label = 1;
                result = model.loadMoreNearby(this.spot, this.type, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when loadMoreNearby returns without suspending and after a resume.
        SpotMessage message = (SpotMessage) result;
        SpotDialog dialog = this.fragment.getSpotDialog();
        if (dialog != null) {
            dialog.exploreMoreShown = true;
            RankAdapter.setData(dialog.adapter, message == null ? model.getExploreResults().getValue() : null, 30, null, this.type.getRenderType(), 4);
            dialog.setLoading(false, false);
        }
        if (message != null) {
            model.postMessage(message);
        }
        return Unit.INSTANCE;
    }
}
