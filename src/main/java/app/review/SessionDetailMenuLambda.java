/*
 * Implements the session detail options menu actions as one zero-argument function, with classId
 * picking the action. invoke() does one of three things: it runs an action through invoke_2 and
 * returns Unit, it returns a SheetItem whose action opens the options dialog (classId 2), or, for
 * any other id, it builds a SessionOptionsSheet whose rows are wired to new instances with other
 * ids. Actions read the session from the activity's SessionDetailViewModel when they run, not when
 * the sheet was built. Deletion takes two steps: id 5 shows a confirmation, and its delete item
 * runs id 0.
 */
package app.review;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.SessionDetailBinding2;
import app.binding.StatsRowsBinding;
import app.binding.SessionStatisticsBinding4;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;
import com.zalbevio.woo.feature.component.share.ShareSessionView;
import com.zalbevio.woo.feature.savesession.edit.EditSessionActivity;
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity;
import com.zalbevio.woo.feature.sessiondetail.SessionDetailViewModel;

import app.core.Checks;

import app.dialogs.SessionOptionsSheet;

import kotlin.jvm.functions.Function0;

import header.SessionHeader;

import kotlin.jvm.internal.Lambda;

import app.model2.BlockingMessage;
import app.model2.Id;
import app.model2.Session;
import app.model2.TextResource;

import app.ride.RideDependencyFactory;

import app.sheet.BaseSheetItem;
import app.sheet.SheetItem;

import timber.log.Timber;

import app.ui.holder.FunctionClickListener;

import kotlin.Unit;

import views.ViewUtils;
import androidx.lifecycle.ViewModelKt;
import app.base.MessageDialogs;

public final class SessionDetailMenuLambda extends Lambda implements Function0 {
    /**
     * Branch selector: 0 delete, 1 show options dialog, 2 options sheet item, 3 share, 4 edit, 5
     * delete confirmation, 6 report, and anything else builds the sheet.
     */
    public final int classId;
    public final SessionDetailActivity activity;

    public SessionDetailMenuLambda(SessionDetailActivity sessionDetailActivity, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.classId = i;
        this.activity = sessionDetailActivity;
    }

    /**
     * Runs the side-effect actions. invoke calls it only for ids 0, 1, 3, 4, 5 and 6, so its
     * default branch handles id 6 (report).
     */
    public final void invoke_2() {
        int i = this.classId;
        SessionDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                // Sets the sheet's loading flags before the session is checked.
                SessionOptionsSheet.setLoading(activity.getSessionActions(), true, false, true, false, 10);
                SessionDetailViewModel sessionDetailViewModel = (SessionDetailViewModel) activity.getViewModel();
                Session value2 = (Session) sessionDetailViewModel.sessionState.getValue();
                // A null session only logs an error. Otherwise a DeleteSessionJob built from the
                // view model and this session is passed to Checks.launch on the view model's
                // scope.
                if (value2 == null) {
                    Timber.Forest.e("Attempt to delete empty session, ignoring.");
                } else {
                    Checks.launch(ViewModelKt.getViewModelScope(sessionDetailViewModel), null, null, new DeleteSessionJob(sessionDetailViewModel, value2, null), 3);
                }
                return;
            case 1:
                activity.getSessionActions().dialog.show();
                return;
            case 3:
                SessionDetailViewModel sessionDetailViewModel2 = (SessionDetailViewModel) activity.getViewModel();
                Session value3 = (Session) sessionDetailViewModel2.sessionState.getValue();
                if (value3 != null) {
                    SessionOptionsSheet.setLoading(activity.getSessionActions(), true, true, false, false, 12);
                    // Fills the share view with this session: its view model, header fields and
                    // statistics.
                    ShareSessionView shareSessionView = ((SessionDetailBinding2) activity.getBinding()).shareSessionView;
                    SessionStatisticsBinding4 bind = shareSessionView.binding;
                    bind.setViewModel(value3);
                    TextView textView = bind.extendedPlace;
                    TextView textView2 = bind.extendedDate;
                    ImageView imageView = bind.extendedBoardTypeIcon;
                    TextView textView3 = bind.extendedBoardTypeText;
                    SessionHeader.bind(value3, textView, textView2, imageView, textView3);
                    SessionStatisticsView sessionStatisticsView = bind.sessionStatistics;
                    sessionStatisticsView.showSessionStats(value3);
                    // executePendingBindings applies the new variable now rather than on the next
                    // frame, so the view is current before it is made visible.
                    bind.executePendingBindings();
                    ShareSessionView shareSessionView2 = ((SessionDetailBinding2) activity.getBinding()).shareSessionView;
                    ViewUtils.setVisible(shareSessionView2, Boolean.TRUE);
                    // DeferredAction(activity, 25) runs after 3000 ms. A Handler built with no
                    // argument uses the calling thread's looper.
                    new Handler().postDelayed(new DeferredAction(activity, 25), 3000L);
                }
                return;
            case 4:
                String str = (String) ((SessionDetailViewModel) activity.getViewModel()).sessionIdInput.getValue();
                Intent intent = new Intent(activity, EditSessionActivity.class);
                intent.putExtra("session_id", str);
                // Request code 1003 identifies this launch when its result is delivered back to
                // the activity.
                activity.startActivityForResult(intent, 1003);
                return;
            case 5:
                // The cancel item runs RideDependencyFactory.FACTORY_14, and the delete item runs
                // a new instance with id 0, so deletion happens only after the user confirms.
                MessageDialogs.show(activity, new BlockingMessage(new TextResource(R.string.session_delete_confirm_title), new TextResource(R.string.session_delete_confirm_description), true, new BaseSheetItem(R.string.general_cancel, RideDependencyFactory.FACTORY_14), new BaseSheetItem(R.string.general_delete, new SessionDetailMenuLambda(activity, 0))));
                return;
            default:
                SessionOptionsSheet.setLoading(activity.getSessionActions(), true, false, false, true, 6);
                SessionDetailViewModel sessionDetailViewModel4 = (SessionDetailViewModel) activity.getViewModel();
                Session value4 = (Session) sessionDetailViewModel4.sessionState.getValue();
                Id id;
                String str2;
                // The short-circuit keeps this null-safe: a null session or a null Id both leave
                // str2 null.
                if (value4 != null && (id = value4.getId()) != null) {
                    str2 = id.getValue();
                } else {
                    str2 = null;
                }
                if (str2 == null) {
                    Timber.Forest.e("Attempt to report session without id, ignoring.");
                    // When the id is missing, the flags are set again with the first one now false
                    // before returning.
                    SessionOptionsSheet.setLoading(activity.getSessionActions(), false, false, false, true, 6);
                } else {
                    // ReportSessionJob receives only the id string, not the session.
                    Checks.launch(ViewModelKt.getViewModelScope(sessionDetailViewModel4), null, null, new ReportSessionJob(sessionDetailViewModel4, str2, null), 3);
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        SessionDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                invoke_2();
                return Unit.INSTANCE;
            case 1:
                invoke_2();
                return Unit.INSTANCE;
            case 2:
                // classId 2 yields a menu entry with the options icon and label, whose action is
                // id 1, which shows the actions dialog.
                return new SheetItem(R.drawable.ic_options, new TextResource(R.string.session_options), new SessionDetailMenuLambda(activity, 1));
            case 3:
                invoke_2();
                return Unit.INSTANCE;
            case 4:
                invoke_2();
                return Unit.INSTANCE;
            case 5:
                invoke_2();
                return Unit.INSTANCE;
            case 6:
                invoke_2();
                return Unit.INSTANCE;
            // Any id outside 0 to 6 lands here, for example classId 7, and each call builds a
            // fresh sheet.
            default:
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                SessionOptionsSheet sessionOptionsSheet = new SessionOptionsSheet(activity, layoutInflater);
                SessionDetailMenuLambda sessionDetailMenuLambda = new SessionDetailMenuLambda(activity, 3);
                StatsRowsBinding binding = sessionOptionsSheet.binding;
                // The fourth row, wired to share (id 3), is made visible in every case.
                binding.fourthRow.getRoot().setOnClickListener(new FunctionClickListener(3, sessionDetailMenuLambda));
                View root = binding.fourthRow.getRoot();
                Boolean visible = Boolean.TRUE;
                ViewUtils.setVisible(root, visible);
                // combinedState chooses the row set: true shows delete and possibly edit, while
                // false shows only report.
                if ((Boolean) ((SessionDetailViewModel) activity.getViewModel()).combinedState.getValue()) {
                    Session value = (Session) ((SessionDetailViewModel) activity.getViewModel()).sessionState.getValue();
                    // Edit is offered only when findSeason() gives null, which also covers a null
                    // session.
                    if ((value != null ? value.findSeason() : null) == null) {
                        SessionDetailMenuLambda sessionDetailMenuLambda2 = new SessionDetailMenuLambda(activity, 4);
                        ViewDataBinding secondRow = binding.secondRow;
                        // This listener dismisses the sheet's dialog before running the edit
                        // action.
                        secondRow.getRoot().setOnClickListener(v -> {
                            sessionOptionsSheet.dialog.dismiss();
                            sessionDetailMenuLambda2.invoke();
                        });
                        View root2 = secondRow.getRoot();
                        ViewUtils.setVisible(root2, visible);
                    }
                    SessionDetailMenuLambda sessionDetailMenuLambda3 = new SessionDetailMenuLambda(activity, 5);
                    ViewDataBinding firstRow = binding.firstRow;
                    firstRow.getRoot().setOnClickListener(new FunctionClickListener(2, sessionDetailMenuLambda3));
                    View root3 = firstRow.getRoot();
                    ViewUtils.setVisible(root3, visible);
                } else {
                    SessionDetailMenuLambda sessionDetailMenuLambda4 = new SessionDetailMenuLambda(activity, 6);
                    ViewDataBinding thirdRow = binding.thirdRow;
                    thirdRow.getRoot().setOnClickListener(new FunctionClickListener(4, sessionDetailMenuLambda4));
                    View root4 = thirdRow.getRoot();
                    ViewUtils.setVisible(root4, visible);
                }
                // Rows not wired above are left untouched here.
                return sessionOptionsSheet;
        }
    }
}
