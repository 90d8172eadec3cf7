package com.selretor.currentaffairs.ui.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Picks a year, from ten years back up to the current one. OK reports it through the listener's
 * onDateSet with no DatePicker; month and day are today's.
 */
public class MonthYearPickerDialog extends DialogFragment {

    private static final int YEARS_BACK = 10;

    private DatePickerDialog.OnDateSetListener listener;

    /**
     * Callers set it right after show(), before the dialog can be answered.
     */
    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        final NumberPicker yearPicker = new NumberPicker(requireActivity());
        yearPicker.setMinValue(currentYear - YEARS_BACK);
        yearPicker.setMaxValue(currentYear);
        yearPicker.setValue(currentYear);
        yearPicker.setWrapSelectorWheel(false);

        return new AlertDialog.Builder(requireActivity())
                .setTitle("Select year")
                .setView(yearPicker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // A dialog recreated by the system has lost its listener.
                    if (listener != null) {
                        listener.onDateSet(null, yearPicker.getValue(), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
