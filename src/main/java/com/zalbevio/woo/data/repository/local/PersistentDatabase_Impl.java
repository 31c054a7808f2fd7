/*
 * Room database implementation over six tables: drafts, drafts_gps, drafts_gps_points, drafts_woo,
 * drafts_woo_jumps and tracking_points. createOpenHelper passes a RoomOpenHelper, built from a
 * SchemaOpenHelperDelegate and fixed identity hashes, to the configuration's helper factory. Six
 * accessors, primaryDao through senaryDao, each create one DAO lazily with double-checked locking
 * on this object and reuse it afterwards; fourthDao, fiveDao and sixDao return those same
 * instances. No auto-migrations or type converters are declared.
 */
package com.zalbevio.woo.data.repository.local;

import android.content.Context;

import app.draft.dao.DraftRelationsDao;
import app.draft.dao.DraftGpsDao;
import app.draft.dao.DraftGpsPointDao;
import app.draft.dao.DraftWooDao;
import app.draft.dao.DraftWooJumpDao;

import app.data.dao.LocalDaos;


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

public final class PersistentDatabase_Impl extends PersistentDatabase {
    /**
     * Field names do not always match their types: draftDao holds the DraftRelationsDao and
     * trackingPointDao holds the LocalDaos; all six start null and are set once by their
     * accessors.
     */
    public volatile DraftGpsPointDao draftGpsPointDao;
    public volatile DraftRelationsDao draftDao;
    public volatile DraftWooDao draftWooDao;
    public volatile DraftWooJumpDao draftWooJumpDao;
    public volatile DraftGpsDao draftGpsDao;
    public volatile LocalDaos trackingPointDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Writes to these six tables trigger invalidation for their observers; the empty maps
        // declare no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "drafts", "drafts_gps", "drafts_gps_points", "drafts_woo", "drafts_woo_jumps", "tracking_points");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The two strings are the identity hashes RoomOpenHelper compares with the one stored in
        // the opened database.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new SchemaOpenHelperDelegate(this, 3, 3), "a104364a33990904172538e0e353f08b", "e285fb77a49b098b748d09011e34d407");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, roomOpenHelper, false, false));
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // A fresh empty list on each call: this schema declares no auto-migrations, and the map
        // argument is not read.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // One entry per DAO class, each with an empty converter list, so no DAO needs a type
        // converter.
        hashMap.put(DraftRelationsDao.class, Collections.emptyList());
        hashMap.put(DraftGpsDao.class, Collections.emptyList());
        hashMap.put(DraftGpsPointDao.class, Collections.emptyList());
        hashMap.put(DraftWooDao.class, Collections.emptyList());
        hashMap.put(DraftWooJumpDao.class, Collections.emptyList());
        hashMap.put(LocalDaos.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final DraftRelationsDao primaryDao() {
        DraftRelationsDao draftRelationsDao;
        // Fast path without locking; once set, the volatile field is returned directly and is seen
        // fully constructed.
        if (this.draftDao != null) {
            return this.draftDao;
        }
        // Locking on this serialises creation across all six accessors; the inner null check keeps
        // a DAO from being built twice when two callers race past the outer check.
        synchronized (this) {
            if (this.draftDao == null) {
                this.draftDao = new DraftRelationsDao(this);
            }
            draftRelationsDao = this.draftDao;
        }
        return draftRelationsDao;
    }

    @Override
    public final DraftGpsDao secondaryDao() {
        DraftGpsDao draftGpsDao;
        if (this.draftGpsDao != null) {
            return this.draftGpsDao;
        }
        synchronized (this) {
            if (this.draftGpsDao == null) {
                this.draftGpsDao = new DraftGpsDao(this);
            }
            draftGpsDao = this.draftGpsDao;
        }
        return draftGpsDao;
    }

    @Override
    public final DraftGpsPointDao tertiaryDao() {
        DraftGpsPointDao draftGpsPointDao;
        if (this.draftGpsPointDao != null) {
            return this.draftGpsPointDao;
        }
        synchronized (this) {
            if (this.draftGpsPointDao == null) {
                this.draftGpsPointDao = new DraftGpsPointDao(this);
            }
            draftGpsPointDao = this.draftGpsPointDao;
        }
        return draftGpsPointDao;
    }

    @Override
    public final DraftWooDao quaternaryDao() {
        DraftWooDao draftWooDao;
        if (this.draftWooDao != null) {
            return this.draftWooDao;
        }
        synchronized (this) {
            if (this.draftWooDao == null) {
                this.draftWooDao = new DraftWooDao(this);
            }
            draftWooDao = this.draftWooDao;
        }
        return draftWooDao;
    }

    @Override
    public final DraftWooJumpDao quinaryDao() {
        DraftWooJumpDao draftWooJumpDao;
        if (this.draftWooJumpDao != null) {
            return this.draftWooJumpDao;
        }
        synchronized (this) {
            if (this.draftWooJumpDao == null) {
                this.draftWooJumpDao = new DraftWooJumpDao(this);
            }
            draftWooJumpDao = this.draftWooJumpDao;
        }
        return draftWooJumpDao;
    }

    @Override
    public final LocalDaos senaryDao() {
        LocalDaos localDaos;
        if (this.trackingPointDao != null) {
            return this.trackingPointDao;
        }
        synchronized (this) {
            if (this.trackingPointDao == null) {
                this.trackingPointDao = new LocalDaos(this);
            }
            localDaos = this.trackingPointDao;
        }
        return localDaos;
    }

    @Override
    public final DraftWooDao fourthDao() {
        // Alias for quaternaryDao: both return the one DraftWooDao instance.
        return quaternaryDao();
    }

    @Override
    public final LocalDaos fiveDao() {
        // Shares the LocalDaos instance built by senaryDao, so it maps to the sixth accessor
        // rather than the fifth.
        return senaryDao();
    }

    @Override
    public final DraftWooJumpDao sixDao() {
        // Shares the DraftWooJumpDao instance built by quinaryDao, the fifth accessor.
        return quinaryDao();
    }
}
