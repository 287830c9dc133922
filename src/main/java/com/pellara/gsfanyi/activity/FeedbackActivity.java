/*
 * When send is tapped, checks the feedback text, then builds a mailto intent to the feedback_email
 * address with a subject made from the app name and lets the user pick a mail app.
 */
package com.pellara.gsfanyi.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.pellara.gsfanyi.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import twychd.com.exarpflj.R;

/**
 * 意见反馈：把输入的内容交给系统的邮件应用发送
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        EditText etFeedback = findViewById(R.id.etFeedback);
        findViewById(R.id.btnSend).setOnClickListener(view -> {
            // Trimmed first, so input of only spaces or line breaks counts as empty and gets the
            // toast.
            String text = etFeedback.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " 意见反馈");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "发送反馈"));
        });
    }
}
