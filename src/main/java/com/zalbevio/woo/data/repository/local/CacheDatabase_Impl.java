/*
 * Room database implementation covering the users, user_details_small and sessions tables.
 * createOpenHelper wraps a RoomOpenHelper, built from a SchemaOpenHelperDelegate and fixed
 * identity hashes, in the configuration's SQLite helper factory. Three DAO accessors each create
 * their DAO lazily under double-checked locking, then reuse it for the life of this database
 * object. No auto-migrations or type converters are declared.
 */
package com.zalbevio.woo.data.repository.local;

import app.data.dao.SessionDaoImpl;
import app.data.dao.UserDaoImpl;
import app.data.dao.UserStatements;

import android.content.Context;


import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import work.db.migration.SchemaOpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CacheDatabase_Impl extends CacheDatabase {
    /**
     * Volatile so a DAO published inside the synchronized block is seen fully built by threads
     * reading it on the lock-free fast path; each stays null until its accessor first runs.
     */
    public volatile SessionDaoImpl sessionDao;
    public volatile UserDaoImpl userDao;
    public volatile UserStatements userStatements;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no view-to-table links; writes to the
        // listed tables notify observers of those tables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "users", "user_details_small", "sessions");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new SchemaOpenHelperDelegate(this, 2, 1), "ae7d6be3e2e7c51149d9db77c0e49901", "aa5744b0e382171c4bb4cc57c832d97a");
        Context context = databaseConfiguration.context;
        // Fails fast with a null-parameter exception if the configuration carries no context.
        Intrinsics.checkNotNullParameter(context, "context");
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, roomOpenHelper, false, false));
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Each DAO class maps to an empty list, so none of them asks for a type converter.
        hashMap.put(SessionDaoImpl.class, Collections.emptyList());
        hashMap.put(UserDaoImpl.class, Collections.emptyList());
        hashMap.put(UserStatements.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final SessionDaoImpl primaryDao() {
        SessionDaoImpl sessionDaoImpl;
        if (this.sessionDao != null) {
            return this.sessionDao;
        }
        // The second null check inside the lock stops two threads that both saw null above from
        // building two DAOs; the same pattern guards userDao and userStatements.
        synchronized (this) {
            if (this.sessionDao == null) {
                this.sessionDao = new SessionDaoImpl(this);
            }
            sessionDaoImpl = this.sessionDao;
        }
        return sessionDaoImpl;
    }

    @Override
    public final UserDaoImpl secondaryDao() {
        UserDaoImpl userDaoImpl;
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDaoImpl(this);
            }
            userDaoImpl = this.userDao;
        }
        return userDaoImpl;
    }

    @Override
    public final UserStatements tertiaryDao() {
        UserStatements statements;
        if (this.userStatements != null) {
            return this.userStatements;
        }
        synchronized (this) {
            if (this.userStatements == null) {
                this.userStatements = new UserStatements(this);
            }
            statements = this.userStatements;
        }
        return statements;
    }
}
