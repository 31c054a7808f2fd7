/*
 * Handles clicks on the options screen. One listener class serves many views, and the kind passed
 * to the constructor picks the action that onClick runs. Most kinds open another screen from the
 * options activity. The others show a logout confirmation, open a legal page in a custom tab,
 * share the app as plain text, return to the main screen, or start a purchase restore through the
 * view model's billing repository. The listener keeps only the kind and the activity, so each
 * click on a given view does the same thing.
 */
package app.options;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.repository.billing.BillingRepository;
import com.zalbevio.woo.feature.coupons.CouponsActivity;
import com.zalbevio.woo.feature.editprofile.EditProfileActivity;
import com.zalbevio.woo.feature.hashtags.mine.MineHashtagsActivity;
import com.zalbevio.woo.feature.main.MainActivity;
import com.zalbevio.woo.feature.options.OptionsActivity;
import com.zalbevio.woo.feature.options.OptionsViewModel;
import com.zalbevio.woo.feature.options.units.UnitsActivity;
import com.zalbevio.woo.feature.selectuser.SelectUserActivity;
import com.zalbevio.woo.feature.woomessages.WooMessagesActivity;

import app.binding.OptionsBinding;
import app.configuresession.callbacks.SheetOptionsProvider;
import app.model2.BlockingMessage;
import app.model2.SpotMessage;
import app.model2.TextResource;
import app.selectuser.UserListType;
import app.sheet.BaseSheetItem;
import flow.transform.LegacyDatabaseModule;

import app.adapters.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;
import app.base.MessageDialogs;

public final class OptionsClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 12 each have their own case, and any other value
     * falls through to the default, which opens the following list.
     */
    public final int kind;
    public final OptionsActivity activity;

    public OptionsClickListener(OptionsActivity optionsActivity, int i) {
        this.kind = i;
        this.activity = optionsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.kind;
        OptionsActivity activity = this.activity;
        switch (i) {
            case 0:
                Intent intent = new Intent(activity, BindingAdapters.toJavaClass(Reflection.getOrCreateKotlinClass(CouponsActivity.class)));
                activity.startActivity(intent);
                return;
            case 1:
                // Nothing is logged out here. The dialog offers a cancel item that only dismisses
                // it and a confirm item whose LogoutAction gets the activity, so logout can only
                // follow the user's confirmation.
                MessageDialogs.show(activity, new BlockingMessage(null, new TextResource(R.string.settings_logout_description), true, new BaseSheetItem(R.string.general_cancel, SheetOptionsProvider.dismiss), new BaseSheetItem(R.string.settings_logout_yes, new LogoutAction(activity)), 1));
                return;
            case 2:
                activity.startActivity(new Intent(activity, WooMessagesActivity.class));
                return;
            case 3:
                // Cases 3 and 4 differ only in the page they open. The toolbar takes the card
                // background color from the app's resources.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(activity, R.color.background_card));
                builder.build().launchUrl(activity, Uri.parse("http://company.example/legal/terms-conditions/"));
                return;
            case 4:
                CustomTabsIntent.Builder builder2 = new CustomTabsIntent.Builder();
                builder2.setToolbarColor(ContextCompat.getColor(activity, R.color.background_card));
                builder2.build().launchUrl(activity, Uri.parse("http://company.example/legal/privacy-policy/"));
                return;
            case 5:
                String string = activity.getString(R.string.settings_share_app_title);
                // The description resource has two format arguments, filled here with the app's
                // two store pages.
                String string2 = activity.getString(R.string.settings_share_app_description_x_x, "https://play.google.com/store/apps/details?id=com.example.app", "https://itunes.apple.com/us/app/example-app/idAPP_STORE_ID?mt=8");
                SpotMessage message = null;
                // Any exception from building or starting the share chooser is caught and printed.
                // It then becomes a message shown to the user, so a failed share does not crash
                // the click.
                try {
                    Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.SEND");
                    intent2.putExtra("android.intent.extra.SUBJECT", string);
                    intent2.putExtra("android.intent.extra.TEXT", string2);
                    intent2.setType("text/plain");
                    activity.startActivity(Intent.createChooser(intent2, activity.getString(R.string.navigation_share_title)));
                } catch (Exception e) {
                    e.printStackTrace();
                    message = new SpotMessage(R.string.navigation_share_failed);
                }
                // message is still null when the try block finished normally, so the failure
                // notice appears on the root view only after an exception.
                if (message != null) {
                    View view = ((OptionsBinding) activity.getBinding()).root;
                    message.show(view);
                    return;
                }
                return;
            case 6:
                // Cases 6 and 12 and the default all open the same user selection screen. They
                // differ only in the list type given to the argument builder: SEARCH_FRIENDS,
                // FOLLOWERS or FOLLOWING.
                Intent putExtras = new Intent(activity, SelectUserActivity.class).putExtras(LegacyDatabaseModule.buildArgs(UserListType.SEARCH_FRIENDS, null));
                activity.startActivity(putExtras);
                return;
            case 7:
                activity.startActivity(new Intent(activity, MineHashtagsActivity.class));
                return;
            case 8:
                activity.startActivity(new Intent(activity, UnitsActivity.class));
                return;
            case 9:
                Intent intent3 = new Intent(activity, MainActivity.class);
                // The "open_woo" extra is read by the main screen. Finishing the options activity
                // right after starting it keeps the options screen from staying behind it.
                intent3.putExtra("open_woo", true);
                intent3.addFlags(537001984);
                activity.startActivity(intent3);
                activity.finish();
                return;
            case 10:
                OptionsViewModel optionsViewModel = (OptionsViewModel) activity.getViewModel();
                // A TRUE billing state means a restore is already running. A second click is then
                // logged and ignored instead of starting another query.
                if (Intrinsics.areEqual(optionsViewModel.billingState.getValue(), Boolean.TRUE)) {
                    Timber.Forest.d("Still restoring purchases, ignoring");
                    return;
                }
                BillingRepository billingRepository = optionsViewModel.getBillingRepository();
                // Marks the repository as not initialized and sets its restoring flag to TRUE
                // before asking it to query purchases again with true.
                billingRepository.initialized = false;
                billingRepository.restoringFlag.setValue(Boolean.TRUE);
                billingRepository.queryPurchases(true);
                return;
            case 11:
                activity.startActivity(new Intent(activity, EditProfileActivity.class));
                return;
            case 12:
                Intent putExtras2 = new Intent(activity, SelectUserActivity.class).putExtras(LegacyDatabaseModule.buildArgs(UserListType.FOLLOWERS, null));
                activity.startActivity(putExtras2);
                return;
            default:
                Intent putExtras3 = new Intent(activity, SelectUserActivity.class).putExtras(LegacyDatabaseModule.buildArgs(UserListType.FOLLOWING, null));
                activity.startActivity(putExtras3);
                return;
        }
    }
}
