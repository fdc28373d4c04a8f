/*
 * Shows a platform date picker opened on the device's current date and writes the chosen year,
 * month and day to the error log.
 */
package com.renravex.ehome.mvp;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;

import java.util.Calendar;

public class MyDatePickerDialog extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    private String TAG = MyDatePickerDialog.class.getCanonicalName();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no adjustment
        // is made.
        int month = calendar.get(Calendar.MONTH);
        int day =  calendar.get(Calendar.DAY_OF_MONTH);

        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is also zero-based, so picking a day in March logs monthOfYear:2.
        Log.e(TAG, "year:" + year + ";monthOfYear:" + monthOfYear + ";dayOfMonth:" + dayOfMonth);
    }
}
