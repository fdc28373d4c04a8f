/*
 * MVP contract for the add-custom screen; its View interface declares no methods.
 */
package com.renravex.ehome.ui.release;

public interface ReleaseAddCustomContract {

  interface View {
    
  }
  
}
