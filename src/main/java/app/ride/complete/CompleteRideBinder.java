package app.ride.complete;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.beacon.BeaconActivity;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.main.MainActivity;
import com.zalbevio.woo.feature.ride.complete.CompleteRideActivity;

import app.binding.CompleteRideBindingBase;
import app.bluetooth.ConnectedState;
import app.bluetooth.ConnectingState2;
import app.bluetooth.DisconnectedState;
import app.bluetooth.DiscoveringState;
import app.bluetooth.ScanEvent;
import app.core.Checks;
import kotlin.jvm.functions.Function1;
import app.model.Gps;
import app.model2.TextResource;
import views.ViewUtils;

import java.util.List;

import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteRideBinder
        extends kotlin.jvm.internal.Lambda
        implements Function1 {
    public final int $t;
    public final CompleteRideActivity activity;

    public CompleteRideBinder(CompleteRideActivity completeRideActivity, int i) {
        super(1);
        this.$t = i;
        this.activity = completeRideActivity;
    }

    public final void applyLoadingState(Boolean bool) {
        switch (this.$t) {
            case 0:
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    ToolbarView toolbarView = this.activity.toolbar;
                    if (toolbarView != null) {
                        toolbarView.setTitle((TextResource) null);
                    }
                } else {
                    ToolbarView toolbarView2 = this.activity.toolbar;
                    if (toolbarView2 != null) {
                        toolbarView2.setTitle(R.string.complete_ride_title);
                    }
                }
                ScrollView scrollView = ((CompleteRideBindingBase) this.activity.getBinding()).scrollView;
                Checks.checkExpressionValue(scrollView, "scrollView");
                ViewUtils.setGone(scrollView, bool);
                LinearLayout linearLayout = ((CompleteRideBindingBase) this.activity.getBinding()).footerView;
                Checks.checkExpressionValue(linearLayout, "footerView");
                ViewUtils.setGone(linearLayout, bool);
                return;
            case 3:
                CompleteRideBindingBase binding = (CompleteRideBindingBase) this.activity.getBinding();
                Intrinsics.checkNotNull(bool);
                binding.getRoot().setKeepScreenOn(bool.booleanValue());
                ProgressBar progressBar = ((CompleteRideBindingBase) this.activity.getBinding()).downloadLoader;
                Checks.checkExpressionValue(progressBar, "downloadLoader");
                ViewUtils.setVisible(progressBar, bool);
                return;
            case 4:
                MaterialButton materialButton = ((CompleteRideBindingBase) this.activity.getBinding()).downloadButton;
                Checks.checkExpressionValue(materialButton, "downloadButton");
                ViewUtils.setVisible(materialButton, bool);
                return;
            default:
                MaterialButton materialButton2 = ((CompleteRideBindingBase) this.activity.getBinding()).completeButton;
                Checks.checkExpressionValue(materialButton2, "completeButton");
                ViewUtils.setGone(materialButton2, bool);
                ProgressBar progressBar2 = ((CompleteRideBindingBase) this.activity.getBinding()).completeLoader;
                Checks.checkExpressionValue(progressBar2, "completeLoader");
                ViewUtils.setVisible(progressBar2, bool);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = 1;
        switch (this.$t) {
            case 0:
                applyLoadingState((Boolean) obj);
                return unit;
            case 1:
                Gps gps = (Gps) obj;
                if (gps == null) {
                    i = 0;
                }
                CompleteRideActivity completeRideActivity = this.activity;
                int i2 = CompleteRideActivity.NO_FLAGS;
                completeRideActivity.getClass();
                TextView textView = ((CompleteRideBindingBase) completeRideActivity.getBinding()).dataGpsRecording;
                Checks.checkExpressionValue(textView, "dataGpsRecording");
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(completeRideActivity, i == 0 ? R.drawable.ic_unchecked : R.drawable.ic_checked), null, null, null);
                return unit;
            case 2:
                ScanEvent scanEvent = (ScanEvent) obj;
                if (Intrinsics.areEqual(scanEvent, DisconnectedState.INSTANCE)) {
                    ProgressBar progressBar = ((CompleteRideBindingBase) this.activity.getBinding()).connectingLoader;
                    Checks.checkExpressionValue(progressBar, "connectingLoader");
                    ViewUtils.setGone(progressBar, Boolean.TRUE);
                    ((CompleteRideBindingBase) this.activity.getBinding()).titleText.setText(R.string.sensor_none_connected);
                    CompleteRideBindingBase completeRideBinding = (CompleteRideBindingBase) this.activity.getBinding();
                    completeRideBinding.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.icon_grey));
                } else if (scanEvent instanceof DiscoveringState) {
                    ProgressBar progressBar2 = ((CompleteRideBindingBase) this.activity.getBinding()).connectingLoader;
                    Checks.checkExpressionValue(progressBar2, "connectingLoader");
                    ViewUtils.setVisible(progressBar2, Boolean.TRUE);
                    ((CompleteRideBindingBase) this.activity.getBinding()).titleText.setText(R.string.sensor_discovering);
                    CompleteRideBindingBase completeRideBinding2 = (CompleteRideBindingBase) this.activity.getBinding();
                    completeRideBinding2.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.icon_grey));
                } else if (scanEvent instanceof ConnectingState2) {
                    ProgressBar progressBar3 = ((CompleteRideBindingBase) this.activity.getBinding()).connectingLoader;
                    Checks.checkExpressionValue(progressBar3, "connectingLoader");
                    ViewUtils.setVisible(progressBar3, Boolean.TRUE);
                    ((CompleteRideBindingBase) this.activity.getBinding()).titleText.setText(R.string.sensor_connecting);
                    CompleteRideBindingBase completeRideBinding3 = (CompleteRideBindingBase) this.activity.getBinding();
                    completeRideBinding3.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.icon_grey));
                } else if (scanEvent instanceof ConnectedState) {
                    ProgressBar progressBar4 = ((CompleteRideBindingBase) this.activity.getBinding()).connectingLoader;
                    Checks.checkExpressionValue(progressBar4, "connectingLoader");
                    ViewUtils.setGone(progressBar4, Boolean.TRUE);
                    ((CompleteRideBindingBase) this.activity.getBinding()).titleText.setText(R.string.sensor_connected);
                    CompleteRideBindingBase completeRideBinding4 = (CompleteRideBindingBase) this.activity.getBinding();
                    completeRideBinding4.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.status_green));
                }
                return unit;
            case 3:
                applyLoadingState((Boolean) obj);
                return unit;
            case 4:
                applyLoadingState((Boolean) obj);
                return unit;
            case 5:
                applyLoadingState((Boolean) obj);
                return unit;
            case 6:
                CompleteRideActivity completeRideActivity4 = this.activity;
                if (Intrinsics.areEqual((CompleteRideEvent) obj, NavigateHomeEvent.instance)) {
                    if (completeRideActivity4 != null) {
                        Intent intent = new Intent(completeRideActivity4, MainActivity.class);
                        intent.putExtra("open_woo", true);
                        intent.addFlags(537001984);
                        completeRideActivity4.startActivity(intent);
                    }
                    if (completeRideActivity4 != null) {
                        completeRideActivity4.startActivity(new Intent(completeRideActivity4, BeaconActivity.class).addFlags(537001984));
                    }
                    completeRideActivity4.finish();
                }
                return unit;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNull(list);
                CompleteRideActivity completeRideActivity5 = this.activity;
                boolean hasData = !list.isEmpty();
                int i4 = CompleteRideActivity.NO_FLAGS;
                completeRideActivity5.getClass();
                TextView textView2 = ((CompleteRideBindingBase) completeRideActivity5.getBinding()).dataWooRecording;
                Checks.checkExpressionValue(textView2, "dataWooRecording");
                textView2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(completeRideActivity5, !hasData ? R.drawable.ic_unchecked : R.drawable.ic_checked), null, null, null);
                TextView textView3 = ((CompleteRideBindingBase) completeRideActivity5.getBinding()).discardData;
                Checks.checkExpressionValue(textView3, "discardData");
                ViewUtils.setVisible(textView3, Boolean.valueOf(list.isEmpty()));
                TextView textView4 = ((CompleteRideBindingBase) completeRideActivity5.getBinding()).dataDownloaded;
                Checks.checkExpressionValue(textView4, "dataDownloaded");
                ViewUtils.setGone(textView4, Boolean.valueOf(list.isEmpty()));
                FrameLayout frameLayout = ((CompleteRideBindingBase) completeRideActivity5.getBinding()).downloadWoo;
                Checks.checkExpressionValue(frameLayout, "downloadWoo");
                ViewUtils.setVisible(frameLayout, Boolean.valueOf(list.isEmpty()));
                FrameLayout frameLayout2 = ((CompleteRideBindingBase) completeRideActivity5.getBinding()).submit;
                Checks.checkExpressionValue(frameLayout2, "submit");
                ViewUtils.setGone(frameLayout2, Boolean.valueOf(list.isEmpty()));
                return unit;
        }
    }
}
