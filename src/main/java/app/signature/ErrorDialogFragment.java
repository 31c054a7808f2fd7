/*
 * Dialog fragment that shows the dialog placed in the dialog field, or else a lazily built empty
 * AlertDialog, and forwards cancel events to an optional listener.
 */
package app.signature;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import util.Preconditions;

public class ErrorDialogFragment extends DialogFragment
{
	public Dialog dialog;
	public DialogInterface.OnCancelListener cancelListener;
	public AlertDialog alertDialog;
	
	@Override
	public final Dialog H() {
		Dialog result = this.dialog;
		// Without a supplied dialog, L is cleared and a blank AlertDialog is built once from the
		// fragment's context, which is checked non-null first, then reused on later calls.
		if (result == null) {
			this.L = false;
			if(alertDialog == null)
			{
				Context context = this.getContext();
				Preconditions.checkNotNull(context);
				alertDialog = new AlertDialog.Builder(context).create();
			}
			result = alertDialog;
		}
		return result;
	}
	
	@Override
	public final void show(final FragmentManager fragmentManager, final String s) {
		super.show(fragmentManager, s);
	}
	
	@Override
	public final void onCancel(DialogInterface dialogInterface)
	{
		if(this.cancelListener != null)
		{
			this.cancelListener.onCancel(dialogInterface);
		}
	}
}
