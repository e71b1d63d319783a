package com.valraria.android.tv.ui.activity;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.valraria.android.tv.databinding.ActivityHomeBinding;
import com.valraria.android.tv.ui.base.BaseActivity;

/** The launcher's home screen. Of its views, only the ranking entry leads anywhere. */
public class HomeActivity extends BaseActivity {

    private ActivityHomeBinding binding;

    @Override
    public ViewBinding getBinding() {
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        binding.ranking.setOnClickListener(v -> startActivity(new Intent(this, RankingActivity.class)));
    }
}
