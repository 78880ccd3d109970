/*
 * Holds one row of the token table: an id plus the access and refresh token strings, any of which
 * may be null. TokenBeanDao fills it from cursors and, after an insert, stores the new row id in
 * id, which is null on a fresh instance, so hasKey is false until then.
 */
package com.lannovik.myposmaya.db.models;

/**
 * Token pair of the server's authentication answer (access_token and refresh_token).
 */
public class TokenBean extends Bean {

    private Long id;
    private String access_token;
    private String refresh_token;

    public TokenBean(Long id, String access_token, String refresh_token) {
        this.id = id;
        this.access_token = access_token;
        this.refresh_token = refresh_token;
    }

    public TokenBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccess_token() {
        return this.access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return this.refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
