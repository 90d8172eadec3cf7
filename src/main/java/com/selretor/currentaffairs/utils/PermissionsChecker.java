/*
 * Reports whether a context still lacks any of a set of Android permissions by checking each one's
 * granted state.
 */
package com.selretor.currentaffairs.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsChecker {
    Context context;

    public PermissionsChecker(Context context) {
        this.context = context;
    }

    /**
     * Stops and returns true at the first denied permission; an empty array returns false.
     */
    public  Boolean lacksPermissions(String[] permission){
        for (int i = 0; i < permission.length ; i++) {
            if(lacksPermission(permission[i])){
                return true;
            }
        }
        return false;
    }

    /**
     * Only a PERMISSION_DENIED result counts as lacking; any other result counts as held.
     */
    private  Boolean lacksPermission(String permission){
        return ContextCompat.checkSelfPermission(context, permission)== PackageManager.PERMISSION_DENIED;
    }

}
