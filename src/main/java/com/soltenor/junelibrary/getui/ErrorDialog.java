/*
 * Shows an error dialog built from R.layout.dialog_error with one message view and one confirm
 * button. The public view fields are looked up in onCreate, so they stay null until the dialog has
 * been created.
 */
package com.soltenor.junelibrary.getui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.soltenor.junelibrary.R;

public class ErrorDialog extends AppCompatDialog{

    public AppCompatTextView errorText;

    public AppCompatButton confirmButton;

    protected ErrorDialog(Context context) {
        super(context, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error);
        errorText = findViewById(R.id.tv_error);
        confirmButton = findViewById(R.id.btn_confirm);
        // The message is blanked here, so any text must be put on errorText after onCreate has
        // run.
        errorText.setText(null);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }
}
