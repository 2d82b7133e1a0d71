/*
 * Lets the user pick one of two acceleration modes and returns it to the caller. Each option view
 * carries its mode string as its tag. initData preselects the option whose tag matches the
 * incoming "mode" extra, and clicks move the selection. onClickEnd returns the chosen mode in a
 * "mode" extra with RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAccelerationModeBinding;

import stark.common.basic.event.EventStatProxy;

public class AccelerationModeActivity extends BaseAc<ActivityAccelerationModeBinding> {

    private String mMode;

    @Override
    public int onCreate() {
        return R.layout.activity_acceleration_mode;
    }

    @Override
    public void onClickEnd() {
        Intent intent = new Intent();
        // mMode is the clicked or preselected option, else the result carries a null mode.
        intent.putExtra("mode", mMode);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.flContent1:
            case R.id.flContent2:
                // The tag is the mode. Both options are cleared before the clicked one is
                // selected, so exactly one stays highlighted.
                mMode = (String) v.getTag();
                mDataBinding.flContent1.setSelected(false);
                mDataBinding.flContent2.setSelected(false);
                v.setSelected(true);
                break;
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.flContent1.setOnClickListener(this);
        mDataBinding.flContent2.setOnClickListener(this);
    }

    @Override
    public void initData() {
        String mode = getIntent().getStringExtra("mode");
        // The search covers the whole layout. If no view carries that tag, nothing is preselected
        // and mMode stays null until a click.
        View findView = mDataBinding.getRoot().findViewWithTag(mode);
        if (findView != null) {
            findView.setSelected(true);
            mMode = mode;
        }
    }
}
