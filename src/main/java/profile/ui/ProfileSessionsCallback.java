/*
 * One-argument callback acting on a ProfileSessionsFragment, with behavior chosen by caseIndex.
 * Case 0 takes a User, stores it as the view model's filter and launches a session refresh. Case 1
 * takes the session list and puts it into the fragment's FeedAdapter together with the profile's
 * user id. Any other index takes a loading flag and drives the refresh spinner and the empty view.
 * Each case returns Unit.
 */
package profile.ui;

import android.widget.LinearLayout;

import app.binding.RefreshableListBinding;
import kotlin.jvm.functions.Function1;
import com.zalbevio.woo.feature.profile.ProfileViewModel;
import com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel;
import app.core.Checks;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.model2.User;
import feed.FeedAdapter;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ProfileSessionsCallback extends Lambda implements Function1 {
    public final int caseIndex;
    public final ProfileSessionsFragment owner;

    public ProfileSessionsCallback(ProfileSessionsFragment profileSessionsFragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = profileSessionsFragment;
    }

    @Override // kotlin.jvm.internal.Lambda, kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                User user = (User) obj;
                ProfileSessionsViewModel profileSessionsViewModel = (ProfileSessionsViewModel) this.owner.getViewModel();
                profileSessionsViewModel.filter = user;
                // The refresh runs as a coroutine in viewModelScope, so this callback returns
                // before it finishes and the work is cancelled along with the view model.
                Checks.launch(ViewModelKt.getViewModelScope(profileSessionsViewModel), null, null, new RefreshSessionsCoroutine(profileSessionsViewModel, null), 3);
                return unit;
            case 1:
                List list = (List) obj;
                int listRequestCode = ProfileSessionsFragment.NO_REQUEST_CODE;
                LinearLayout linearLayout = ((RefreshableListBinding) this.owner.getBinding()).emptyLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "emptyLayout");
                // The empty view shows for both a null and an empty list, and is GONE otherwise.
                ViewUtils.setVisibleOrGone(linearLayout, list == null || list.isEmpty());
                String userId = ((ProfileViewModel) this.owner.viewModelDelegate.getValue()).getUserId();
                FeedAdapter feedAdapter = this.owner.sessionAdapter;
                // Clears and refills the adapter's own list, so a null list leaves the feed empty.
                // notifyDataSetChanged then rebinds every row with the new user id.
                feedAdapter.items.clear();
                ArrayList arrayList = feedAdapter.items;
                Collection list2 = list;
                if (list == null) {
                    list2 = CollectionsKt.emptyList();
                }
                arrayList.addAll(list2);
                feedAdapter.currentUserId = userId;
                feedAdapter.notifyDataSetChanged();
                return unit;
            default:
                int loadingRequestCode = ProfileSessionsFragment.NO_REQUEST_CODE;
                // Only Boolean.TRUE counts as loading. Null and false both mean not loading.
                boolean loading = Intrinsics.areEqual((Boolean) obj, Boolean.TRUE);
                // While loading, the empty view is made invisible. When loading stops, it is left
                // as it was, and case 1 sets it from the list.
                if (loading) {
                    LinearLayout linearLayout2 = ((RefreshableListBinding) this.owner.getBinding()).emptyLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "emptyLayout");
                    ViewUtils.setInvisible(linearLayout2, loading);
                }
                ((RefreshableListBinding) this.owner.getBinding()).refreshLayout.setRefreshing(loading);
                return unit;
        }
    }
}
