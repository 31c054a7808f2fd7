/*
 * Sends three kinds of observed values from the session graphs screen to its views, choosing the
 * handler by the kind number given at construction. Kind 0 replaces the adapter's item list. Kind
 * 1 turns the refresh indicator on or off. Any other kind shows a blocking message in a dialog.
 * Each case reads the screen's fields directly, so the activity must have set up its adapter and
 * binding before values arrive.
 */
package app.graphs;

import androidx.lifecycle.Observer;

import actions.DismissAction;

import app.binding.SessionGraphsBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.sessiondetail.graphs.SessionGraphsActivity;


import dialog.DialogButton;

import infopages.InfoScreenAdapter;

import java.util.List;

import app.model2.BlockingMessage;
import model.MessageDialog;
import app.model2.TextResource;
import app.base.MessageDialogs;
import kotlin.jvm.internal.Intrinsics;

public final class GraphsObserver implements Observer {
    // Selects which of the activity's observed values this instance handles.
    public final int kind;
    public final SessionGraphsActivity activity;

    public GraphsObserver(SessionGraphsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The value is cast to the type its kind expects, so pairing a kind with the wrong observed
     * value throws ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        SessionGraphsActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    List list = (List) obj;
                    int defaultIndex = SessionGraphsActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    InfoScreenAdapter adapter = activity.adapter;
                    List items = adapter.items;
                    // The list is cleared before the null check, so a null list empties the
                    // display instead of leaving old items on screen.
                    items.clear();
                    if (list != null) {
                        items.addAll(list);
                    }
                    // The whole data set is reported as changed because the items were replaced in
                    // place rather than edited one by one.
                    adapter.notifyDataSetChanged();
                    return;
                }
            case 1:
                {
                    Boolean refreshing = (Boolean) obj;
                    int defaultIndex = SessionGraphsActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    SessionGraphsBinding binding = (SessionGraphsBinding) activity.getBinding();
                    // areEqual treats null as not TRUE, so a null value stops the indicator
                    // instead of failing on unboxing.
                    boolean isRefreshing = Intrinsics.areEqual(refreshing, Boolean.TRUE);
                    binding.refreshLayout.setRefreshing(isRefreshing);
                    return;
                }
            default:
                {
                    BlockingMessage message = (BlockingMessage) obj;
                    int defaultIndex = SessionGraphsActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A null message shows nothing. Otherwise the dialog takes its title and body
                    // from the message and has one OK button that dismisses it.
                    if (message != null) {
                        MessageDialogs.show(activity,
                                new MessageDialog(new TextResource(message.getTitle(), null, null),
                                new TextResource(message.getMessage(), null, null), true, null,
                                new DialogButton(R.string.general_ok, DismissAction.INSTANCE), 8));
                    }
                    return;
                }
        }
    }
}
