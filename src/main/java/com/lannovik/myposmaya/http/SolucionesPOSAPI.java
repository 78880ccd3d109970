/*
 * Empty Retrofit service interface that declares no endpoints.
 */
package com.lannovik.myposmaya.http;

public interface SolucionesPOSAPI {
}
