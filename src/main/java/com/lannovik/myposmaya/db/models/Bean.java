package com.lannovik.myposmaya.db.models;

/**
 * Cls.PADRE DE CONTROL BEAN
 */

public class Bean {




}
