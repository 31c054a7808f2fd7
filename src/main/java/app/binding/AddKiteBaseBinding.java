package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.quiver.add.AddKiteViewModel;

public abstract class AddKiteBaseBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final EditText nameInput;

  public final LinearLayout nameLayout;

  public final SingleItemBinding nameField;

  public final AppCompatImageView clearButton;

  public final EditText emailInput;

  public final LinearLayout emailLayout;

  public final SingleItemBinding emailField;

  public final MaterialButton submitButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView hintView;

  public final EditText noteInput;

  public final LinearLayout noteLayout;

  public final TextView counterView;

  public final EditText tagInput;

  public final LinearLayout tagLayout;

  public AddKiteViewModel viewModel;

  public AddKiteBaseBinding(Object _bindingComponent, View _root, AppCompatImageView backButton,
      EditText nameInput, LinearLayout nameLayout, SingleItemBinding nameField, AppCompatImageView clearButton,
      EditText emailInput, LinearLayout emailLayout, SingleItemBinding emailField, MaterialButton submitButton,
      TextView titleView, TextView subtitleView, TextView hintView, EditText noteInput, LinearLayout noteLayout,
      TextView counterView, EditText tagInput, LinearLayout tagLayout) {
    super((_bindingComponent), (_root), 9);
    this.backButton = backButton;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.nameField = nameField;
    this.clearButton = clearButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.emailField = emailField;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.noteInput = noteInput;
    this.noteLayout = noteLayout;
    this.counterView = counterView;
    this.tagInput = tagInput;
    this.tagLayout = tagLayout;
  }
}
