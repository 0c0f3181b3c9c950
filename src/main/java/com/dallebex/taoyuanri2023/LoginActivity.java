package com.dallebex.taoyuanri2023;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dallebex.taoyuanri2023.utils.OkHttpUtil;
import com.google.gson.JsonObject;

/**
 * The launcher: logs in with account and password. Opened from a logout button (through
 * startActivityForResult), it first ends the old session; a new login then replaces the old main
 * screen.
 */
public class LoginActivity extends AppCompatActivity {
    LoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        if (getCallingActivity() != null) {
            OkHttpUtil.getInstance().setToken(null);
        }
        EditText etAccount = findViewById(R.id.et_account);
        EditText etPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.btn_login).setOnClickListener(v -> {
            String account = etAccount.getText().toString();
            String password = etPwd.getText().toString();
            if (account.isEmpty() || password.isEmpty()) {
                Toast.makeText(this, "請輸入帳號及密碼", Toast.LENGTH_SHORT).show();
                return;
            }
            JsonObject object = new JsonObject();
            object.addProperty("UserID", account);
            object.addProperty("UserPW", password);
            viewModel.callLogin(object);
        });
        // apiToken is posted before apiResult, so the token is here when the result arrives.
        viewModel.getApiResult().observe(this, success -> {
            if (success) {
                OkHttpUtil.getInstance().setToken(viewModel.getApiToken().getValue());
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(this, "登入失敗，請確認帳號密碼", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
