// Stand-in for com.tb.easypermissions (a private repackaging of pub.devrel EasyPermissions):
// hands on to pub.devrel EasyPermissions. The callback interfaces extend pub.devrel's, so its
// rationale dialog reaches the app; methods marked with this package's AfterPermissionGranted
// are run here.
package com.tb.easypermissions;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class EasyPermissions {

    public interface PermissionCallbacks extends pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    }

    public interface RationaleCallbacks extends pub.devrel.easypermissions.EasyPermissions.RationaleCallbacks {
    }

    public static boolean hasPermissions(Context context, String... perms) {
        return pub.devrel.easypermissions.EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * Shows the rationale first when the system asks for one, then requests the permissions.
     */
    public static void requestPermissions(Activity host, String rationale, int requestCode, String... perms) {
        pub.devrel.easypermissions.EasyPermissions.requestPermissions(host, rationale, requestCode, perms);
    }

    /**
     * Reports granted and denied permissions to the receivers that are PermissionCallbacks; when
     * all are granted, runs each receiver's AfterPermissionGranted(requestCode) method.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions,
                grantResults, receivers);
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        for (Object receiver : receivers) {
            runAnnotatedMethods(receiver, requestCode);
        }
    }

    public static boolean somePermissionPermanentlyDenied(Activity host, List<String> deniedPermissions) {
        return pub.devrel.easypermissions.EasyPermissions.somePermissionPermanentlyDenied(host, deniedPermissions);
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        for (Class<?> clazz = receiver.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                AfterPermissionGranted ann = method.getAnnotation(AfterPermissionGranted.class);
                if (ann == null || ann.value() != requestCode) {
                    continue;
                }
                if (method.getParameterTypes().length > 0) {
                    throw new RuntimeException("Cannot execute method " + method.getName()
                            + " because it is non-void method and/or has input parameters.");
                }
                try {
                    method.setAccessible(true);
                    method.invoke(receiver);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
