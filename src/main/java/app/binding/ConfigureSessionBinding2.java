/*
 * Binds a session-setup layout to a ConfigureSessionViewModel through the Android data binding
 * library. The constructor sorts the inflated view tree into a 35-slot array, hands part of it to
 * the base class, keeps the rest as fields, and then requests a full rebind. setVariable stores
 * the view model, and onFieldChange turns changes in 18 observed LiveData sources into bits of
 * dirtyFlags. executeBindings takes and clears those bits, re-reads only the sources whose bit is
 * set (or all of them after a view-model change or full rebind), and writes the values to views
 * through BindingAdapters. Every access to dirtyFlags here happens under the binding's own
 * monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.configuresession.ConfigureSessionViewModel;
import com.zalbevio.woo.feature.ride.RideSessionType;
import androidx.lifecycle.FlowLiveDataConversions;
import app.model2.TextResource;
import app.adapters.BindingAdapters;
import com.zalbevio.woo.BR;

public final class ConfigureSessionBinding2 extends ConfigureSessionBinding {

    /**
     * Sends the views mapBindings finds by layout id to slots 26 to 34 of the bindings array;
     * these slots must match the casts in the constructor, so changing one means changing the
     * other.
     */
    public static final SparseIntArray viewIdToIndex;

    static {

        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar, 26);
        viewIdToIndex.put(R.id.phone_layout, 27);
        viewIdToIndex.put(R.id.phone_toggle_static, 28);
        viewIdToIndex.put(R.id.woo_layout, 29);
        viewIdToIndex.put(R.id.woo_toggle_static, 30);
        viewIdToIndex.put(R.id.session_type_info, 31);
        viewIdToIndex.put(R.id.safety_info, 32);
        viewIdToIndex.put(R.id.live_leaderboard_info, 33);
        viewIdToIndex.put(R.id.live_jumps_smart_watch_info, 34);

    }

    // Bit mask of pending binding updates; bits 0-17 follow the observed live data, bit 18 the view model, bit 19 a full rebind.
    public long dirtyFlags;

    // Live data built from the view model flows, kept so that each flow is converted only once.
    private Object deviceFlowSource;
    /**
     * deviceFlowSource holds the flow object last converted and deviceFlowLive the LiveData made
     * from it; executeBindings compares the flows by reference and calls asLiveData again only
     * when the view model hands back a different object, so the same LiveData stays registered
     * across passes.
     */
    private androidx.lifecycle.LiveData deviceFlowLive;
    /**
     * Same reference-compared cache as the device pair, for sessionModeFlow and its LiveData
     * observed under id 17.
     */
    private Object sessionModeFlowSource;
    private androidx.lifecycle.LiveData sessionModeFlowLive;

    /**
     * Slot 1; its visibility comes from the sessionModeFlow value, the same value given to
     * separator.
     */
    @NonNull
    public final LinearLayout toolbarContainer;

    /**
     * Slot 10; gets the icon of the RideSessionType in modeLive, or resource 0 when there is none.
     */
    @NonNull
    public final ImageView sessionTypeIcon;

    /**
     * Slot 11; gets the label of the same RideSessionType, or null.
     */
    @NonNull
    public final TextView sessionTypeLabel;

    /**
     * Slot 14; its visibility follows togglesLive.
     */
    @NonNull
    public final LinearLayout toggleIconsLayout;

    /**
     * phoneToggleIcon and phoneToggleBadge both receive the phoneToggleLive value, the icon
     * through setVisible and the badge through setGone.
     */
    @NonNull
    public final ImageView phoneToggleIcon;

    @NonNull
    public final ImageView phoneToggleBadge;

    /**
     * wooToggleIcon and wooToggleBadge share the wooToggleLive value in the same setVisible and
     * setGone pairing.
     */
    @NonNull
    public final ImageView wooToggleIcon;

    @NonNull
    public final ImageView wooToggleBadge;

    /**
     * Paired with startButtonBadge; both take the visibilityLive value.
     */
    @NonNull
    public final ImageView startButtonIcon;

    /**
     * Its image comes from sessionIconLive and its tint from sessionIconTintLive, each under its
     * own bit.
     */
    @NonNull
    public final ImageView sessionIcon;

    @NonNull
    public final ImageView startButtonBadge;

    /**
     * Receives the opposite flag to titleText and saveButton: true when typeTitleLive has no text.
     */
    @NonNull
    public final FrameLayout placeholderFrame;

    /**
     * Its visibility follows the loading LiveData, which also drives setLoading on inviteButton.
     */
    @NonNull
    public final ProgressBar loadingIndicator;

    /**
     * Shows the connectionTextLive text.
     */
    @NonNull
    public final TextView titleText2;

    /**
     * Its visibility follows the same sessionModeFlow value as toolbarContainer.
     */
    @NonNull
    public final View separator;

    /**
     * setGone receives true when modeLive holds no session type.
     */
    @NonNull
    public final LinearLayout liveJumpsContainer;

    /**
     * Fills 35 slots: the root goes to slot 0, views carrying binding tags go to their tag
     * numbers, and views listed in viewIdToIndex go to slots 26 to 34.
     */
    public ConfigureSessionBinding2(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 35, null, viewIdToIndex));
    }

    // The bindings are mapped once and shared by the base constructor and the rest of the setup.
    private ConfigureSessionBinding2(final View view, final Object[] bindings) {

        // These slots become the base class's named view fields; each cast must match the view
        // type at that slot, or construction fails with ClassCastException.
        super(null, view, (ImageView) bindings[34], (ImageView) bindings[33], (LinearLayout) bindings[27], (SwitchCompat) bindings[28], (TextView) bindings[21], (MaterialButton) bindings[22], (ImageView) bindings[32], (ImageView) bindings[31], (TextView) bindings[8], (MaterialButton) bindings[24], (ToolbarView) bindings[26], (LinearLayout) bindings[12], (SwitchCompat) bindings[13], (MaterialButton) bindings[5], (LinearLayout) bindings[29], (ProgressBar) bindings[4], (MaterialButton) bindings[6], (SwitchCompat) bindings[30]);
        // Starts with every bit set; invalidateAll below replaces this with the full-rebind bit
        // alone.
        this.dirtyFlags = -1;

        ((LinearLayout) bindings[0]).setTag(null);

        // Each kept view has its tag cleared once mapBindings has used the tag to place the view.
        this.toolbarContainer = (LinearLayout) bindings[1];
        toolbarContainer.setTag(null);

        this.sessionTypeIcon = (ImageView) bindings[10];
        sessionTypeIcon.setTag(null);

        this.sessionTypeLabel = (TextView) bindings[11];
        sessionTypeLabel.setTag(null);

        this.toggleIconsLayout = (LinearLayout) bindings[14];
        toggleIconsLayout.setTag(null);

        this.phoneToggleIcon = (ImageView) bindings[15];
        phoneToggleIcon.setTag(null);

        this.phoneToggleBadge = (ImageView) bindings[16];
        phoneToggleBadge.setTag(null);

        this.wooToggleIcon = (ImageView) bindings[17];
        wooToggleIcon.setTag(null);

        this.wooToggleBadge = (ImageView) bindings[18];
        wooToggleBadge.setTag(null);

        this.startButtonIcon = (ImageView) bindings[19];
        startButtonIcon.setTag(null);

        this.sessionIcon = (ImageView) bindings[2];
        sessionIcon.setTag(null);

        this.startButtonBadge = (ImageView) bindings[20];
        startButtonBadge.setTag(null);

        this.placeholderFrame = (FrameLayout) bindings[23];
        placeholderFrame.setTag(null);

        this.loadingIndicator = (ProgressBar) bindings[25];
        loadingIndicator.setTag(null);

        this.titleText2 = (TextView) bindings[3];
        titleText2.setTag(null);

        this.separator = (View) bindings[7];
        separator.setTag(null);

        this.liveJumpsContainer = (LinearLayout) bindings[9];
        liveJumpsContainer.setTag(null);

        // Views held by the base class get their tags cleared as well.
        this.titleText.setTag(null);
        this.saveButton.setTag(null);
        this.descriptionText.setTag(null);
        this.inviteButton.setTag(null);
        this.playersLayout.setTag(null);
        this.autoStartSwitch.setTag(null);
        this.startButton.setTag(null);
        this.loadingProgress.setTag(null);
        this.cancelButton.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks it up from the view.
        view.setTag(R.id.dataBinding, this);
        // Runs last because the rebind it schedules reads every view field assigned above.
        this.invalidateAll();
        return;

    }

    /**
     * Works in two steps, reading changed sources and then writing the views that depend on them,
     * with the same mask guarding a read and its write. Example: a new value on
     * sessionIconTintLive calls onFieldChange(0, ..., 0), which sets bit 0, so dirty is 1. 1 &
     * 786433 is nonzero, so only the tint block reads its LiveData and only setTint on sessionIcon
     * runs; every other mask tests zero.
     */
    @Override
    public final void executeBindings() {

        final long dirty;

        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized (this) {

            dirty = dirtyFlags;
            dirtyFlags = 0;

        }

        // Read once into a local so that one pass uses a single view model throughout.
        final ConfigureSessionViewModel viewModel = this.viewModel;
        // Sources whose bit is clear leave null, false or 0 in these locals, but the write for
        // that source is skipped as well, so those defaults never reach a view.
        Boolean isWooMode = null;
        boolean noReadyText;
        boolean hasReadyText;
        Boolean signalVisible;
        Boolean stopEnabled;
        TextResource readyText;
        TextResource connectionText;
        Boolean modeIsTraining;
        Boolean showBattery;
        Boolean recording;
        TextResource sessionTypeText;
        Integer titleIcon;
        Boolean hasError;
        Boolean hasPeer;
        Integer sessionIconTint;
        Boolean startActive;
        TextResource typeLabel;
        Boolean timerEnabled;
        boolean noSessionTypeText;
        boolean noSessionType;
        int typeIcon;
        Boolean showLoading;
        boolean autoStart;

        // 1048575 is bits 0 to 19, so any pending bit enters here. Each inner mask is one source
        // bit plus 786432 (bits 18 and 19), so a new view model or a full rebind re-reads every
        // source.
        if ((dirty & 1048575L) != 0) {

            if ((dirty & 786433L) != 0) {

                // With a null view model the LiveData is null; updateLiveDataRegistration then
                // removes any earlier observer under id 0, and the value reads as null.
                final androidx.lifecycle.LiveData liveDataDescription = null != viewModel ? viewModel.sessionIconTintLive : null;

                // Registers this binding on the LiveData under local id 0, so its later changes
                // arrive in onFieldChange with localFieldId 0 and set bit 0; each following block
                // does the same with its own id.
                updateLiveDataRegistration(0, liveDataDescription);
                sessionIconTint = null != liveDataDescription ? (Integer) liveDataDescription.getValue() : null;

            } else {

                sessionIconTint = null;

            }

            if ((dirty & 786434L) != 0) {

                final androidx.lifecycle.LiveData liveDataStartEnabled = null != viewModel ? viewModel.modeLive : null;

                updateLiveDataRegistration(1, liveDataStartEnabled);
                final RideSessionType sessionType = null != liveDataStartEnabled ? (RideSessionType) liveDataStartEnabled.getValue() : null;

                // A null session type gives a null label, icon 0 and noSessionType true.
                if (null != sessionType) {

                    typeLabel = sessionType.getLabel();
                    typeIcon = sessionType.getIcon();

                } else {

                    typeLabel = null;
                    typeIcon = 0;

                }

                noSessionType = null == sessionType;

            } else {

                typeLabel = null;
                noSessionType = false;
                typeIcon = 0;

            }

            if ((dirty & 786436L) != 0) {

                final androidx.lifecycle.MutableLiveData liveDataLoading = null != viewModel ? viewModel.loading : null;

                updateLiveDataRegistration(2, liveDataLoading);
                showLoading = null != liveDataLoading ? (Boolean) liveDataLoading.getValue() : null;

            } else {

                showLoading = null;

            }

            if ((dirty & 786440L) != 0) {

                final androidx.lifecycle.LiveData liveDataStopEnabled = null != viewModel ? viewModel.stopEnabledLive : null;

                updateLiveDataRegistration(3, liveDataStopEnabled);
                stopEnabled = null != liveDataStopEnabled ? (Boolean) liveDataStopEnabled.getValue() : null;

            } else {

                stopEnabled = null;

            }

            if ((dirty & 786448L) != 0) {

                final androidx.lifecycle.LiveData liveDataVisible = null != viewModel ? viewModel.visibilityLive : null;

                updateLiveDataRegistration(4, liveDataVisible);
                startActive = null != liveDataVisible ? (Boolean) liveDataVisible.getValue() : null;

            } else {

                startActive = null;

            }

            if ((dirty & 786464L) != 0) {

                final androidx.lifecycle.LiveData liveDataReady = null != viewModel ? viewModel.typeTitleLive : null;

                updateLiveDataRegistration(5, liveDataReady);
                readyText = null != liveDataReady ? (TextResource) liveDataReady.getValue() : null;
                // While bit 5 is set these two flags are opposites; both stay false when the bit
                // is clear, but then their views are not written.
                noReadyText = null == readyText;
                hasReadyText = null != readyText;

            } else {

                readyText = null;
                noReadyText = false;
                hasReadyText = false;

            }

            if ((dirty & 786496L) != 0) {

                final androidx.lifecycle.LiveData liveDataConnection = null != viewModel ? viewModel.connectionTextLive : null;

                updateLiveDataRegistration(6, liveDataConnection);
                connectionText = null != liveDataConnection ? (TextResource) liveDataConnection.getValue() : null;

            } else {

                connectionText = null;

            }

            if ((dirty & 786560L) != 0) {

                final androidx.lifecycle.LiveData liveDataModeTitle = null != viewModel ? viewModel.startEnabledLive : null;

                updateLiveDataRegistration(7, liveDataModeTitle);
                modeIsTraining = null != liveDataModeTitle ? (Boolean) liveDataModeTitle.getValue() : null;

            } else {

                modeIsTraining = null;

            }

            if ((dirty & 786688L) != 0) {

                final Object deviceFlow = null != viewModel ? viewModel.deviceFlow : null;
                // A new LiveData is made only when the flow object differs by reference from the
                // last one, so a repeated pass keeps the same observer.
                if (deviceFlow != deviceFlowSource) {
                    deviceFlowSource = deviceFlow;
                    deviceFlowLive = null != viewModel ? FlowLiveDataConversions.asLiveData(viewModel.deviceFlow) : null;
                }
                final androidx.lifecycle.LiveData liveDataDevice = deviceFlowLive;

                updateLiveDataRegistration(8, liveDataDevice);
                // safeUnbox turns a null value, or a null LiveData, into false.
                autoStart = safeUnbox(null != liveDataDevice ? (Boolean) liveDataDevice.getValue() : null);

            } else {

                autoStart = false;

            }

            if ((dirty & 786944L) != 0) {

                final androidx.lifecycle.LiveData liveDataBattery = null != viewModel ? viewModel.connectingLive : null;

                updateLiveDataRegistration(9, liveDataBattery);
                showBattery = null != liveDataBattery ? (Boolean) liveDataBattery.getValue() : null;

            } else {

                showBattery = null;

            }

            if ((dirty & 787456L) != 0) {

                final androidx.lifecycle.LiveData liveDataRecording = null != viewModel ? viewModel.liveToggleLive : null;

                updateLiveDataRegistration(10, liveDataRecording);
                recording = null != liveDataRecording ? (Boolean) liveDataRecording.getValue() : null;

            } else {

                recording = null;

            }

            if ((dirty & 788480L) != 0) {

                final androidx.lifecycle.LiveData liveDataSessionType = null != viewModel ? viewModel.typeDescriptionLive : null;

                updateLiveDataRegistration(11, liveDataSessionType);
                sessionTypeText = null != liveDataSessionType ? (TextResource) liveDataSessionType.getValue() : null;
                noSessionTypeText = null == sessionTypeText;

            } else {

                sessionTypeText = null;
                noSessionTypeText = false;

            }

            if ((dirty & 790528L) != 0) {

                final androidx.lifecycle.LiveData liveDataTitle = null != viewModel ? viewModel.sessionIconLive : null;

                updateLiveDataRegistration(12, liveDataTitle);
                titleIcon = null != liveDataTitle ? (Integer) liveDataTitle.getValue() : null;

            } else {

                titleIcon = null;

            }

            if ((dirty & 794624L) != 0) {

                final androidx.lifecycle.LiveData liveDataError = null != viewModel ? viewModel.wooToggleLive : null;

                updateLiveDataRegistration(13, liveDataError);
                hasError = null != liveDataError ? (Boolean) liveDataError.getValue() : null;

            } else {

                hasError = null;

            }

            if ((dirty & 802816L) != 0) {

                final androidx.lifecycle.LiveData liveDataMode = null != viewModel ? viewModel.togglesLive : null;

                updateLiveDataRegistration(14, liveDataMode);
                hasPeer = null != liveDataMode ? (Boolean) liveDataMode.getValue() : null;

            } else {

                hasPeer = null;

            }

            if ((dirty & 819200L) != 0) {

                final androidx.lifecycle.LiveData liveDataTimer = null != viewModel ? viewModel.phoneToggleLive : null;

                updateLiveDataRegistration(15, liveDataTimer);
                timerEnabled = null != liveDataTimer ? (Boolean) liveDataTimer.getValue() : null;

            } else {

                timerEnabled = null;

            }

            if ((dirty & 851968L) != 0) {

                final androidx.lifecycle.LiveData liveDataSignal = null != viewModel ? viewModel.connectWooLive : null;

                updateLiveDataRegistration(16, liveDataSignal);
                signalVisible = null != liveDataSignal ? (Boolean) liveDataSignal.getValue() : null;

            } else {

                signalVisible = null;

            }

            if ((dirty & 917504L) != 0) {

                final Object sessionModeFlow = null != viewModel ? viewModel.sessionModeFlow : null;
                // Same reference check as the device flow, kept in its own pair of fields.
                if (sessionModeFlow != sessionModeFlowSource) {
                    sessionModeFlowSource = sessionModeFlow;
                    sessionModeFlowLive = null != viewModel ? FlowLiveDataConversions.asLiveData(viewModel.sessionModeFlow) : null;
                }
                final androidx.lifecycle.LiveData liveDataSessionMode = sessionModeFlowLive;

                updateLiveDataRegistration(17, liveDataSessionMode);

                // When the converted LiveData is null, isWooMode keeps its initial null and
                // setVisible receives null.
                if (null != liveDataSessionMode) {

                    isWooMode = (Boolean) liveDataSessionMode.getValue();

                }

            }

        } else {

            // No bit is pending, so every local takes its default and none of the writes below
            // runs, since each tests a subset of the bits in dirty.
            readyText = null;
            isWooMode = null;
            sessionIconTint = null;
            typeLabel = null;
            hasPeer = null;
            timerEnabled = null;
            hasError = null;
            showLoading = null;
            startActive = null;
            titleIcon = null;
            connectionText = null;
            sessionTypeText = null;
            modeIsTraining = null;
            stopEnabled = null;
            signalVisible = null;
            showBattery = null;
            recording = null;
            noReadyText = false;
            typeIcon = 0;
            hasReadyText = false;
            autoStart = false;
            noSessionType = false;
            noSessionTypeText = false;

        }

        if ((dirty & 917504L) != 0) {

            // The toolbar container and the separator take the same Boolean.
            BindingAdapters.setVisible(toolbarContainer, isWooMode);
            BindingAdapters.setVisible(separator, isWooMode);

        }

        // Label, icon and the liveJumpsContainer flag all come from the single RideSessionType
        // read under bit 1.
        if ((dirty & 786434L) != 0) {

            BindingAdapters.setImageResource(sessionTypeIcon, typeIcon);
            BindingAdapters.setText(sessionTypeLabel, typeLabel);
            BindingAdapters.setGone(liveJumpsContainer, noSessionType);

        }

        if ((dirty & 802816L) != 0) {

            BindingAdapters.setVisible(toggleIconsLayout, hasPeer);

        }

        if ((dirty & 819200L) != 0) {

            BindingAdapters.setVisible(phoneToggleIcon, timerEnabled);
            BindingAdapters.setGone(phoneToggleBadge, timerEnabled);

        }

        if ((dirty & 794624L) != 0) {

            BindingAdapters.setVisible(wooToggleIcon, hasError);
            BindingAdapters.setGone(wooToggleBadge, hasError);

        }

        if ((dirty & 786448L) != 0) {

            BindingAdapters.setVisible(startButtonIcon, startActive);
            BindingAdapters.setGone(startButtonBadge, startActive);

        }

        // The image and the tint of sessionIcon are guarded by different bits, so a tint change
        // does not set the image resource again, and the other way round.
        if ((dirty & 790528L) != 0) {

            BindingAdapters.setImageResource(sessionIcon, titleIcon);

        }

        if ((dirty & 786433L) != 0) {

            BindingAdapters.setTint(sessionIcon, sessionIconTint);

        }

        // placeholderFrame gets the opposite flag to titleText and saveButton, all taken from
        // typeTitleLive.
        if ((dirty & 786464L) != 0) {

            BindingAdapters.setVisible(placeholderFrame, noReadyText);
            BindingAdapters.setText(titleText, readyText);
            BindingAdapters.setVisible(titleText, hasReadyText);
            BindingAdapters.setVisible(saveButton, hasReadyText);

        }

        if ((dirty & 786436L) != 0) {

            BindingAdapters.setVisible(loadingIndicator, showLoading);
            BindingAdapters.setLoading(inviteButton, showLoading);

        }

        if ((dirty & 786496L) != 0) {

            BindingAdapters.setText(titleText2, connectionText);

        }

        // This mask is bit 19 alone, which only invalidateAll sets, so saveButton is activated
        // once per full rebind; no other line in this class changes its activated state.
        // setActivated exists from API level 11, which is the reason for the SDK check.
        if ((dirty & 524288L) != 0) {

            if (ViewDataBinding.getBuildSdkInt() >= 11) {

                saveButton.setActivated(true);

            }

        }

        if ((dirty & 788480L) != 0) {

            BindingAdapters.setText(descriptionText, sessionTypeText);
            BindingAdapters.setGone(descriptionText, noSessionTypeText);

        }

        if ((dirty & 786560L) != 0) {

            // Boolean.TRUE.equals treats both null and false as not activated.
            inviteButton.setActivated(Boolean.TRUE.equals(modeIsTraining));

        }

        if ((dirty & 786440L) != 0) {

            BindingAdapters.setVisible(playersLayout, stopEnabled);

        }

        if ((dirty & 786688L) != 0) {

            final SwitchCompat compat = autoStartSwitch;

            // setChecked runs only when the state differs, so a pass carrying an unchanged value
            // leaves the switch untouched.
            if (compat.isChecked() != autoStart) {

                compat.setChecked(autoStart);

            }

        }

        if ((dirty & 851968L) != 0) {

            BindingAdapters.setVisible(startButton, signalVisible);

        }

        if ((dirty & 786944L) != 0) {

            BindingAdapters.setVisible(loadingProgress, showBattery);

        }

        if ((dirty & 787456L) != 0) {

            BindingAdapters.setVisible(cancelButton, recording);

        }

        return;

    }

    /**
     * Returns true while any bit is set, including the full-rebind bit the constructor leaves
     * until the first executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return this.dirtyFlags != 0;
        }

    }

    /**
     * Assigns rather than ORs, dropping earlier bits, because bit 19 alone selects every read and
     * write in executeBindings as well as the saveButton step that only it triggers.
     */
    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 524288;
        }
        requestRebind();
        return;

    }

    /**
     * Receives changes from the LiveData registered in executeBindings. Local ids 0 to 17 set bit
     * 1 << localFieldId, but only when fieldId is 0. Any other fieldId, or an id outside 0 to 17,
     * returns false and sets nothing. A true result makes the base class schedule a rebind.
     * Example: localFieldId 12 sets 0x1000, which the 790528 mask picks up to reload the
     * sessionIcon image.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {

        boolean changed = true;
        switch (localFieldId)
        {
            case 0:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 7:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 8:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 9:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 10:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 11:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 12:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 13:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 14:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x4000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 15:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x8000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 16:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 17:
                {
                    final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                return false;
        }

    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, leaving state unchanged. A
     * model of another type fails the cast. Bit 18 (262144) makes every read in executeBindings
     * run again with the new model; a null model is stored as it is, and every source then reads
     * as null. The flag is set before the rebind is requested so that the pass sees it.
     */
    @Override
    public final boolean setVariable(int variableId, final Object model) {
        if (BR.viewModel != variableId) {
            return false;
        }

        this.viewModel = (ConfigureSessionViewModel) model;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        this.notifyPropertyChanged(45);
        requestRebind();
        return true;

    }

}
