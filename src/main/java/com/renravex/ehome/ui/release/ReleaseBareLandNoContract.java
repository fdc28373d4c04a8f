/*
 * View contract for the bare-land screen: three upload callbacks plus onClick.
 */
package com.renravex.ehome.ui.release;

public interface ReleaseBareLandNoContract {

  interface View {

    interface OnClickListener {
      void onUploadDone(int i, String message);

      void onUploadProcess(int uploadSize);

      void initUpload(int i);
    }
    void onClick(android.view.View v);
  }

}
