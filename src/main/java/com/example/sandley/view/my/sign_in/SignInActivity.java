/*
 * Shows a seven-day sign-in calendar, lets the user sign in once a day and renders the sign-in
 * rules in a WebView. After binding, onViewBindFinish requests the sign-in message from
 * SignInViewModel and observes two streams: the message fills the calendar, streak prompt and
 * rules, and a successful sign result disables the button and requests the message again so the
 * calendar redraws. mSignFlag, set from each message, is what the click handler checks to block a
 * second sign-in. Leaving through the system back or the back arrow always returns RESULT_OK.
 */
package com.example.sandley.view.my.sign_in;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.SignMessageBean;
import com.example.sandley.util.CommentUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.viewmodel.SignInViewModel;

import java.util.List;

/**
 * Week and day views are numbered 1 to 7 and match positions 0 to 6 of the message list.
 */
public class SignInActivity extends BaseViewModelActivity<SignInViewModel> {
    @BindView(R.id.tv_sign_in)
    TextView mSignIn;
    @BindView(R.id.tv_week_1)
    TextView mWeek_1;
    @BindView(R.id.tv_week_2)
    TextView mWeek_2;
    @BindView(R.id.tv_week_3)
    TextView mWeek_3;
    @BindView(R.id.tv_week_4)
    TextView mWeek_4;
    @BindView(R.id.tv_week_5)
    TextView mWeek_5;
    @BindView(R.id.tv_week_6)
    TextView mWeek_6;
    @BindView(R.id.tv_week_7)
    TextView mWeek_7;
    @BindView(R.id.tv_day_1)
    TextView mDay_1;
    @BindView(R.id.tv_day_2)
    TextView mDay_2;
    @BindView(R.id.tv_day_3)
    TextView mDay_3;
    @BindView(R.id.tv_day_4)
    TextView mDay_4;
    @BindView(R.id.tv_day_5)
    TextView mDay_5;
    @BindView(R.id.tv_day_6)
    TextView mDay_6;
    /**
     * The seventh day cell is an image, not text: it never gets a day label and switches to the
     * open_gift image once that day is signed.
     */
    @BindView(R.id.tv_day_7)
    ImageView mDay_7;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.tv_sign_complete)
    TextView mSignComplete;
    @BindView(R.id.tv_sgin_in_prompt)
    TextView mSginPrompt;
    //签到标识
    private boolean mSignFlag;

    @Override
    protected SignInViewModel initViewModel() {
        // ViewModelProviders scopes the model to this activity, so both observers below share one
        // instance across configuration changes.
        return ViewModelProviders.of(this).get(SignInViewModel.class);
    }

    @Override
    protected void showError(String msg) {
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);
        // Loads the calendar on entry; the same request is repeated after each successful sign-in.
        viewModel.requestSignMessage();
        viewModel.userSign().observe(this, userSignBean -> {
            // Only code 200 counts as success; any other code leaves the button enabled and
            // mSignFlag unchanged, so the user can tap again.
            if (userSignBean.code == 200) {
                mSignIn.setBackgroundResource(R.drawable.model_sign_in_button_no_click);
                mSignIn.setText("签到完成");
                mSignIn.setClickable(false);
                // Reloading refreshes the highlighted days, streak count and reward text, and sets
                // mSignFlag once the server reports today as signed.
                viewModel.requestSignMessage();
            }
        });
        viewModel.signMessage().observe(this, message -> {
            // The list must hold at least seven entries in calendar order; entry n drives column
            // n+1, and fewer entries throw IndexOutOfBoundsException here.
            List<SignMessageBean.DataBean.ListBean> mList = message.data.list;
            mWeek_1.setText(mList.get(0).week);
            mWeek_2.setText(mList.get(1).week);
            mWeek_3.setText(mList.get(2).week);
            mWeek_4.setText(mList.get(3).week);
            mWeek_5.setText(mList.get(4).week);
            mWeek_6.setText(mList.get(5).week);
            mWeek_7.setText(mList.get(6).week);
            mDay_1.setText(mList.get(0).day);
            mDay_2.setText(mList.get(1).day);
            mDay_3.setText(mList.get(2).day);
            mDay_4.setText(mList.get(3).day);
            mDay_5.setText(mList.get(4).day);
            mDay_6.setText(mList.get(5).day);
            // A signed day gets the color_fd8 highlight; the first and last columns use the
            // model_sgin_left and model_sgin_right drawables on their week label instead of a flat
            // color. Unsigned days are not touched, so a highlight set by an earlier message is
            // never cleared.
            if (mList.get(0).is_sign == 1) {
                mDay_1.setBackgroundColor(getResources().getColor(R.color.color_fd8));
                mWeek_1.setBackground(getResources().getDrawable(R.drawable.model_sgin_left));
            }
            if (mList.get(1).is_sign == 1) {
                mDay_2.setBackgroundColor(getResources().getColor(R.color.color_fd8));
                mWeek_2.setBackgroundColor(getResources().getColor(R.color.color_fd8));
            }
            if (mList.get(2).is_sign == 1) {
                mDay_3.setBackgroundColor(getResources().getColor(R.color.color_fd8));
                mWeek_3.setBackgroundColor(getResources().getColor(R.color.color_fd8));
            }
            if (mList.get(3).is_sign == 1) {
                mDay_4.setBackgroundColor(getResources().getColor(R.color.color_fd8));
                mWeek_4.setBackgroundColor(getResources().getColor(R.color.color_fd8));
            }
            if (mList.get(4).is_sign == 1) {
                mDay_5.setBackgroundColor(getResources().getColor(R.color.color_fd8));
                mWeek_5.setBackgroundColor(getResources().getColor(R.color.color_fd8));
            }
            if (mList.get(5).is_sign == 1) {
                mDay_6.setBackgroundColor(getResources().getColor(R.color.color_fd8));
                mWeek_6.setBackgroundColor(getResources().getColor(R.color.color_fd8));
            }
            if (mList.get(6).is_sign == 1) {
                mDay_7.setImageResource(R.mipmap.open_gift);
                mWeek_7.setBackground(getResources().getDrawable(R.drawable.model_sgin_right));
            }
            // Only today_is_sign equal to 1 disables signing; any other value clears mSignFlag.
            if (message.data.today_is_sign == 1) {
                mSignFlag = true;
                mSignIn.setBackgroundResource(R.drawable.model_sign_in_button_no_click);
                mSignIn.setText("签到完成");
                mSignIn.setClickable(false);
                // dlb_money is inserted through %s as it arrives, e.g. 5 gives 签到完成,已获得5个得利币.
                mSignComplete.setText(String.format("签到完成,已获得%s个得利币", message.data.dlb_money));
                mSignComplete.setVisibility(View.VISIBLE);
            } else {
                mSignFlag = false;
            }
            // Built as HTML so Html.fromHtml can color the count apart from the text around it;
            // for sign_num 3 it reads 已连续签到3天,连续签到7天开宝箱！ with the 3 in #FC836B.
            String msg = "<font color='#333333'>" + "已连续签到" + "</font>" + "<font color='#FC836B'>" + message.data.sign_num + "</font>"
                    + "<font color='#333333'>" + "天,连续签到7天开宝箱！" + "</font>";
            mSginPrompt.setText(Html.fromHtml(msg));

            // Network image loading is unblocked and, from API 21, mixed content is permitted, so
            // images referenced in the rule HTML may load over HTTP as well as HTTPS.
            mWebView.getSettings().setBlockNetworkImage(false);
            if (Build.VERSION.SDK_INT >= 21) {
                mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // With a null base URL, relative links in the rule content have nothing to resolve
            // against, so its images need absolute addresses.
            mWebView.loadDataWithBaseURL(null, CommentUtils.getHtmlData(message.data.rule), "text/html", "UTF-8", null);

        });

    }

    @OnClick({R.id.tv_sign_in, R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sign_in:
                // mSignFlag comes only from the latest message, so before the first message
                // arrives it is false and a tap still sends a sign request.
                if (mSignFlag) {
                    ToastUtil.toastCenter(this, "不可重复签到");
                } else {
                    viewModel.requestUserSign();
                }

                break;
            case R.id.iv_back:
                // The back arrow goes through onBackPressed so it also returns RESULT_OK.
                onBackPressed();
                break;
        }
    }

    /**
     * 将正文包装成带样式和图片自适应脚本的html页面
     */
    private String getHtmlData(String bodyHTML) {
        // The header resets margins and padding, paints every element #FFF6EE and adds an onload
        // script that stretches each img to full width with auto height so images fit the screen.
        String head = "<head>\n" +
                "<style type=\"text/css\">body {"
                + "font-size:15px;"
                + "}\n"
                + "* {"
                + "margin:0;padding:0;"
                + "   background-color:#FFF6EE;"
                + "}\n" +
                "img{vertical-align:middle;}\n"
                + "</style> \n" +
                "</head>\n" +
                "<body>\n" +
                "<script type='text/javascript'>\n" +
                "window.onload = function(){\n" +
                "var $img = document.getElementsByTagName('img');\n" +
                "for(var p in  $img){\n" +
                " $img[p].style.width = '100%%';\n" +
                "$img[p].style.height ='auto'\n" +
                "}\n" +
                "}\n" +
                "</script>";
        // bodyHTML is inserted unescaped, so its markup renders as part of the page.
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every exit, whether or not a sign-in happened, so the caller cannot
        // tell from the result alone.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_sign_in;
    }


}
