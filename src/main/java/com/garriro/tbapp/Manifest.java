/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package com.garriro.tbapp;

public final class Manifest {

  public static final class permission {
    public static final String tbapp = "getui.permission.GetuiService.com.garriro.tbapp";
  }
}
