package com.lannovik.myposmaya.db.models;

/**
 * Credentials of the logged-in seller, kept in memory by AppBundle. AppBundle.getUserBean looks the
 * user up by usuario. It is not stored; the database keeps the login in SesionBean.
 */
public class UserSesion {

    private String usuario;
    private String password;
    private boolean remember;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }
}
