/*
 * Handles taps on a user row and on its follow-status view. A row tap (type 0) goes to the
 * FollowListener of the host fragment's parent, or of the activity when there is no parent. A
 * follow tap edits a copy of the view model's users list, swapping in the tapped user with the
 * following flag flipped. It then launches FollowToggleCoroutine in the view-model scope with that
 * copy, the old flag, the id and the unedited list.
 */
package app.selectuser.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import app.core.Checks;

import app.model2.FollowModel;
import app.model2.UserDetails;
import app.model2.UserDetailsSmall;

import app.selectuser.FollowToggleCoroutine;

import com.zalbevio.woo.feature.selectuser.SelectUserViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FollowClickListener implements View.OnClickListener {

    // 0: click on the whole item, 1: click on the follow button
    public final int type;

    /**
     * Must be a SelectUserFragment at click time, since both branches cast it.
     */
    public final SelectUserListener fragment;
    public final FollowModel user;

    public FollowClickListener(SelectUserListener fragment, FollowModel user, int type) {
        this.type = type;
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        FollowListener followListener = null;
        FollowModel user = this.user;
        SelectUserListener fragment = this.fragment;

        switch (this.type) {
            case 0:
                if (fragment != null) {
                    // Pass the item to the parent fragment, or to the activity when there is none
                    Fragment hostFragment = (SelectUserFragment) fragment;
                    // If the chosen parent or activity isn't a FollowListener, the tap is dropped
                    // without notice.
                    if (hostFragment.getParentFragment() == null) {
                        FragmentActivity activity = hostFragment.getActivity();
                        if (activity instanceof FollowListener) {
                            followListener = (FollowListener) activity;
                        }
                        if (followListener != null) {
                            followListener.onFollowToggle(user);
                        }
                    } else {
                        Fragment parentFragment = hostFragment.getParentFragment();
                        if (parentFragment instanceof FollowListener) {
                            followListener = (FollowListener) parentFragment;
                        }
                        if (followListener != null) {
                            followListener.onFollowToggle(user);
                        }
                    }
                }
                return;
            default:
                if (fragment != null) {
                    SelectUserViewModel selectUserViewModel = (SelectUserViewModel)
                            ((SelectUserFragment) fragment).getViewModel();
                    String id = user != null ? user.getId() : null;
                    Boolean followStatus = user != null ? user.getFollowing() : null;
                    int index = 0;
                    // Without both an id and a following value there is nothing to toggle, so the
                    // tap only logs a warning.
                    if (followStatus != null && id != null) {
                        // A following value of false counts as not following.
                        boolean isFollowing = Intrinsics.areEqual(user.getFollowing(), Boolean.TRUE);
                        List value = (List) selectUserViewModel.users.getValue();
                        // A null list is read as empty, so the search below finds nothing and
                        // index ends at -1.
                        List list = value == null ? CollectionsKt.emptyList() : value;
                        ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList(list);
                        Iterator it = mutableList.iterator();
                        // Linear search by id for the first match: a user with the tapped id in
                        // the third slot gives 2, and no match gives -1.
                        while (true) {
                            if (!it.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((FollowModel) it.next()).getId(), id)) {
                                break;
                            }
                            index++;
                        }
                        // If the user isn't in the list, the copy stays as it was, but the
                        // coroutine below is still launched.
                        if (index != -1) {
                            Object followModel;
                            if (user instanceof UserDetails) {
                                // copy with only the following flag replaced
                                followModel = FollowModels.withFollowing((UserDetails) user,
                                        !isFollowing);
                            } else {
                                // Only UserDetails and UserDetailsSmall can be rebuilt; any other
                                // model found in the list throws.
                                if (!(user instanceof UserDetailsSmall)) {
                                    throw new IllegalStateException("Unsupported item");
                                }
                                UserDetailsSmall small = (UserDetailsSmall) user;
                                // Example: a user shown as following (true) is stored back with
                                // false.
                                Boolean following = !isFollowing;
                                followModel = new UserDetailsSmall(small.id, small.avatar, small.firstName,
                                        small.lastName, following);
                            }
                            mutableList.set(index, followModel);
                        }

                        // list is the untouched list read before the edit, passed next to the
                        // edited copy.
                        Checks.launch(ViewModelKt.getViewModelScope(selectUserViewModel), null, null,
                                new FollowToggleCoroutine(selectUserViewModel, mutableList, isFollowing, id, list, null), 3);
                        return;
                    }
                    Timber.Forest.w("Attempt to (un)follow without user follow data, ignoring.");
                }
                return;
        }
    }
}
