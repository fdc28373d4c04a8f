/*
 * Handles a click by handing PermissionUtils.CallPhone a callback that opens the dialer for the
 * activity's phoneNumber.
 */
package com.renravex.ehome.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.renravex.ehome.util.PermissionUtils

class CallPhoneClickListener(private val activity: IndexDetActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        PermissionUtils.CallPhone(activity,fun(){
            Log.e("测试电话权限申请6", "ok")
            val intent = Intent()
            // ACTION_DIAL only fills the number into the dialer; the user still places the call.
            intent.action = Intent.ACTION_DIAL
            intent.data = Uri.parse("tel:${activity.phoneNumber}")
            activity.startActivity(intent)
        })
    }

}
