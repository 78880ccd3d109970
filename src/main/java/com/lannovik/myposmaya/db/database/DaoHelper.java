package com.lannovik.myposmaya.db.database;

import android.content.Context;

import com.lannovik.myposmaya.db.models.DaoMaster;
import com.lannovik.myposmaya.db.models.DaoSession;

/**
 * Opens the app's SQLite database and keeps the one DaoSession that every Dao works through. The
 * splash screen calls init when the app starts; each Dao then takes getDaoSession in its
 * constructor.
 */
public class DaoHelper {

    private static DaoHelper singleton;

    /**
     * Application context the session was opened for; null until init.
     */
    private Context context;

    private DaoSession daoSession;

    private DaoHelper() {
    }

    public static synchronized DaoHelper getSingleton() {
        if (singleton == null)
            singleton = new DaoHelper();

        return singleton;
    }

    /**
     * Opens the database file name through DaoMaster.DevOpenHelper, which creates the tables on the
     * first open, and builds the session. Later calls from the same application keep that session,
     * whatever name they pass, so all DAOs share one connection and one identity scope. There is
     * one application per process, so the app opens the database once; a host that starts a new
     * application object in the same process (a test runner does) gets a session on its own
     * database.
     */
    public synchronized void init(Context context, String name) {
        Context application = context.getApplicationContext();
        if (daoSession != null && application == this.context)
            return;

        this.context = application;
        daoSession = DaoMaster.newDevSession(application, name);
    }

    /**
     * The session opened by init, the same object on every call; null before init.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }
}
