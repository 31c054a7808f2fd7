/*
 * Starts firmware upgrades and owns the pieces they use: a DfuTransport that runs the steps and
 * reports through an AsyncDfuListener, which forwards to the caller's listener. startUpgrade is
 * synchronized and refuses to start while the transport's active task still has a job.
 */
package app.dfu2;

import devices.DeviceImageSource;

import firmware.ImageSource;

import request.UpgradeRequest;

import settings.SettingsBuilder;

import steps.UpgradePlan;

import task.UpgradeTask;

import app.dfu.UpgradeListener;

import org.jetbrains.annotations.NotNull;

public final class DfuManager implements DfuEventSink {
    public static final ws.b_2 LOG;
    public final ImageSource images;
    public final DfuListener listener;
    public final boolean useExecutor = true;
    public final int maxBatch = 1;
    public final int pipelineSize = 1;
    public final DfuTransport mcuManager;
    public final AsyncDfuListener dispatcher;
    /**
     * Not final, so it can be changed before startUpgrade, which reads it once per call.
     */
    public ImageConfirmMode mode;

    public DfuManager(@NotNull DeviceImageSource images, @NotNull UpgradeListener listener) {

        this.mode = ImageConfirmMode.TEST_AND_CONFIRM;
        // The dispatcher is built before the transport because the transport's constructor takes
        // it and sends all its events through it.
        this.dispatcher = new AsyncDfuListener(this);
        this.images = images;
        this.listener = listener;
        this.mcuManager = new DfuTransport(this.dispatcher);
    }

    public final synchronized void startUpgrade(@NotNull UpgradeRequest request) {
        boolean isUpgrading;

        UpgradeTask current = (UpgradeTask) mcuManager.activeTask;
        // A task left over from an earlier call counts as running only while its activeJob is set.
        if (current != null && current.activeJob != null) {
            isUpgrading = true;
        } else {
            isUpgrading = false;
        }
        if (isUpgrading) {
            LOG.info("Firmware upgrade is already in progress");
            return;
        }
        // Reports this manager to the listener before any settings are built.
        dispatcher.onResult(this);
        SettingsBuilder builder = new SettingsBuilder(this.images);
        // With the fields fixed at 1, the values come out as initialCount 0, maxBatch 1 and
        // pipelineSize 1; pipelineSize is never below 1.
        builder.initialCount = Math.max(0, 0);
        builder.maxBatch = Math.max(0, this.maxBatch);
        builder.pipelineSize = Math.max(1, this.pipelineSize);
        DfuConfig config = new DfuConfig((ImageSource) builder.images, builder.initialCount, builder.maxBatch, builder.pipelineSize);
        DfuTransport transport = this.mcuManager;
        ImageConfirmMode mode = this.mode;
        String modeName = mode.name();
        DfuTransport.LOG.k(modeName, "Starting DFU, mode: {}");
        UpgradePlan upgrade = new UpgradePlan(mode, request);
        UpgradeTask next = new UpgradeTask(transport, config);
        // Stored before execute, so a later call can see this task and its job.
        transport.activeTask = next;
        upgrade.execute(next);
    }

    static {
        LOG = ws.d_2.b(DfuManager.class);
    }
}
