/*
 * Decides, for each combined snapshot of seven sensor values, whether to start saving them. invoke
 * copies the seven values into a new instance and runs its body at once. The body logs the values,
 * then does one of three things. If a required version or the battery state is missing, it cancels
 * the manager's collection job and resets the manager's last collection time. If the last
 * collection is too recent, it backs off. Otherwise it cancels any running job and launches
 * SaveSensorDataLambda in the manager's scope.
 */
package app.bluetooth.link;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.Job;

import app.core.Checks;

import comparison.ComparableUtils;

import versions.BatteryState;
import woo.model.DeviceInfo;
import woo.model.DeviceModel;
import versions.DeviceVersion;
import woo.model.FirmwareInfo;
import versions.ModelInfo;
import versions.SensorInfo;

import timber.log.Timber;
import kotlin.ResultKt;

/**
 * The eighth argument of the Function8 is the continuation, not a sensor value.
 */
public final class SensorCollectionCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    public DeviceModel modelVersion;
    public ModelInfo softwareVersion;
    public SensorInfo firmwareVersion;
    public FirmwareInfo bootloaderVersion;
    public DeviceVersion deviceVersion;
    public BatteryState batteryState;
    public DeviceInfo sensorVersion;
    public final WooCheckManager manager;

    public SensorCollectionCoroutine(WooCheckManager wooCheckManager, Continuation continuation) {
        super(8, continuation);
        this.manager = wooCheckManager;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        CoroutineSingletons suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(continuation);
        DeviceInfo sendVersions = this.sensorVersion;
        FirmwareInfo firmwareInfo = this.bootloaderVersion;
        SensorInfo deviceVersion = this.firmwareVersion;
        ModelInfo modelInfo = this.softwareVersion;
        DeviceModel deviceModel = this.modelVersion;
        DeviceVersion deviceVersion2 = this.deviceVersion;
        BatteryState batteryState = this.batteryState;
        int iInitialAttempt = WooCheckManager.initialAttempt;
        WooCheckManager wooCheckManager = this.manager;
        Timber.Tree tree = Timber.Forest;
        tree.d(sendVersions + " " + firmwareInfo + " " + deviceVersion + " " + modelInfo + " " + deviceModel + " " + deviceVersion2 + " " + batteryState);
        // Only the sensor, bootloader and firmware versions are required; the software, model and
        // device versions may be null and are passed on as they are.
        if (sendVersions == null || firmwareInfo == null || deviceVersion == null) {
            tree.d("Missing versions, recollecting");
            Job job = wooCheckManager.collectJob;
            if (job != null) {
                ComparableUtils.cancel(job, "Recollecting");
            }
            // Zeroing the time lets the next complete snapshot through the back-off check, so
            // collection starts again as soon as all values are present.
            wooCheckManager.lastCollectTime = 0L;
        } else if (batteryState == null) {
            Timber.Forest.d("Missing battery, not collecting");
            Job job2 = wooCheckManager.collectJob;
            if (job2 != null) {
                ComparableUtils.cancel(job2, "Recollecting");
            }
            wooCheckManager.lastCollectTime = 0L;
        } else if (System.currentTimeMillis() - wooCheckManager.lastCollectTime < yp.b_2.d(WooCheckManager.collectInterval)) {
            Timber.Forest.d("Already collected, backing off");
        } else {
            // The previous job is cancelled before the new one is stored, so collectJob always
            // refers to the most recently launched save.
            Job job3 = wooCheckManager.collectJob;
            if (job3 != null) {
                ComparableUtils.cancel(job3, "Restarting");
            }
            wooCheckManager.collectJob = Checks.launch(wooCheckManager.scope, null, null, new SaveSensorDataLambda(wooCheckManager, sendVersions, firmwareInfo, deviceVersion, modelInfo, deviceModel, deviceVersion2, batteryState, null), 3);
        }
        return Unit.INSTANCE;
    }

    @Override 
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        // A new instance per call keeps each snapshot's values separate; the body has no
        // suspension point, so it finishes within this call and Unit is returned directly.
        SensorCollectionCoroutine sensorCollectionCoroutine = new SensorCollectionCoroutine(this.manager, (Continuation) p8);
        sensorCollectionCoroutine.sensorVersion = (DeviceInfo) p1;
        sensorCollectionCoroutine.bootloaderVersion = (FirmwareInfo) p2;
        sensorCollectionCoroutine.firmwareVersion = (SensorInfo) p3;
        sensorCollectionCoroutine.softwareVersion = (ModelInfo) p4;
        sensorCollectionCoroutine.modelVersion = (DeviceModel) p5;
        sensorCollectionCoroutine.deviceVersion = (DeviceVersion) p6;
        sensorCollectionCoroutine.batteryState = (BatteryState) p7;
        Unit unit = Unit.INSTANCE;
        sensorCollectionCoroutine.invokeSuspend(unit);
        return unit;
    }
}
