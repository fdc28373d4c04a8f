/*
 * Declares a static with method that takes a ReleaseNextActivity and returns a Runtime; it returns
 * null.
 */
package com.renravex.ehome.ui.release;

class Glide {

  public static Runtime with(ReleaseNextActivity releaseNextActivity) {
    return null;
  }
}
