/*
 * Packs many small no-argument callbacks into one Function0, chosen by kind and run against the
 * single captured target. invoke switches on kind. Kinds 0–9 and 11–14 run a side effect through
 * invoke_2 and return Unit. The other kinds compute and return a value, such as a coroutine
 * context, a dispatcher, a file path, reflection wrappers or a content-aware map hash. kind and
 * target are final, so an instance always takes the same branch, and target must have the type
 * that branch casts to or a ClassCastException follows.
 */
package app.feature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import app.async.SupervisorJob;
import app.bluetooth.ConnectedState;
import app.bluetooth.ConnectingState2;
import app.bluetooth.DisconnectedState;
import app.bluetooth.DiscoveringState;
import app.bluetooth.ScanEvent;
import app.chart.ChartTheme;
import app.color.ColorSample;
import app.container.Container;
import app.core.Checks;
import kotlin.coroutines.Continuation;
import app.descriptor.Descriptor;
import app.device.BatteryStatus;
import woo.model.DeviceInfo;
import app.element.ContextElement;
import app.fetch.FetchAllContinuation;
import app.files.FilePath;
import app.flags.OptionSet;
import flow.ReportingStateFlows;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import scopes.LifecycleScopes;
import app.model2.SpotMessage;
import app.model2.TextResource;
import app.options.OpenSplashCoroutine;
import app.paths.PathFactory;
import app.reflect.Property0;
import app.reflect.Property1;
import app.reflect.Property2;
import app.reflect.PropertyAccessor0;
import app.reflect.PropertyAccessor1;
import app.reflect.PropertyAccessor2;
import app.reflect.ReflectElement;
import app.reflect.TypeImpl;
import app.reflect.TypeParameterImpl;
import app.reflect.WriteQueue;
import app.ride.SafetyLinkCoroutine;
import app.ride.complete.CompleteRideFinishCoroutine;
import app.scan.ScanSource;
import app.scope.NamedScope;
import app.sensor.SensorFragment;
import app.storage.StoreDirectory;
import app.support.HardwareVersionMappings;
import app.upload.UploadService;
import util.HashUtils;
import views.ViewUtils;

import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.mywoo.confirm.ConfirmUserDetailsActivity;
import com.zalbevio.woo.feature.mywoo.connect.ConnectWooActivity;
import com.zalbevio.woo.feature.mywoo.settings.WooSettingsActivity;
import com.zalbevio.woo.feature.notifications.NotificationActivity;
import com.zalbevio.woo.feature.options.OptionsActivity;
import com.zalbevio.woo.feature.ride.RideViewModel;
import com.zalbevio.woo.feature.ride.complete.CompleteRideActivity;
import com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel;
import com.zalbevio.woo.feature.savesession.edit.EditSessionActivity;
import com.zalbevio.woo.feature.support.SupportActivity;
import com.zalbevio.woo.feature.support.SupportViewModel;
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryActivity;
import com.zalbevio.woo.feature.web.addquiverproperty.AddQuiverPropertyActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DispatchFunction extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke and invoke_2; values of 29 and up, and negative values, land in
     * the default branch of invoke.
     */
    public final int kind;
    /**
     * The one object every branch works on; its runtime type must match the cast of the branch
     * that kind selects.
     */
    public final Object target;

    public DispatchFunction(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Side-effect kinds return Unit.INSTANCE after invoke_2 runs; every other kind returns its
     * computed value directly.
     */
    @Override
    public final Object invoke() {
        int valueHash;
        Unit unit = Unit.INSTANCE;
        Object obj = target;
        switch (kind) {
            case 0:
                invoke_2();
                return unit;
            case 1:
                invoke_2();
                return unit;
            case 2:
                invoke_2();
                return unit;
            case 3:
                invoke_2();
                return unit;
            case 4:
                invoke_2();
                return unit;
            case 5:
                invoke_2();
                return unit;
            case 6:
                invoke_2();
                return unit;
            case 7:
                invoke_2();
                return unit;
            case 8:
                invoke_2();
                return unit;
            case 9:
                invoke_2();
                return unit;
            // Returns the target itself, checked only by the cast to Fragment; nothing new is
            // created.
            case 10:
                return (Fragment) obj;
            case 11:
                invoke_2();
                return unit;
            case 12:
                invoke_2();
                return unit;
            case 13:
                invoke_2();
                return unit;
            case 14:
                invoke_2();
                return unit;
            // Allocates an all-null Object array as long as the Descriptor array, so three
            // descriptors give new Object[3]; the descriptors themselves are not read.
            case 15:
                return new Object[((Descriptor[]) obj).length];
            case 16:
                // The path is built by plain concatenation, so a directory of "/data/x" yields
                // "/data/x/shared.preferences_pb"; the false flag goes to PathFactory.get
                // unchanged.
                String separator = FilePath.SEPARATOR;
                return PathFactory.get(((StoreDirectory) obj).directory + "/shared.preferences_pb", false);
            case 17:
                // Rotates the sample values so that index 0 becomes the last ChartTheme argument:
                // {a, b, c, d} becomes (b, c, d, a). Fewer than four values throw
                // ArrayIndexOutOfBoundsException.
                float[] values = ((ColorSample) obj).values;
                return new ChartTheme(values[1], values[2], values[3], values[0]);
            // Order matters for CoroutineContext.plus, because elements added later replace
            // earlier ones with the same key. The scope's own context therefore overrides the
            // SupervisorJob and ContextElement where keys collide, and the CoroutineName added
            // last, built from the scope name and "-context", always wins.
            case 18:
                CoroutineContext baseContext = CoroutineContext.DefaultImpls.plus(new SupervisorJob(null), new ContextElement());
                NamedScope namedScope = (NamedScope) obj;
                CoroutineContext scopedContext = baseContext.plus(namedScope.getContext());
                return scopedContext.plus(new CoroutineName(HashUtils.appendTo(new StringBuilder(), namedScope.name, "-context")));
            // Returns a view of the IO dispatcher that runs at most four tasks at once.
            case 19:
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                ((UploadService) obj).config.getClass();
                return Dispatchers.getIO().limitedParallelism(4);
            // Reads whatever the continuation has stored in result at this moment.
            case 20:
                return ((FetchAllContinuation) obj).result;
            // Kinds 21 and 22 supply iterators, over an Object array and over an Iterable, asking
            // for a new one on each call.
            case 21:
                return ViewUtils.arrayIterator((Object[]) obj);
            case 22:
                return ((Iterable) obj).iterator();
            // Kinds 23–26 wrap reflection objects: 23 builds a WriteQueue from the element's
            // descriptor, and 24–26 wrap a Property0, Property1 or Property2 in the matching
            // accessor.
            case 23:
                return WriteQueue.from(((ReflectElement) obj).getDescriptor());
            case 24:
                return new PropertyAccessor0((Property0) obj);
            case 25:
                return new PropertyAccessor1((Property1) obj);
            case 26:
                return new PropertyAccessor2((Property2) obj);
            case 27:
                Iterable<KotlinType> upperBounds = ((TypeParameterImpl) obj).descriptor.getUpperBounds();
                Intrinsics.checkNotNullExpressionValue(upperBounds, "descriptor.upperBounds");
                // collectionSizeOrDefault presizes the list to the bound count when upperBounds is
                // a Collection and to 10 otherwise; one TypeImpl is added per bound, in iteration
                // order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(upperBounds, 10));
                for (KotlinType bound : upperBounds) {
                    arrayList.add(new TypeImpl(bound, null));
                }
                return arrayList;
            // Hashes the map by content: each entry contributes valueHash ^ (key.hashCode() *
            // 127), and the contributions are summed. Entry order does not matter, overflow simply
            // wraps, and an empty map yields 0.
            case 28:
                Set<Map.Entry> entrySet = ((Map) obj).entrySet();
                int hash = 0;
                for (Object next : entrySet) {
                    Object key = ((Map.Entry) next).getKey();
                    Object value = ((Map.Entry) next).getValue();
                    // Arrays go through Arrays.hashCode, so maps holding equal but distinct arrays
                    // hash alike; hashCode on an array itself reflects only identity.
                    if (value instanceof boolean[]) {
                        valueHash = Arrays.hashCode((boolean[]) value);
                    } else if (value instanceof char[]) {
                        valueHash = Arrays.hashCode((char[]) value);
                    } else if (value instanceof byte[]) {
                        valueHash = Arrays.hashCode((byte[]) value);
                    } else if (value instanceof short[]) {
                        valueHash = Arrays.hashCode((short[]) value);
                    } else if (value instanceof int[]) {
                        valueHash = Arrays.hashCode((int[]) value);
                    } else if (value instanceof float[]) {
                        valueHash = Arrays.hashCode((float[]) value);
                    } else if (value instanceof long[]) {
                        valueHash = Arrays.hashCode((long[]) value);
                    } else if (value instanceof double[]) {
                        valueHash = Arrays.hashCode((double[]) value);
                    } else {
                        // A null value fails every instanceof and throws NullPointerException
                        // here; a null key throws on the next line.
                        valueHash = value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode();
                    }
                    // Example: key "a" (hash 97) with value int[]{1}. Arrays.hashCode gives 32 and
                    // 97 * 127 = 12319, so 32 ^ 12319 = 12351 is added to hash.
                    hash += valueHash ^ (key.hashCode() * 127);
                }
                return Integer.valueOf(hash);
            // Reads the OptionSet stored in the Container under ScanSource.KEY and returns its
            // enabled flag, boxed.
            default:
                return Boolean.valueOf(((OptionSet) ((Container) obj).get(ScanSource.KEY)).enabled);
        }
    }

    /**
     * invoke forwards only kinds 0–9 and 11–14 here; kind 14, and any kind without its own case,
     * reaches the default branch.
     */
    public final void invoke_2() {
        boolean ready;
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((ExtendedImageView) obj).setScaleType(ImageView.ScaleType.CENTER_CROP);
                return;
            // getContext is null while the fragment is not attached, and in that case nothing is
            // started.
            case 1:
                Context context = ((SensorFragment) obj).getContext();
                if (context != null) {
                    context.startActivity(new Intent(context, SupportActivity.class));
                    return;
                }
                return;
            case 2:
                Activity activity = (ConfirmUserDetailsActivity) obj;
                activity.getClass();
                // 0 is Activity.RESULT_CANCELED; setResult has to come before finish for the
                // result to reach the caller.
                activity.setResult(0);
                activity.finish();
                return;
            // Kinds 3–5 go through onBackPressed, so each activity's own back handling decides
            // what happens.
            case 3:
                ((ConnectWooActivity) obj).onBackPressed();
                return;
            case 4:
                ((WooSettingsActivity) obj).onBackPressed();
                return;
            case 5:
                ((NotificationActivity) obj).onBackPressed();
                return;
            case 6:
                // Starts OpenSplashCoroutine in the scope that LifecycleScopes gives for the
                // activity and returns without waiting for it.
                OptionsActivity optionsActivity = (OptionsActivity) obj;
                Checks.launch(LifecycleScopes.of(optionsActivity), null, null, new OpenSplashCoroutine(optionsActivity, null), 3);
                return;
            case 7:
                RideViewModel rideViewModel = (RideViewModel) obj;
                rideViewModel.getClass();
                // Kinds 7 and 8 launch in the view model's viewModelScope, which is cancelled when
                // the view model is cleared.
                Checks.launch(ViewModelKt.getViewModelScope(rideViewModel), null, null, new SafetyLinkCoroutine(rideViewModel, null), 3);
                return;
            case 8:
                CompleteRideViewModel completeRideViewModel = (CompleteRideViewModel) ((CompleteRideActivity) obj).getViewModel();
                completeRideViewModel.getClass();
                Checks.launch(ViewModelKt.getViewModelScope(completeRideViewModel), null, null, new CompleteRideFinishCoroutine(completeRideViewModel, null), 3);
                return;
            case 9:
                EditSessionActivity.invokeSuperOnBackPressed((EditSessionActivity) obj);
                return;
            case 11:
                // Checks, in order, that the attached device is connected, reports a supported
                // hardware version and has a battery level of at least 50. The first failed check
                // shows its message and stops, and DumpMemoryActivity starts only when every check
                // passes.
                SupportActivity supportActivity = (SupportActivity) obj;
                SupportViewModel supportViewModel = (SupportViewModel) supportActivity.getViewModel();
                ReportingStateFlows reportingStateFlows = supportViewModel.attachedDevice;
                // attachedDevice holds three state flows, each read once: dispatcher carries the
                // ScanEvent, errorFlow the DeviceInfo and pageFlow the BatteryStatus.
                ScanEvent scanEvent = (ScanEvent) reportingStateFlows.dispatcher.getValue();
                if (Intrinsics.areEqual(scanEvent, DisconnectedState.INSTANCE)) {
                    supportViewModel.showMessageRes(R.string.sensor_info_error_sensor_disconnected);
                    ready = false;
                } else if (scanEvent instanceof DiscoveringState) {
                    supportViewModel.showMessageRes(R.string.sensor_info_error_sensor_discovering);
                    ready = false;
                } else if (scanEvent instanceof ConnectingState2) {
                    supportViewModel.showMessageRes(R.string.sensor_info_error_sensor_connecting);
                    ready = false;
                } else {
                    // ConnectedState, and any event not matched above, goes on to the hardware
                    // check.
                    boolean connected = scanEvent instanceof ConnectedState;
                    DeviceInfo deviceInfo = (DeviceInfo) reportingStateFlows.errorFlow.getValue();
                    WooHardwareVersion wooHardwareVersion = deviceInfo != null ? deviceInfo.hardwareVersion : null;
                    // A null hardware version maps to -1 and is reported as missing. Switch-map
                    // entries 1–6 are reported as not supported, and any other entry falls through
                    // to the battery check.
                    switch (wooHardwareVersion == null ? -1 : HardwareVersionMappings.$SwitchMap$com$zalbevio$bluetooth$bluetooth$model$WooHardwareVersion[wooHardwareVersion.ordinal()]) {
                        case -1:
                            supportViewModel.showMessageRes(R.string.sensor_info_error_sensor_missing_hwv);
                            ready = false;
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            supportViewModel.showMessageRes(R.string.sensor_info_error_sensor_not_supported);
                            ready = false;
                            break;
                        default:
                            BatteryStatus batteryStatus = (BatteryStatus) reportingStateFlows.pageFlow.getValue();
                            Float level = batteryStatus != null ? batteryStatus.level : null;
                            // A missing BatteryStatus, or one without a level, is reported as
                            // missing battery.
                            if (level == null) {
                                supportViewModel.showMessageRes(R.string.sensor_info_error_sensor_missing_battery);
                                ready = false;
                                break;
                            } else if (level.floatValue() < 50.0F) {
                                // Levels below 50 are rejected, with 50 passed as the message
                                // argument: 49.5 fails and 50.0 passes.
                                supportViewModel.postMessage(new SpotMessage(new TextResource(R.string.sensor_info_error_sensor_low_battery_x, Integer.valueOf(50))));
                                ready = false;
                                break;
                            } else {
                                ready = true;
                                break;
                            }
                    }
                }
                if (ready) {
                    supportActivity.startActivity(new Intent(supportActivity, DumpMemoryActivity.class));
                    return;
                }
                return;
            case 12:
                DumpMemoryActivity dumpMemoryActivity = (DumpMemoryActivity) obj;
                int mode = DumpMemoryActivity.DEFAULT_MODE;
                dumpMemoryActivity.dump(false);
                return;
            // Resumes the suspended caller with a successful result of false.
            case 13:
                ((Continuation) obj).resumeWith(Boolean.FALSE);
                return;
            default:
                ((AddQuiverPropertyActivity) obj).finish();
                return;
        }
    }
}
