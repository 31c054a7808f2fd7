/*
 * Abstract data-binding base for a session-setup screen: it stores the views handed to its
 * constructor, among them a toolbar, switches, action buttons, layouts and a progress bar, plus a
 * ConfigureSessionViewModel that callers assign directly. A subclass supplies the mapping and
 * binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.configuresession.ConfigureSessionViewModel;

public abstract class ConfigureSessionBinding extends ViewDataBinding {
	/**
	 * Arguments are matched by position only, and their order differs from the field declarations
	 * below (closeButton before backButton, switches spread through the list), so a caller must
	 * follow this parameter list exactly.
	 */
	public ConfigureSessionBinding(Object bindingComponent, View root, ImageView closeButton, ImageView backButton, LinearLayout settingsLayout, SwitchCompat privateSwitch, TextView titleText, MaterialButton saveButton, ImageView infoIcon, ImageView helpIcon, TextView descriptionText, MaterialButton inviteButton, ToolbarView toolbar, LinearLayout playersLayout, SwitchCompat autoStartSwitch, MaterialButton startButton, LinearLayout progressLayout, ProgressBar loadingProgress, MaterialButton cancelButton, SwitchCompat notifySwitch) {
		// 18 is the number of observable fields ViewDataBinding sizes its listener slots for;
		// subclasses register within that range.
		super(bindingComponent, root, 18);
		this.closeButton = closeButton;
		this.backButton = backButton;
		this.settingsLayout = settingsLayout;
		this.privateSwitch = privateSwitch;
		this.titleText = titleText;
		this.saveButton = saveButton;
		this.infoIcon = infoIcon;
		this.helpIcon = helpIcon;
		this.descriptionText = descriptionText;
		this.inviteButton = inviteButton;
		this.toolbar = toolbar;
		this.playersLayout = playersLayout;
		this.autoStartSwitch = autoStartSwitch;
		this.startButton = startButton;
		this.progressLayout = progressLayout;
		this.loadingProgress = loadingProgress;
		this.cancelButton = cancelButton;
		this.notifySwitch = notifySwitch;
	}

	public final ImageView backButton;

	public final ImageView closeButton;

	public final ImageView helpIcon;

	public final ImageView infoIcon;

	public final LinearLayout playersLayout;

	public final LinearLayout progressLayout;

	public final LinearLayout settingsLayout;

	public final MaterialButton cancelButton;

	public final MaterialButton inviteButton;

	public final MaterialButton saveButton;

	public final MaterialButton startButton;

	public final ProgressBar loadingProgress;

	public final SwitchCompat autoStartSwitch;

	public final SwitchCompat notifySwitch;

	public final SwitchCompat privateSwitch;

	public final TextView descriptionText;

	public final TextView titleText;

	public final ToolbarView toolbar;

	/**
	 * Not final and without a setter here, so assigning it does not request a rebind by itself.
	 */
	public ConfigureSessionViewModel viewModel;
}
