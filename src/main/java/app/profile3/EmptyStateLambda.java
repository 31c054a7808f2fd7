/*
 * Runs one of seven view-updating coroutine bodies, numbered 0 to 6 by variant, each tied to a
 * different owner screen. Callers use the three-argument invoke. It casts the arguments for the
 * variant, builds a fresh instance with the same owner and variant, puts the non-boolean argument
 * in state and the boolean in isOwn, and runs invokeSuspend once with Unit. invokeSuspend reads
 * those two fields and the owner's binding, then sets texts and visibilities on profile, list and
 * session detail screens. No branch suspends, so each call completes before it returns Unit.
 */
package app.profile3;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.feature.profile.ProfileViewModel;
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity;
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity;

import app.binding.ProfileAchievementsBinding;
import app.binding.ProfileBinding2;
import app.binding.ProfileStatsBindingBase;
import app.binding.RefreshableListBinding;
import app.binding.SelectSpotBaseBinding;
import app.binding.SessionDetailBinding2;
import app.binding.SwipeListBinding;

import app.model2.Achievements;
import app.model2.Session;
import app.model2.User;
import app.profile.achievements.ProfileAchievementsFragment;
import app.profile.achievements.GameTypeSwitchMap;
import app.selectuser.ui.SelectUserFragment;
import app.profile4.ProfileStatsFragment;
import app.profile4.StatsGameTypeMapping;
import profile.ui.ProfileSessionsFragment;
import profile.ui.GameTypeMapping;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import views.ViewUtils;

import java.util.List;
import kotlin.ResultKt;

public final class EmptyStateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the owner cast and the branch in every switch. It is fixed at construction, and each
     * per-call copy gets the same number for variants 0 to 5; variant 6 and any larger value build
     * a variant 6 copy.
     */
    public final int variant;
    /**
     * Holds the boolean argument of the call. In variants 0, 4 and 5 a true value hides the view.
     * In 1, 2 and 3 it picks between own and other wording. In 6 it must be true for the session
     * sections to show.
     */
    public boolean isOwn;
    /**
     * The screen whose binding is updated. It is cast per variant to ProfileFragment,
     * ProfileAchievementsFragment, ProfileSessionsFragment, ProfileStatsFragment,
     * SelectSpotActivity, SelectUserFragment or SessionDetailActivity, so a mismatched owner
     * throws ClassCastException.
     */
    public final Object owner;
    /**
     * Holds the non-boolean argument: a User for variants 0 and 3, Achievements for 1, a List for
     * 2, 4 and 5, and a Session for 6.
     */
    public Object state;

    /**
     * Arity 3 is passed to SuspendLambda. state and isOwn keep their defaults, null and false,
     * until an invoke path fills them on a new copy.
     */
    public EmptyStateLambda(Object obj, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.owner = obj;
    }

    /**
     * Reached only from the generic invoke for variants 0 and 3, which both take (User, Boolean).
     * Variant 0 builds a variant 0 copy; any other value builds variant 3.
     */
    public final Unit invoke(User user, boolean z, Continuation continuation) {
        switch (this.variant) {
            case 0:
                EmptyStateLambda emptyStateLambda = new EmptyStateLambda(this.owner, continuation, 0);
                emptyStateLambda.state = user;
                emptyStateLambda.isOwn = z;
                Unit unit = Unit.INSTANCE;
                // invokeSuspend runs synchronously here. Its return value is dropped and Unit is
                // returned, which matches because no branch suspends.
                emptyStateLambda.invokeSuspend(unit);
                return unit;
            default:
                EmptyStateLambda emptyStateLambda2 = new EmptyStateLambda(this.owner, continuation, 3);
                emptyStateLambda2.state = user;
                emptyStateLambda2.isOwn = z;
                Unit unit2 = Unit.INSTANCE;
                emptyStateLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Argument order differs by variant: (User, Boolean) for 0 and 3, (Boolean, Achievements)
        // for 1, (Boolean, List) for 2 and 5, (List, Boolean) for 4, and (Boolean, Session) for 6.
        // A wrong type throws ClassCastException, and a null Boolean throws NullPointerException
        // on unboxing.
        switch (this.variant) {
            case 0:
                return invoke((User) obj, ((Boolean) obj2).booleanValue(), (Continuation) obj3);
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Achievements achievements = (Achievements) obj2;
                Continuation continuation = (Continuation) obj3;
                // Each call gets its own instance, so the state and isOwn of one emission are
                // never overwritten by the next.
                EmptyStateLambda emptyStateLambda = new EmptyStateLambda((ProfileAchievementsFragment) this.owner, continuation, 1);
                emptyStateLambda.isOwn = booleanValue;
                emptyStateLambda.state = achievements;
                Unit unit = Unit.INSTANCE;
                emptyStateLambda.invokeSuspend(unit);
                return unit;
            case 2:
                return createWithItems(((Boolean) obj).booleanValue(), (List) obj2, (Continuation) obj3);
            case 3:
                return invoke((User) obj, ((Boolean) obj2).booleanValue(), (Continuation) obj3);
            case 4:
                List list = (List) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                Continuation continuation2 = (Continuation) obj3;
                EmptyStateLambda emptyStateLambda2 = new EmptyStateLambda((SelectSpotActivity) this.owner, continuation2, 4);
                emptyStateLambda2.state = list;
                emptyStateLambda2.isOwn = booleanValue2;
                Unit unit2 = Unit.INSTANCE;
                emptyStateLambda2.invokeSuspend(unit2);
                return unit2;
            case 5:
                return createWithItems(((Boolean) obj).booleanValue(), (List) obj2, (Continuation) obj3);
            // Covers variant 6 and any value above it.
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Session session = (Session) obj2;
                Continuation continuation3 = (Continuation) obj3;
                EmptyStateLambda emptyStateLambda3 = new EmptyStateLambda((SessionDetailActivity) this.owner, continuation3, 6);
                emptyStateLambda3.isOwn = booleanValue3;
                emptyStateLambda3.state = session;
                Unit unit3 = Unit.INSTANCE;
                emptyStateLambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    /**
     * Shared by variants 2 and 5, which both take (Boolean, List). Variant 2 targets the sessions
     * fragment, and any other value builds a variant 5 copy owned by SelectUserFragment.
     */
    public final Unit createWithItems(boolean z, List list, Continuation continuation) {
        switch (this.variant) {
            case 2:
                EmptyStateLambda emptyStateLambda = new EmptyStateLambda((ProfileSessionsFragment) this.owner, continuation, 2);
                emptyStateLambda.isOwn = z;
                emptyStateLambda.state = list;
                Unit unit = Unit.INSTANCE;
                emptyStateLambda.invokeSuspend(unit);
                return unit;
            default:
                EmptyStateLambda emptyStateLambda2 = new EmptyStateLambda((SelectUserFragment) this.owner, continuation, 5);
                emptyStateLambda2.isOwn = z;
                emptyStateLambda2.state = list;
                Unit unit2 = Unit.INSTANCE;
                emptyStateLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // string stays null for switch indices other than 1 to 4, so the text views below then
        // receive null text.
        String string = null;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Each branch first rethrows any failure carried in the resume value, then works
                // only on the fields set by invoke.
                ResultKt.throwOnFailure(obj);
                User user = (User) this.state;
                boolean z = this.isOwn;
                ProfileFragment profileFragment = (ProfileFragment) this.owner;
                FrameLayout frameLayout = ((ProfileBinding2) profileFragment.getBinding()).followLayout;
                // The follow layout shows only when a user is present and isOwn is false; a user
                // with isOwn true hides it. The follow button receives the user's following flag,
                // or null when there is no user.
                ViewUtils.setVisible(frameLayout, user != null && !z);
                ((ProfileBinding2) profileFragment.getBinding()).followButton.setFollowing(user != null ? user.getIsFollowing() : null);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean z2 = this.isOwn;
                Achievements achievements = (Achievements) this.state;
                ProfileAchievementsFragment profileAchievementsFragment = (ProfileAchievementsFragment) this.owner;
                // The game type comes from the parent ProfileViewModel's current profileState, not
                // from the Achievements argument. A null profile gives a null game type.
                User user2 = (User) ((ProfileViewModel) profileAchievementsFragment.parentViewModel.get()).profileState.getValue();
                GameType gameType = user2 != null ? user2.getGameType() : null;
                ProfileAchievementsBinding profileAchievementsBinding = (ProfileAchievementsBinding) profileAchievementsFragment.getBinding();
                // A null game type maps to -1, and any index outside 1 to 4 leaves the title null.
                // Indices 2, 3 and 4 use the game-type wording.
                int i = gameType == null ? -1 : GameTypeSwitchMap.$SwitchMap$com$zalbevio$woo$data$model$GameType[gameType.ordinal()];
                if (i != 1) {
                    if (i == 2 || i == 3 || i == 4) {
                        // A null label falls back to the generic text. Otherwise the label
                        // resource is resolved and formatted into the game-type text.
                        if (gameType.getLabel() == null) {
                            string = profileAchievementsFragment.getString(R.string.profile_achievements_empty_generic);
                        } else {
                            string = profileAchievementsFragment.getString(R.string.profile_achievements_empty_game_type, profileAchievementsFragment.getString(gameType.getLabel().intValue()));
                        }
                    }
                    profileAchievementsBinding.titleText.setText(string);
                    ProfileAchievementsBinding profileAchievementsBinding2 = (ProfileAchievementsBinding) profileAchievementsFragment.getBinding();
                    LinearLayout linearLayout = profileAchievementsBinding2.emptyLayout;
                    // The empty layout depends only on achievements being null, whichever title
                    // was chosen.
                    ViewUtils.setVisible(linearLayout, achievements == null);
                    return Unit.INSTANCE;
                }
                // Index 1 ignores the label and picks the own or other wording from isOwn.
                if (z2) {
                    string = profileAchievementsFragment.getString(R.string.profile_achievements_empty_all_own);
                } else {
                    string = profileAchievementsFragment.getString(R.string.profile_achievements_empty_all_other);
                }
                profileAchievementsBinding.titleText.setText(string);
                ProfileAchievementsBinding profileAchievementsBinding22 = (ProfileAchievementsBinding) profileAchievementsFragment.getBinding();
                LinearLayout linearLayout2 = profileAchievementsBinding22.emptyLayout;
                ViewUtils.setVisible(linearLayout2, achievements == null);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean z3 = this.isOwn;
                List list = (List) this.state;
                ProfileSessionsFragment profileSessionsFragment = (ProfileSessionsFragment) this.owner;
                User user3 = (User) ((ProfileViewModel) profileSessionsFragment.parentViewModel.get()).profileState.getValue();
                GameType gameType2 = user3 != null ? user3.getGameType() : null;
                RefreshableListBinding refreshableListBinding = (RefreshableListBinding) profileSessionsFragment.getBinding();
                // Uses the same index scheme as the achievements branch, but through the
                // GameTypeMapping table and the sessions strings.
                int i2 = gameType2 == null ? -1 : GameTypeMapping.$SwitchMap$com$zalbevio$woo$data$model$GameType[gameType2.ordinal()];
                if (i2 != 1) {
                    if (i2 == 2 || i2 == 3 || i2 == 4) {
                        if (gameType2.getLabel() == null) {
                            string = profileSessionsFragment.getString(R.string.profile_sessions_empty_generic);
                        } else {
                            string = profileSessionsFragment.getString(R.string.profile_sessions_empty_game_type, profileSessionsFragment.getString(gameType2.getLabel().intValue()));
                        }
                    }
                    refreshableListBinding.emptyText.setText(string);
                    RefreshableListBinding refreshableListBinding2 = (RefreshableListBinding) profileSessionsFragment.getBinding();
                    LinearLayout linearLayout3 = refreshableListBinding2.emptyLayout;
                    boolean z4 = true;
                    // The empty layout shows for a null or empty list. A list with one session
                    // hides it.
                    if (list != null && !list.isEmpty()) {
                        z4 = false;
                    }
                    ViewUtils.setVisible(linearLayout3, z4);
                    return Unit.INSTANCE;
                }
                if (z3) {
                    string = profileSessionsFragment.getString(R.string.profile_sessions_empty_all_own);
                } else {
                    string = profileSessionsFragment.getString(R.string.profile_sessions_empty_all_other);
                }
                refreshableListBinding.emptyText.setText(string);
                RefreshableListBinding refreshableListBinding22 = (RefreshableListBinding) profileSessionsFragment.getBinding();
                LinearLayout linearLayout32 = refreshableListBinding22.emptyLayout;
                boolean z42 = true;
                if (list != null && !list.isEmpty()) {
                    z42 = false;
                }
                ViewUtils.setVisible(linearLayout32, z42);
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                User user4 = (User) this.state;
                boolean z5 = this.isOwn;
                ProfileStatsFragment profileStatsFragment = (ProfileStatsFragment) this.owner;
                Integer rank = user4 != null ? user4.getOverallRank() : null;
                // A missing user or rank counts as 0, which later makes the empty description
                // visible.
                int overallRank = rank != null ? rank.intValue() : 0;
                ProfileStatsBindingBase profileStatsBindingBase = (ProfileStatsBindingBase) profileStatsFragment.getBinding();
                GameType gameType3 = user4 != null ? user4.getGameType() : null;
                int i3 = gameType3 == null ? -1 : StatsGameTypeMapping.$SwitchMap$com$zalbevio$woo$data$model$GameType[gameType3.ordinal()];
                if (i3 != 1) {
                    if (i3 == 2 || i3 == 3 || i3 == 4) {
                        // user4 is non-null here, because indices 2 to 4 need a non-null game
                        // type, which needs a user.
                        if (user4.getGameType().getLabel() == null) {
                            string = profileStatsFragment.getString(R.string.profile_stats_empty_game_type_generic);
                        } else if (z5) {
                            string = profileStatsFragment.getString(R.string.profile_stats_empty_game_type_own, profileStatsFragment.getString(user4.getGameType().getLabel().intValue()));
                        } else {
                            string = profileStatsFragment.getString(R.string.profile_stats_empty_game_type_other, profileStatsFragment.getString(user4.getGameType().getLabel().intValue()));
                        }
                    }
                    profileStatsBindingBase.emptyDescription.setText(string);
                    ProfileStatsBindingBase profileStatsBindingBase2 = (ProfileStatsBindingBase) profileStatsFragment.getBinding();
                    TextView textView = profileStatsBindingBase2.emptyDescription;
                    // The description that was just set is itself the toggled view. It shows only
                    // at rank 0, so a rank of 5 hides it.
                    ViewUtils.setVisible(textView, overallRank == 0);
                    return Unit.INSTANCE;
                }
                if (z5) {
                    string = profileStatsFragment.getString(R.string.profile_stats_empty_all_own);
                } else {
                    string = profileStatsFragment.getString(R.string.profile_stats_empty_all_other);
                }
                profileStatsBindingBase.emptyDescription.setText(string);
                ProfileStatsBindingBase profileStatsBindingBase22 = (ProfileStatsBindingBase) profileStatsFragment.getBinding();
                TextView textView2 = profileStatsBindingBase22.emptyDescription;
                ViewUtils.setVisible(textView2, overallRank == 0);
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List list2 = (List) this.state;
                boolean z6 = this.isOwn;
                LinearLayout linearLayout4 = ((SelectSpotBaseBinding) ((SelectSpotActivity) this.owner).getBinding()).emptyView;
                // The empty view shows when the spot list is empty and isOwn is false. The list
                // must be non-null, because isEmpty is called on it directly.
                ViewUtils.setVisible(linearLayout4, list2.isEmpty() && !z6);
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean z7 = this.isOwn;
                List list3 = (List) this.state;
                SelectUserFragment selectUserFragment = (SelectUserFragment) this.owner;
                TextView textView3 = ((SwipeListBinding) selectUserFragment.getBinding()).description;
                // Same rule as the spot list: the description shows for an empty, non-null list
                // only when isOwn is false.
                ViewUtils.setVisible(textView3, !z7 && list3.isEmpty());
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean z8 = this.isOwn;
                Session session = (Session) this.state;
                // A session counts as tracked only when it exists and reports isBigAirTracked.
                boolean z9 = session != null && session.isBigAirTracked();
                SessionDetailBinding2 sessionDetailBinding2 = (SessionDetailBinding2) ((SessionDetailActivity) this.owner).getBinding();
                LinearLayout linearLayout5 = sessionDetailBinding2.jumpMapBanner;
                // The jump map banner and the GPS graphs layout share one condition: both show
                // only when isOwn is true and the session is tracked.
                ViewUtils.setVisible(linearLayout5, z8 && z9);
                SessionDetailBinding2 sessionDetailBinding22 = (SessionDetailBinding2) ((SessionDetailActivity) this.owner).getBinding();
                LinearLayout linearLayout6 = sessionDetailBinding22.gpsGraphsLayout;
                ViewUtils.setVisible(linearLayout6, z8 && z9);
                return Unit.INSTANCE;
        }
    }
}
