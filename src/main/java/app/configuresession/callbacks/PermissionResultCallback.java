/*
 * Receives the outcome of a permission request and applies it either to the configure-session
 * screen or to a map fragment, depending on the index. Index 0 handles location and index 1
 * Bluetooth for the activity. When every permission was granted and the user asked to enable, a
 * permission check gates setting the matching view-model flag to true. Otherwise that flag and the
 * loading flow are reset to false, and a denial also shows a sensor error. The map branch turns on
 * the my-location layer and reloads data when the permission is granted, or shows a message bar
 * when it is not.
 */
package app.configuresession.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import app.binding.MapBaseBinding;
import app.core.Checks;
import app.model2.Spot;
import app.model2.TextResource;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.configuresession.ConfigureSessionActivity;
import com.zalbevio.woo.feature.configuresession.ConfigureSessionViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.android.gms.maps.GoogleMap;

import map.MapFragment;

import permissions.PermissionManager;
import permissions.PermissionType;

import ride.session.RideSessionHolder;

import messages.MessageBar;

import callbacks.ResultListener;

import java.util.ArrayList;

public final class PermissionResultCallback implements ResultListener {
    public final int caseIndex;
    /**
     * Holds either a ConfigureSessionActivity or a MapFragment. Each branch casts it, so the index
     * must match the kind of object stored.
     */
    public final Object owner;
    /**
     * The direction the user asked for. With the map constructor it is always false, and that
     * false is passed on to reloadData.
     */
    public final boolean granted;

    public PermissionResultCallback(boolean enable, ConfigureSessionActivity configureSessionActivity, int index) {
        this.caseIndex = index;
        this.granted = enable;
        this.owner = configureSessionActivity;
    }

    /**
     * Fixes the index at 2, which selects the map branch.
     */
    public PermissionResultCallback(MapFragment mapFragment) {
        this.caseIndex = 2;
        this.owner = mapFragment;
        this.granted = false;
    }

    @Override
    public final void onItemsUpdated(ArrayList grantedList, ArrayList deniedList, boolean allGranted) {
        boolean enable = this.granted;
        Object target = this.owner;
        int index = this.caseIndex;
        switch (index) {
            case 0:
                ConfigureSessionActivity locationActivity = (ConfigureSessionActivity) target;
                int locationDefault = ConfigureSessionActivity.DEFAULT_VALUE;
                Checks.checkParameter(locationActivity, "this$0");
                // Needs both conditions: the permissions granted and the user wanting location on.
                // If the permissions are granted but enable is false, the else branch runs and
                // switches the feature off without an error.
                if (allGranted && enable) {
                    // A second check through the activity's permission manager. If it fails, no
                    // flow changes at all.
                    if (((PermissionManager) locationActivity.resultHandler.getValue()).ensurePermission(PermissionType.LOCATION)) {
                        ((MutableStateFlow) ((ConfigureSessionViewModel) locationActivity.getViewModel()).attachedDeviceState.plusEnabledFlow).setValue(Boolean.TRUE);
                    }
                } else {
                    RideSessionHolder locationHolder = ((ConfigureSessionViewModel) locationActivity.getViewModel()).attachedDeviceState;
                    ((MutableStateFlow) locationHolder.plusEnabledFlow).setValue(Boolean.FALSE);
                    locationHolder.loadingFlow.setValue(Boolean.FALSE);
                }
                // Only a denial shows the error; a granted request with enable false ends
                // silently.
                if (!allGranted) {
                    locationActivity.showSensorError(R.string.configure_session_missing_permission_description_required_location);
                    return;
                }
                return;
            case 1:
                ConfigureSessionActivity bluetoothActivity = (ConfigureSessionActivity) target;
                int bluetoothDefault = ConfigureSessionActivity.DEFAULT_VALUE;
                Checks.checkParameter(bluetoothActivity, "this$0");
                if (allGranted && enable) {
                    if (((PermissionManager) bluetoothActivity.resultHandler.getValue()).ensurePermission(PermissionType.BLUETOOTH)) {
                        ConfigureSessionViewModel viewModel = (ConfigureSessionViewModel) bluetoothActivity.getViewModel();
                        ((MutableStateFlow) viewModel.attachedDeviceState.readyFlow).setValue(Boolean.TRUE);
                        // Runs after readyFlow is set to true, so the session-state handling can
                        // see the new value.
                        viewModel.handleSessionState();
                    }
                } else {
                    RideSessionHolder bluetoothHolder = ((ConfigureSessionViewModel) bluetoothActivity.getViewModel()).attachedDeviceState;
                    ((MutableStateFlow) bluetoothHolder.readyFlow).setValue(Boolean.FALSE);
                    bluetoothHolder.loadingFlow.setValue(Boolean.FALSE);
                }
                if (!allGranted) {
                    bluetoothActivity.showSensorError(R.string.configure_session_missing_permission_description_required_bluetooth);
                    return;
                }
                return;
            default:
                MapFragment mapFragment = (MapFragment) target;
                int mapDefaultState = MapFragment.DEFAULT_STATE;
                Checks.checkParameter(mapFragment, "this$0");
                if (allGranted) {
                    // The map may not be ready yet. A null wrapper counts as disabled, and the
                    // enable call below is then skipped as well.
                    GoogleMap googleMapWrapper = mapFragment.googleMapWrapper;
                    boolean settingEnabled = false;
                    if (googleMapWrapper != null) {
                        settingEnabled = googleMapWrapper.isMyLocationEnabled();
                    }
                    // Switch the map setting on only when it currently reports off
                    if (!settingEnabled) {
                        GoogleMap mapToUpdate = mapFragment.googleMapWrapper;
                        if (mapToUpdate != null) {
                            // Reached only in the granted branch, because the map rejects enabling
                            // my-location without location permission.
                            mapToUpdate.setMyLocationEnabled(true);
                        }
                    }
                    if (mapFragment.getLocationTracker().ensurePermission(PermissionType.LOCATION)) {
                        Bundle arguments = mapFragment.getArguments();
                        // Gives null when there are no arguments or no "spot" entry.
                        Spot spot = arguments != null ? (Spot) arguments.getParcelable("spot") : null;
                        if (spot == null) {
                            // Without a spot, the second argument is true. With a spot, the spot
                            // is selected first and the argument is false.
                            mapFragment.reloadData(enable, true);
                            return;
                        } else {
                            mapFragment.selectSpot(spot);
                            mapFragment.reloadData(enable, false);
                            return;
                        }
                    }
                    return;
                }
                TextResource textResource = new TextResource(R.string.nearby_error_missing_location_permissions);
                View root = ((MapBaseBinding) mapFragment.getBinding()).getRoot();
                Checks.checkExpression(root, "getRoot(...)");
                Context context = root.getContext();
                Checks.checkExpression(context, "getContext(...)");
                // Falls back to the general error text when the resource resolves to null.
                String message = textResource.resolve(context);
                if (message == null) {
                    message = context.getString(R.string.general_error);
                    Checks.checkExpression(message, "getString(...)");
                }
                MessageBar messageBar = MessageBar.make(root, message);
                TextView textView = (TextView) messageBar.view.findViewById(R.id.snackbar_text);
                // Lets a long message wrap over up to five lines in the message bar.
                textView.setMaxLines(5);
                messageBar.show();
                return;
        }
    }
}
