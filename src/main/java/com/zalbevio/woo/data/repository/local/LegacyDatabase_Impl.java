/*
 * Room database implementation with a single sessions table. createOpenHelper hands a
 * RoomOpenHelper, combining a SchemaOpenHelperDelegate with fixed identity hashes, to the
 * configuration's helper factory. legacyDao builds a SessionDaoHelper once, under double-checked
 * locking, and returns it as a SessionDao; legacy simply delegates, so both accessors share that
 * instance.
 */
package com.zalbevio.woo.data.repository.local;

import app.data.dao.SessionDao;
import app.data.dao.SessionDaoHelper;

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

public final class LegacyDatabase_Impl extends LegacyDatabase {
    /**
     * Typed as the helper class but exposed only through SessionDao-returning accessors; null
     * until legacyDao first runs.
     */
    public volatile SessionDaoHelper sessionDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "sessions");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new SchemaOpenHelperDelegate(this, 400000081, 2), "ffa8888977079ef0d04dc88ad0d9cf31", "f0238d68ce5b50a721732ca089248831");
        Context context = databaseConfiguration.context;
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
        // Keyed by the SessionDao type that the accessors return, with an empty list meaning no
        // type converters.
        hashMap.put(SessionDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final SessionDao legacyDao() {
        SessionDaoHelper sessionDaoHelper;
        // Lock-free fast path; the volatile read guarantees a fully constructed helper once it is
        // non-null.
        if (this.sessionDao != null) {
            return this.sessionDao;
        }
        synchronized (this) {
            if (this.sessionDao == null) {
                this.sessionDao = new SessionDaoHelper(this);
            }
            sessionDaoHelper = this.sessionDao;
        }
        return sessionDaoHelper;
    }

    @Override
    public final SessionDao legacy() {
        // Same object as legacyDao, including the construction on first call.
        return legacyDao();
    }
}
