/*
 * Keeps one process-wide UserSesion, created lazily on first read, and resolves the current user's
 * row from its user name.
 */
package com.lannovik.myposmaya.db.models;

import com.lannovik.myposmaya.db.daos.UsuariosDao;

public class AppBundle
{

    private static UserSesion userSesion;

    public static final UserSesion getUserSesion()
    {
        if( userSesion == null )
            userSesion = new UserSesion();

        return userSesion;
    }

    public static final UsuariosBean getUserBean()
    {
        UserSesion userSesion = getUserSesion();

        // Each call creates a new UsuariosDao and queries again; null comes back when that name
        // has no row.
        return new UsuariosDao().getByUsuario( userSesion.getUsuario() );
    }

    public static final void setUserSession( UserSesion userSession )
    {
        AppBundle.userSesion = userSession;
    }



}
