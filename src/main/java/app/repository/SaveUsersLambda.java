/*
 * Stores the followed users from a list as UserDetailsSmall rows through UserStatements, and can
 * empty those rows first. When deleteFirst is set, the shared delete-all statement runs in its own
 * transaction. Then the list is filtered to users whose following flag is TRUE, each user with a
 * non-null id is reduced to a UserDetailsSmall, and all of them are inserted in a second
 * transaction. Each database step gets its own Sentry child span when a parent span is active. The
 * two transactions commit separately, so a failing insert leaves an earlier delete in place.
 */
package app.repository;

import app.data.dao.UserStatements;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import androidx.room.SharedSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import app.model2.UserDetails;
import app.model2.UserDetailsSmall;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class SaveUsersLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $deleteFirst;
    public final UserRepository this$0;
    public final List<UserDetails> users;

    public SaveUsersLambda(boolean deleteFirst, UserRepository userRepository, List<UserDetails> list, Continuation continuation) {
        super(2, continuation);
        this.$deleteFirst = deleteFirst;
        this.this$0 = userRepository;
        this.users = list;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveUsersLambda(this.$deleteFirst, this.this$0, this.users, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SaveUsersLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This stays null unless a list is given, even when the delete below has already run.
        Object result = null;
        if (this.$deleteFirst) {
            UserStatements userStatements = this.this$0.storage;
            userStatements.getClass();
            ISpan parentSpan = Sentry.getSpan();
            ISpan span;
            if (parentSpan != null) {
                span = parentSpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.UserDetailsSmallDao");
            } else {
                span = null;
            }
            // Room throws here if this runs inside a suspending transaction.
            userStatements.database.assertNotSuspendingTransaction();
            SharedSQLiteStatement deleteAll = userStatements.deleteAll;
            // The shared statement is released in the outer finally, so it returns for reuse even
            // if the delete throws.
            SupportSQLiteStatement statement = deleteAll.acquire();
            try {
                userStatements.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // If executeUpdateDelete throws, this is skipped and endTransaction rolls the
                    // delete back, leaving the span status unset.
                    userStatements.database.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                } finally {
                    userStatements.database.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            } finally {
                deleteAll.release(statement);
            }
        }
        List list = this.users;
        // A null list skips filtering and inserting entirely. An empty list still opens an insert
        // transaction with nothing to write.
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : list) {
                // Comparing with Boolean.TRUE treats a null flag as not followed. For example,
                // flags [true, null, false] keep only the first user.
                if (Intrinsics.areEqual(((UserDetails) obj2).getFollowingFlag(), Boolean.TRUE)) {
                    arrayList.add(obj2);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : arrayList) {
                UserDetails userDetails = (UserDetails) obj3;
                Intrinsics.checkNotNullParameter(userDetails, "user");
                String userId = userDetails.getUserId();
                // A user without an id yields null and is dropped by the check below. The row
                // keeps only the id, picture url, first and last name and the following flag.
                UserDetailsSmall userDetailsSmall = userId != null ? new UserDetailsSmall(userId, userDetails.getUserPictureUrl(), userDetails.getFirstName(), userDetails.getLastName(), userDetails.getFollowingFlag()) : null;
                if (userDetailsSmall != null) {
                    arrayList2.add(userDetailsSmall);
                }
            }
            UserStatements userStatements2 = this.this$0.storage;
            userStatements2.getClass();
            ISpan parentSpan2 = Sentry.getSpan();
            ISpan span2 = null;
            if (parentSpan2 != null) {
                span2 = parentSpan2.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.UserDetailsSmallDao");
            }
            // Room throws here if this runs inside a suspending transaction.
            userStatements2.database.assertNotSuspendingTransaction();
            userStatements2.database.beginTransaction();
            try {
                // All rows are inserted in one transaction, so they commit together or roll back
                // together.
                userStatements2.insert.insertAll(arrayList2);
                userStatements2.database.setTransactionSuccessful();
                if (span2 != null) {
                    span2.setStatus(SpanStatus.OK);
                }
            } finally {
                // The span is finished after endTransaction, so its duration covers the commit.
                userStatements2.database.endTransaction();
                if (span2 != null) {
                    span2.finish();
                }
            }
            result = Unit.INSTANCE;
        }
        // Null when there was no user list to save
        return result;
    }
}
