/*
 * Search screen with a history of past keywords kept in ShoppingViewModel. The history is drawn
 * into WordSortView in one of two modes: normal, where tapping a word searches it again, and
 * delete mode, where each word has an icon that removes it by index. A search from the box or the
 * history records the keyword, opens SeachResultActivity with the trimmed box text as
 * "seacher_content", and redraws the history in normal mode. onClick and viewChangeSearch swap the
 * delete-mode toggle and the delete-option bar, so only one of them shows at a time.
 */
package com.example.sandley.view.shopping;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.viewmodel.ShoppingViewModel;
import com.example.sandley.weight.WordSortView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * @package: com.example.sandley.view.shopping.SeachActivity
 * @description: 搜索
 */
public class SeachActivity extends BaseViewModelActivity<ShoppingViewModel> {

    @BindView(R.id.tv_delete_all)
    TextView tvDeleteAll;
    @BindView(R.id.iv_delete_mode)
    ImageView ivDeleteMode;
    @BindView(R.id.rl_delete_option)
    RelativeLayout rlDeleteOption;
    @BindView(R.id.iv_clear_search_word)
    ImageView ivClearSearchWord;
    @BindView(R.id.ws_word_search_history)
    WordSortView wsWordSearchHistory;
    @BindView(R.id.ll_unsearched)
    LinearLayout llUnsearched;
    @BindView(R.id.et_search_word)
    EditText etSearchWord;
    @BindView(R.id.ll_edit_seach)
    RelativeLayout llEditSeach;
    @BindView(R.id.rl_title_search)
    RelativeLayout rlTitleSearch;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tv_delete_finish)
    TextView tvDeleteFinish;

    private List<String> mListCache = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_seach;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initData();
    }


    private void initData() {
        // The screen starts in normal mode.
        refreshHistoryWord(true);
    }

    @OnClick({R.id.iv_back, R.id.iv_clear_search_word, R.id.iv_delete_mode, R.id.tv_delete_all, R.id.tv_delete_finish, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear_search_word:
                etSearchWord.setText("");
                ivClearSearchWord.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_delete_mode:
                // Entering delete mode swaps the toggle icon for the delete-option bar and redraws
                // every word with a delete icon.
                ivDeleteMode.setVisibility(View.INVISIBLE);
                rlDeleteOption.setVisibility(View.VISIBLE);
                refreshHistoryWord(false);
                break;
            case R.id.tv_delete_all:
                // After the history is cleared, the screen returns to normal mode and shows an
                // empty group.
                viewModel.clearHistoryWord();
                rlDeleteOption.setVisibility(View.INVISIBLE);
                ivDeleteMode.setVisibility(View.VISIBLE);
                refreshHistoryWord(true);
                break;
            case R.id.tv_delete_finish:
                rlDeleteOption.setVisibility(View.INVISIBLE);
                ivDeleteMode.setVisibility(View.VISIBLE);
                refreshHistoryWord(true);
                break;
            case R.id.tv_search:

                // Whitespace-only input counts as empty: "  " trims to "", so only a toast is
                // shown and nothing is searched.
                if (TextUtils.isEmpty(etSearchWord.getText().toString().trim())) {
                    ToastUtil.toastCenter(SeachActivity.this, "请输入搜索内容");
                    return;
                }
                viewModel.addHistoryWord(etSearchWord.getText().toString().trim());
                // viewChangeSearch also leaves delete mode before it searches.
                viewChangeSearch();
                break;
        }
    }

    /**
     * 刷新列表
     *
     * @param mode 更新模式   true 普通模式   false 可删除模式
     */
    private void refreshHistoryWord(Boolean mode) {

        viewModel.getHistoryWordList().observe(this, new Observer<LinkedList<String>>() {
            @Override
            public void onChanged(LinkedList<String> listHistoryWord) {
                // Clearing first makes every change rebuild the whole word group instead of
                // appending to it.
                wsWordSearchHistory.removeAllViews();
                // Walks from the last element to the first, e.g. for [a, b, c] the views are added
                // c, b, a.
                for (int i = listHistoryWord.size(); i > 0; i--) {
                    // A fresh variable per pass gives each listener its own position to capture.
                    int index = i - 1;
                    View view;
                    if (mode) {
                        view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_search_history, null);
                        RelativeLayout rlHistoryWord = view.findViewById(R.id.rl_history_word);
                        rlHistoryWord.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tapped word goes into the box first, because searchWord
                                // sends the box text, not its argument, to the result screen.
                                etSearchWord.setText(listHistoryWord.get(index));
                                searchWord(listHistoryWord.get(index));
                            }
                        });
                    } else {
                        view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_search_delete_history, null);
                        ImageView ivDeleteWord = view.findViewById(R.id.iv_delete_word);
                        ivDeleteWord.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removal uses the position captured when the view was built; the
                                // delete-mode redraw then rebuilds all views so positions match
                                // the shorter list.
                                viewModel.removeHistoryWord(index);
                                refreshHistoryWord(false);
                            }
                        });
                    }
                    TextView tvHistoryWord = view.findViewById(R.id.tv_history_word);
                    tvHistoryWord.setText(listHistoryWord.get(index));
                    wsWordSearchHistory.addView(view);
                }
            }
        });
    }

    /**
     * Runs after every edit, including setText calls, so the clear icon shows only while the
     * trimmed text is not empty.
     */
    @OnTextChanged(value = R.id.et_search_word, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterWordInput() {
        if (!etSearchWord.getText().toString().trim().isEmpty()) {
            ivClearSearchWord.setVisibility(View.VISIBLE);
        } else {
            ivClearSearchWord.setVisibility(View.INVISIBLE);
        }
    }

    private void searchWord(String keyword) {
        // Records the keyword, opens the results with the trimmed box text, then redraws the
        // history in normal mode.
        viewModel.addHistoryWord(keyword);
        startActivity(new Intent(this, SeachResultActivity.class)
                .putExtra("seacher_content", etSearchWord.getText().toString().trim()));
        refreshHistoryWord(true);
    }

    @Override
    protected ShoppingViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ShoppingViewModel.class);
    }

    @Override
    protected void showError(String errorMsg) {
        ToastUtil.toastCenter(this, errorMsg);
    }

    public void viewChangeSearch() {
        // Empty trimmed text does nothing here; the tv_search branch has already shown the toast
        // for that case.
        if (etSearchWord.getText().toString().trim().isEmpty()) {
            return;
        }
        // Leaving delete mode here keeps the toggle icon in step with the normal-mode redraw in
        // searchWord.
        rlDeleteOption.setVisibility(View.INVISIBLE);
        ivDeleteMode.setVisibility(View.VISIBLE);
        searchWord(etSearchWord.getText().toString().trim());
    }
}
