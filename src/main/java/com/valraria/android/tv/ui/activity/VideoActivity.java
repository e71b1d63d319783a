package com.valraria.android.tv.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.valraria.android.tv.R;
import com.valraria.android.tv.ui.base.BaseActivity;

/** A video's detail screen: its poster, its name, and the site key and vod id it came with. */
public class VideoActivity extends BaseActivity {

    @Override
    public ViewBinding getBinding() {
        return () -> getLayoutInflater().inflate(R.layout.activity_video, null);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        TextView title = findViewById(R.id.title);
        title.setText(intent.getStringExtra("name"));
        TextView info = findViewById(R.id.contentText);
        info.setText(intent.getStringExtra("key") + " / " + intent.getStringExtra("id"));
        ImageView poster = findViewById(R.id.poster);
        Glide.with(this).load(intent.getStringExtra("pic")).into(poster);
    }
}
