/*
 * Keeps at most one waiting action per request code in pending. request stores the action before
 * asking the system. The forwarded result removes the action and runs it only when every
 * permission came back granted.
 */
package com.renravex.ehome.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runs an action once its permissions are held, asking for them first when they are not. The
 * activity forwards onRequestPermissionsResult here so a granted request runs its action.
 */
object PermissionUtils {

    private const val REQUEST_CALL_PHONE = 1001
    private const val REQUEST_READ_WRITE = 1002
    /**
     * Keyed by request code, so a second request with the same code before the answer arrives
     * replaces the first action.
     */
    private val pending = HashMap<Int, () -> Unit>()

    fun CallPhone(activity: Activity, onGranted: () -> Unit) =
        request(activity, REQUEST_CALL_PHONE, arrayOf(Manifest.permission.CALL_PHONE), onGranted)

    fun readAndWrite(activity: Activity, onGranted: () -> Unit) = request(
        activity, REQUEST_READ_WRITE,
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), onGranted
    )

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The action is removed before the check, so a denied request drops it and a repeated
        // answer cannot run it twice; an unknown code just returns.
        val action = pending.remove(requestCode) ?: return
        // An empty grantResults, as happens when the request is interrupted, counts as denied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) action()
    }

    private fun request(activity: Activity, requestCode: Int, permissions: Array<String>, onGranted: () -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else {
            pending[requestCode] = onGranted
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }
}
