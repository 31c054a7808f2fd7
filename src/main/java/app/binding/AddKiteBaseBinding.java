/*
 * Holds the views of an add-kite form, each stored once as a final field by the constructor. It
 * then exposes those same view objects a second time under brand, model, size and year names, so
 * code written against either naming reaches the same widgets. Nothing is inflated or bound here:
 * the caller supplies the views, and the superclass is told to track nine observable local fields.
 * The view model fields start null and are filled from outside.
 */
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

  /**
   * Not set by the constructor; this and mModel stay null until assigned, and assigning one leaves
   * the other unchanged.
   */
  public AddKiteViewModel viewModel;

  // The same views under the names the form's binding and the add-kite screen use.
  public AddKiteViewModel mModel;

  public final LinearLayout brandLayout;

  public final SingleItemBinding brandProperty;

  public final LinearLayout modelLayout;

  public final SingleItemBinding modelProperty;

  public final MaterialButton editBtn;

  public final TextView selectBrandText;

  public final TextView selectModelText;

  public final TextView sizeText;

  public final LinearLayout sizeLayout;

  public final TextView yearText;

  public final LinearLayout yearLayout;

  public final TextView brandField;

  public final NewPropertyLayout brandNewLayout;

  public final EditText brandInput;

  public final EditText brandCustomInput;

  public final View deleteBrand;

  public final TextView modelField;

  public final NewPropertyLayout modelNewLayout;

  public final EditText modelInput;

  public final EditText modelCustomInput;

  public final View deleteModel;

  public final TextView sizeLabel;

  public final EditText sizeInput;

  public final TextView yearLabel;

  public final EditText yearInput;

  public final MaterialButton saveButton;

  /** The row for typing a brand or model that isn't listed, with the button that clears it. */
  public static final class NewPropertyLayout {
    /**
     * The row's only state is the view reference passed in, so hiding it or listening on it acts
     * on that same form view.
     */
    public final View clearButton;

    public NewPropertyLayout(View clearButton) {
      this.clearButton = clearButton;
    }
  }

  public AddKiteBaseBinding(Object _bindingComponent, View _root, AppCompatImageView backButton,
      EditText nameInput, LinearLayout nameLayout, SingleItemBinding nameField, AppCompatImageView clearButton,
      EditText emailInput, LinearLayout emailLayout, SingleItemBinding emailField, MaterialButton submitButton,
      TextView titleView, TextView subtitleView, TextView hintView, EditText noteInput, LinearLayout noteLayout,
      TextView counterView, EditText tagInput, LinearLayout tagLayout) {
    // Nine is the count of observable local fields the superclass keeps listener slots for.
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
    // From here on each alias is a view already stored above, so brandLayout and nameLayout are
    // one object and any change to that view's state shows through both names.
    this.brandLayout = nameLayout;
    this.brandProperty = nameField;
    this.modelLayout = emailLayout;
    this.modelProperty = emailField;
    this.editBtn = submitButton;
    this.selectBrandText = titleView;
    this.selectModelText = subtitleView;
    this.sizeText = hintView;
    this.sizeLayout = noteLayout;
    this.yearText = counterView;
    this.yearLayout = tagLayout;
    this.brandField = titleView;
    // brandNewLayout wraps backButton and modelNewLayout wraps clearButton, so each row's clear
    // view is one of the two image views.
    this.brandNewLayout = new NewPropertyLayout(backButton);
    this.brandInput = nameInput;
    // brandInput and brandCustomInput are both nameInput, just as modelInput and modelCustomInput
    // are both emailInput below.
    this.brandCustomInput = nameInput;
    // The delete views are the roots of the included row bindings; a null included binding leaves
    // the matching delete view null instead of throwing.
    this.deleteBrand = nameField != null ? nameField.getRoot() : null;
    this.modelField = subtitleView;
    this.modelNewLayout = new NewPropertyLayout(clearButton);
    this.modelInput = emailInput;
    this.modelCustomInput = emailInput;
    this.deleteModel = emailField != null ? emailField.getRoot() : null;
    this.sizeLabel = hintView;
    this.sizeInput = noteInput;
    this.yearLabel = counterView;
    this.yearInput = tagInput;
    // editBtn and saveButton both hold submitButton.
    this.saveButton = submitButton;
  }
}
