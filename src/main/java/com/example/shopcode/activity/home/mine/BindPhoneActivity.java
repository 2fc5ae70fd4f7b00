/*
 * Phone-binding screen opened with an openId extra. It wires the help row, the get-code button and
 * the bind button to three separate listener classes, each built with this activity.
 */
package com.example.shopcode.activity.home.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.shopcode.R;

import unnamed.AgreementClickListener2;
import unnamed.BindClickListener;
import unnamed.CancelClickListener;

public class BindPhoneActivity extends AppCompatActivity implements View.OnClickListener {

    public EditText phoneInput, codeInput;
    public Button getCodeButton,bindButton;
    public RelativeLayout helpLayout;

    public String openId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindphone);

        // Null when the caller passed no openId extra.
        openId = getIntent().getStringExtra("openId");

        phoneInput = (EditText)findViewById(R.id.ed_phone_input);
        codeInput = (EditText)findViewById(R.id.ed_code_input);
        getCodeButton = findViewById(R.id.get_code_button);
        bindButton = findViewById(R.id.login_button);
        // BindClickListener is set on bindButton a few lines below and replaces this one, so the
        // empty onClick here is never reached from that button.
        bindButton.setOnClickListener(this);
        helpLayout = findViewById(R.id.rl_help);

        helpLayout.setOnClickListener(new AgreementClickListener2(this));
        getCodeButton.setOnClickListener(new CancelClickListener(this));

        //绑定
        bindButton.setOnClickListener(new BindClickListener(this));
    }

    @Override
    public void onClick(View v) {

    }


}
