package com.selretor.currentaffairs.ui.dailog;

import android.content.Context;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.DialogFeedbackBinding;
import com.selretor.currentaffairs.ui.base.BaseDialog;
import com.selretor.currentaffairs.ui.callback.FeedbackDialogCallback;

/**
 * Takes the user's feedback text. Submit hands it to the callback and leaves the dialog open:
 * the caller dismisses it once the server has answered. Cancel closes it.
 */
public class FeedbackDialog extends BaseDialog<DialogFeedbackBinding> {

    private final FeedbackDialogCallback callback;

    public FeedbackDialog(Context context, FeedbackDialogCallback callback) {
        super(context);
        this.callback = callback;
        setContentView(dataBinding.getRoot());

        dataBinding.submitButton.setOnClickListener(v -> this.callback.clickOnSubmitFeedback(dataBinding.inputFeedbackEt.getText().toString().trim()));
        dataBinding.cancelButton.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_feedback;
    }
}
