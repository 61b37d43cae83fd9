/*
 * A fragment with three tappable LinearLayouts, each of which opens AnswerTypeActivity with a
 * string extra under the key "answerCheck". It supplies its presenter and layout to
 * BaseMVPFragment, and its load and error hooks are empty, so this screen does no loading of its
 * own. The taps reach onClick through the @OnClick binding, which is wired up by
 * AnchorAnswerFragment_ViewBinding.
 */
package com.dorberix.answers.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorberix.answers.R;
import com.dorberix.answers.activity.AnswerTypeActivity;
import com.dorberix.answers.mvp.presenters.AnchorAnswerPresenter;
import com.dorberix.answers.mvp.view.AnchorAnswerIView;
import com.dorberix.baselib.base.BaseMVPFragment;

//主播答题
public class AnchorAnswerFragment extends BaseMVPFragment<AnchorAnswerIView, AnchorAnswerPresenter> implements AnchorAnswerIView {



    /**
     * These fields are filled in by AnchorAnswerFragment_ViewBinding when the view is bound, and
     * set back to null on unbind.
     */
    @BindView(R.id.tv_click_item_one)
    public LinearLayout tvClickItemOne;
    @BindView(R.id.tv_click_item_two)
    public LinearLayout tvClickItemTwo;
    @BindView(R.id.tv_click_item_three)
    public LinearLayout tvClickItemThree;


    @Override
    public AnchorAnswerPresenter createPresenter() {
        return new AnchorAnswerPresenter();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_anchor_answer;
    }

    @Override
    public void initBefore() {

    }

    @Override
    public void initView() {

    }


    @Override
    public void lazyLoadData() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }


    /**
     * All three branches start the same activity and differ only in the extra: item one sends
     * "选择", while items two and three both send "填空".
     */
    @OnClick({R.id.tv_click_item_one, R.id.tv_click_item_two, R.id.tv_click_item_three})
    public void onClick(View view) {
        // A fresh Intent is built on each tap; getActivity() must be non-null, so the fragment has
        // to be attached when the tap arrives.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_click_item_one:
                intent.setClass(getActivity(), AnswerTypeActivity.class);
                intent.putExtra("answerCheck","选择");
                startActivity(intent);
                break;
            case R.id.tv_click_item_two:
                intent.setClass(getActivity(), AnswerTypeActivity.class);
                intent.putExtra("answerCheck","填空");
                startActivity(intent);
                break;
            case R.id.tv_click_item_three:
                intent.setClass(getActivity(), AnswerTypeActivity.class);
                intent.putExtra("answerCheck","填空");
                startActivity(intent);
                break;
        }

    }


}
