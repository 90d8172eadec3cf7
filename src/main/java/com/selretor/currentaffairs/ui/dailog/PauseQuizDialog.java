package com.selretor.currentaffairs.ui.dailog;

import android.content.Context;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.DialogPauseQuizBinding;
import com.selretor.currentaffairs.ui.base.BaseDialog;
import com.selretor.currentaffairs.ui.callback.PauseQuizDialogCallback;

/**
 * Asks whether to leave (pause) the running quiz. Shows itself when built; either answer closes
 * it and is reported through the callback: true = leave, false = stay.
 */
public class PauseQuizDialog extends BaseDialog<DialogPauseQuizBinding> {

    private final PauseQuizDialogCallback callback;

    public PauseQuizDialog(Context context, PauseQuizDialogCallback callback) {
        super(context);
        this.callback = callback;
        setContentView(dataBinding.getRoot());

        // Closed before the callback, which may finish the activity.
        dataBinding.yesButton.setOnClickListener(v -> {
            dismiss();
            this.callback.dialogCallback(true);
        });
        dataBinding.noButton.setOnClickListener(v -> {
            dismiss();
            this.callback.dialogCallback(false);
        });
        show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_pause_quiz;
    }
}
