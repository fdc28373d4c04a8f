/*
 * Declares getData, typed to return a javax.sql RowSet; as written it returns null.
 */
package com.renravex.ehome.ui.release;

import javax.sql.RowSet;

class Beans {

  public RowSet getData() {
    return null;
  }
}
