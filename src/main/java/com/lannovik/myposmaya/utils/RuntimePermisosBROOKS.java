/*
 * An activity whose Permiso method checks the coarse location permission, showing a Toast when it
 * is already granted and otherwise asking the user with request code 200.
 */
package com.lannovik.myposmaya.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class RuntimePermisosBROOKS extends AppCompatActivity {

    private RuntimePermisosBROOKS activityGlobal = this;
    int REQUEST_CODE = 200;

    public final void Permiso() {
        if(ContextCompat.checkSelfPermission(activityGlobal, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            Toast.makeText(activityGlobal, "PermisoCOARSE - PERMISSION_GRANTED", Toast.LENGTH_LONG).show();
        }
        else{
            // Android delivers the answer asynchronously to onRequestPermissionsResult with
            // REQUEST_CODE, so Permiso returns before the outcome is known.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE);
        }

    }
}
