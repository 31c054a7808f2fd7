/*
 * A function object for the profile screen's pager and options sheet, where the action code picks
 * the job. invoke with 0 builds a ProfilePagerAdapter on the fragment's child fragment manager and
 * lifecycle. Codes 1 to 3 go through runAction, and any other code builds a ProfileOptionsSheet.
 * Code 3 shows a block confirmation whose confirm item is a new action 1. Code 1 sets the sheet
 * loading and launches blocking in the fragment's lifecycle scope, and code 2 does the same for
 * muting.
 */
package app.profile3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.configuresession.callbacks.SheetOptionsProvider;
import app.core.Checks;
import app.dialogs.ProfileOptionsSheet;
import app.model2.BlockingMessage;
import app.model2.TextResource;
import app.sheet.BaseSheetItem;
import app.ui.holder.FunctionClickListener;

import com.zalbevio.woo.R;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import scopes.LifecycleScopes;

import views.ViewUtils;
import app.base.MessageDialogs;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFragmentAction extends Lambda implements Function0 {
    public final int action;
    public final ProfileFragment fragment;

    public ProfileFragmentAction(ProfileFragment fragment, int action) {
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Reached only through invoke with codes 1 to 3, so its default branch handles code 3.
     */
    public final void runAction() {
        switch(this.action) {
            case 1: {
                int unused = ProfileFragment.defaultTab;
                // Marks the options sheet as loading before the block request starts.
                ProfileOptionsSheet.updateLoading$default(this.fragment.getDialogHelper(), true, false, true, 2);
                ProfileFragment profileFragment = this.fragment;
                // The lifecycle scope ties the request to the fragment, so it is cancelled when
                // the fragment is destroyed.
                Checks.launch(LifecycleScopes.getLifecycleScope(profileFragment), null, null, new BlockUserSuspendLambda(profileFragment, null), 3);
                return;
            }
            case 2: {
                int unused = ProfileFragment.defaultTab;
                ProfileOptionsSheet.updateLoading$default(this.fragment.getDialogHelper(), true, true, false, 4);
                ProfileFragment profileFragment = this.fragment;
                // Same pattern as the block branch, with different loading arguments and the mute
                // request.
                Checks.launch(LifecycleScopes.getLifecycleScope(profileFragment), null, null, new MuteUserSuspendLambda(profileFragment, null), 3);
                return;
            }
            default: {
                int unused = ProfileFragment.defaultTab;
                ProfileFragment profileFragment = this.fragment;
                profileFragment.getClass();
                // Cancel uses the shared cancel action; the block item wraps a new action 1, so
                // confirming runs the block path above.
                BlockingMessage blockingMessage = new BlockingMessage(new TextResource(R.string.profile_block_title), new TextResource(R.string.profile_block_description), true, new BaseSheetItem(R.string.general_cancel, SheetOptionsProvider.cancelAction), new BaseSheetItem(R.string.general_block, new ProfileFragmentAction(profileFragment, 1)));
                MessageDialogs.show(profileFragment, blockingMessage);
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.action) {
            case 0: {
                FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                Lifecycle lifecycle = this.fragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                // Uses the child fragment manager and this fragment's lifecycle, so the pages
                // belong to this fragment.
                return new ProfilePagerAdapter(fragmentManager, lifecycle);
            }
            case 1: {
                this.runAction();
                return unit;
            }
            case 2: {
                this.runAction();
                return unit;
            }
            case 3: {
                this.runAction();
                return unit;
            }
            default: {
                // requireContext throws when the fragment is detached, so this branch must only
                // run while the fragment is attached.
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                ProfileOptionsSheet dialogHelper = new ProfileOptionsSheet(context, layoutInflater);
                // The secondary button runs action 2, which mutes.
                dialogHelper.binding.secondaryButton.getRoot().setOnClickListener(new FunctionClickListener(8, new ProfileFragmentAction(this.fragment, 2)));
                View secondaryRoot = dialogHelper.binding.secondaryButton.getRoot();
                Intrinsics.checkNotNullExpressionValue(secondaryRoot, "getRoot(...)");
                ViewUtils.setVisible(secondaryRoot, true);
                // The primary button runs action 3, which shows the block confirmation.
                dialogHelper.binding.primaryButton.getRoot().setOnClickListener(new FunctionClickListener(9, new ProfileFragmentAction(this.fragment, 3)));
                View primaryRoot = dialogHelper.binding.primaryButton.getRoot();
                Intrinsics.checkNotNullExpressionValue(primaryRoot, "getRoot(...)");
                ViewUtils.setVisible(primaryRoot, true);
                // Both buttons were made visible above, and the built sheet is returned to the
                // caller.
                return dialogHelper;
            }
        }
    }
}
