/*
 * Shows three leaderboards of videos (daily, weekly and total) in three vertical lists, each
 * filled by its own HTTP request and each opening a video's detail screen when an entry is
 * clicked. initView looks up the lists, gives each a SimpleRankingAdapter, and then fires the
 * three requests; later resumes fire them again. Each response is parsed into RankingItem objects
 * and handed to that list's adapter, which replaces its contents wholesale. Layouts are looked up
 * by resource name at run time, and every step tolerates their absence by falling back to a plain
 * layout or skipping null widgets.
 */
package com.valraria.android.tv.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.valraria.android.tv.R;
import com.valraria.android.tv.lvdou.Utils;
import com.valraria.android.tv.ui.base.BaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RankingActivity extends BaseActivity {
    
    private RecyclerView dailyRankingList;
    private RecyclerView weeklyRankingList;
    private RecyclerView totalRankingList;
    private SimpleRankingAdapter dailyAdapter;
    private SimpleRankingAdapter weeklyAdapter;
    private SimpleRankingAdapter totalAdapter;
    
    private static final String[] RANKING_TYPES = {"今日", "本周", "总榜"};
    private static final String[] TYPE_VALUES = {"daily", "weekly", "total"};
    
    /**
     * Cleared by the first onResume, so every resume after that reloads all three lists.
     */
    private boolean isFirstLoad = true;
    
    @Override
    public ViewBinding getBinding() {
        return new ViewBinding() {
            @Override
            @NonNull
            public View getRoot() {
                // getIdentifier returns 0 when no layout has this name, which selects the empty
                // vertical LinearLayout below; with that root the three findViewById calls in
                // initView return null and no adapters are created.
                int layoutId = getResources().getIdentifier("activity_ranking_tv", "layout", getPackageName());
                if (layoutId == 0) {
                    LinearLayout layout = new LinearLayout(RankingActivity.this);
                    layout.setOrientation(LinearLayout.VERTICAL);
                    return layout;
                }
                return getLayoutInflater().inflate(layoutId, null);
            }
        };
    }
    
    @Override
    public void initView() {
        // Any of these may be null, for example when the fallback root is used;
        // setupAllRankingLists checks each one separately.
        dailyRankingList = findViewById(R.id.dailyRankingList);
        weeklyRankingList = findViewById(R.id.weeklyRankingList);
        totalRankingList = findViewById(R.id.totalRankingList);
        
        Log.d("RankingActivity", "dailyRankingList: " + dailyRankingList);
        Log.d("RankingActivity", "weeklyRankingList: " + weeklyRankingList);
        Log.d("RankingActivity", "totalRankingList: " + totalRankingList);
        
        // Adapters must exist before loading, because loadAllRankingData passes the adapter fields
        // by value; a request started while a field is still null has nowhere to deliver its
        // result.
        setupUI();
        loadAllRankingData();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // 不是首次加载时才刷新，避免重复加载
        if (!isFirstLoad) {
            Log.d("RankingActivity", "onResume - 刷新排行榜数据");
            loadAllRankingData();
        }
        isFirstLoad = false;
    }
    
    private void setupUI() {
        setupAllRankingLists();
    }
    
    /**
     * Each list gets a one-column GridLayoutManager, so entries stack in a single column; a list
     * whose view was not found keeps a null adapter.
     */
    private void setupAllRankingLists() {
        // 设置今日排行榜
        if (dailyRankingList != null) {
            dailyAdapter = new SimpleRankingAdapter();
            dailyRankingList.setAdapter(dailyAdapter);
            dailyRankingList.setLayoutManager(new GridLayoutManager(this, 1));
            Log.d("RankingActivity", "今日排行榜设置完成");
        }
        
        // 设置本周排行榜
        if (weeklyRankingList != null) {
            weeklyAdapter = new SimpleRankingAdapter();
            weeklyRankingList.setAdapter(weeklyAdapter);
            weeklyRankingList.setLayoutManager(new GridLayoutManager(this, 1));
            Log.d("RankingActivity", "本周排行榜设置完成");
        }
        
        // 设置总榜排行榜
        if (totalRankingList != null) {
            totalAdapter = new SimpleRankingAdapter();
            totalRankingList.setAdapter(totalAdapter);
            totalRankingList.setLayoutManager(new GridLayoutManager(this, 1));
            Log.d("RankingActivity", "总榜排行榜设置完成");
        }
    }
    
    private void loadAllRankingData() {
        loadRankingData("daily", dailyAdapter);
        loadRankingData("weekly", weeklyAdapter);
        loadRankingData("total", totalAdapter);
    }
    
    /**
     * Sends a GET to the "api_test.php" endpoint with action=getRankingList, the given type and a
     * limit of 50, and delivers the parsed entries to the adapter. A non-1 code, a parse failure
     * or a network error only shows a toast, so the list keeps whatever it showed before.
     */
    private void loadRankingData(String type, SimpleRankingAdapter adapter) {
        String api = Utils.getApi("api_test.php");
        
        Log.d("RankingActivity", "开始加载 " + type + " 排行榜数据");
        
        OkGo.<String>get(api)
            .params("action", "getRankingList")
            .params("type", type)
            .params("limit", "50")
            .execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        String responseBody = response.body();
                        JSONObject json = new JSONObject(responseBody);
                        int code = json.getInt("code");
                        
                        // Only code 1 is treated as success; any other value shows the server's
                        // msg, or "未知错误" when msg is absent.
                        if (code == 1) {
                            JSONObject data = json.getJSONObject("data");
                            JSONArray list = data.getJSONArray("list");
                            
                            // Items are collected into a new list and handed over only after the
                            // loop, so a single malformed entry throws to the catch below and the
                            // adapter is not updated at all, rather than receiving a partial list.
                            List<RankingItem> rankingItems = new ArrayList<>();
                            
                            for (int i = 0; i < list.length(); i++) {
                                JSONObject item = list.getJSONObject(i);
                                RankingItem rankingItem = new RankingItem();
                                
                                // These fields are read with getInt and getString, which throw
                                // when the key is missing or cannot be converted, so they are
                                // required on every entry; vod_remarks and the description fields
                                // are optional.
                                rankingItem.setRank(item.getInt("rank"));
                                rankingItem.setVodId(item.getString("vod_id"));
                                rankingItem.setVodName(item.getString("vod_name"));
                                rankingItem.setVodPic(item.getString("vod_pic"));
                                rankingItem.setSiteKey(item.getString("site_key"));
                                rankingItem.setPlayCount(item.getInt("play_count"));
                                rankingItem.setLastPlayTime(item.getString("last_play_time"));
                                
                                // 获取备注字段（vod_remarks）
                                String vodRemarks = item.optString("vod_remarks", "");
                                rankingItem.setVodRemarks(vodRemarks);
                                
                                // 获取影片简介字段 - 尝试多个可能的字段名
                                String vodContent;
                                
                                // 优先顺序：vod_content > vod_blurb > vod_plot > vod_description > description > plot
                                vodContent = item.optString("vod_content", "");
                                // Takes the first non-empty field in the listed order; for
                                // example, an empty vod_content, a missing vod_blurb and a
                                // vod_plot of "A story" give "A story", and the later keys are
                                // never read.
                                if (vodContent.isEmpty()) vodContent = item.optString("vod_blurb", "");
                                if (vodContent.isEmpty()) vodContent = item.optString("vod_plot", "");
                                if (vodContent.isEmpty()) vodContent = item.optString("vod_description", "");
                                if (vodContent.isEmpty()) vodContent = item.optString("description", "");
                                if (vodContent.isEmpty()) vodContent = item.optString("plot", "");
                                
                                // 如果所有字段都为空，使用默认值
                                if (vodContent.isEmpty()) {
                                    // After this step vodContent is never empty, so every parsed
                                    // item carries some text.
                                    vodContent = "暂无简介";
                                }
                                
                                Log.d("RankingActivity", "影视: " + item.getString("vod_name") + 
                                      ", 备注: " + vodRemarks + 
                                      ", 简介字段检查: vod_content=" + item.optString("vod_content", "null") +
                                      ", vod_blurb=" + item.optString("vod_blurb", "null") +
                                      ", vod_plot=" + item.optString("vod_plot", "null"));
                                rankingItem.setVodContent(vodContent);
                                
                                rankingItems.add(rankingItem);
                            }
                            
                            // The adapter is null when its RecyclerView was not found; the
                            // response is then parsed and logged but not shown.
                            if (adapter != null) {
                                adapter.updateData(rankingItems);
                            }
                            
                            Log.d("RankingActivity", "加载了 " + type + " 排行榜 " + rankingItems.size() + " 个项目");
                            
                        } else {
                            String msg = json.optString("msg", "未知错误");
                            Toast.makeText(RankingActivity.this, "加载失败: " + msg, Toast.LENGTH_SHORT).show();
                        }
                        
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(RankingActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                    }
                }
                
                @Override
                public void onError(Response<String> response) {
                    // The list is left untouched, so a failed refresh on resume keeps the earlier
                    // data on screen.
                    Toast.makeText(RankingActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            });
    }
    
    /**
     * Passes the site key, video id, name and poster URL under the extras "key", "id", "name" and
     * "pic"; any exception while building or starting the intent becomes a toast instead of a
     * crash.
     */
    private void openVideo(RankingItem item) {
        try {
            Intent intent = new Intent(this, VideoActivity.class);
            intent.putExtra("key", item.getSiteKey());
            intent.putExtra("id", item.getVodId());
            intent.putExtra("name", item.getVodName());
            intent.putExtra("pic", item.getVodPic());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "无法打开影片详情", Toast.LENGTH_SHORT).show();
        }
    }
    
    // 获取布局资源ID
    private int getLayoutResourceId() {
        try {
            // Looked up again each time a row view is created; a result of 0 means no layout has
            // this name in this package.
            int resId = getResources().getIdentifier("item_ranking_card_tv", "layout", getPackageName());
            Log.d("RankingActivity", "布局资源ID: " + resId);
            if (resId != 0) {
                return resId;
            }
        } catch (Exception e) {
            Log.e("RankingActivity", "获取布局资源失败: " + e.getMessage());
        }
        
        // 如果无法获取自定义布局，使用系统默认布局
        Log.w("RankingActivity", "使用默认布局");
        // This platform layout holds a single TextView with id android.R.id.text1, which is what
        // bindItemView checks first to choose the one-line format.
        return android.R.layout.simple_list_item_1;
    }
    
    // 数据模型
    public static class RankingItem {
        private int rank;
        private String vodId;
        private String vodName;
        private String vodPic;
        private String siteKey;
        private int playCount;
        private String lastPlayTime;
        private String vodRemarks; // 备注字段
        private String vodContent; // 影片简介字段
        
        // Getters and Setters
        public int getRank() { return rank; }
        public void setRank(int rank) { this.rank = rank; }
        
        public String getVodId() { return vodId; }
        public void setVodId(String vodId) { this.vodId = vodId; }
        
        public String getVodName() { return vodName; }
        public void setVodName(String vodName) { this.vodName = vodName; }
        
        public String getVodPic() { return vodPic; }
        public void setVodPic(String vodPic) { this.vodPic = vodPic; }
        
        public String getSiteKey() { return siteKey; }
        public void setSiteKey(String siteKey) { this.siteKey = siteKey; }
        
        public int getPlayCount() { return playCount; }
        public void setPlayCount(int playCount) { this.playCount = playCount; }
        
        public String getLastPlayTime() { return lastPlayTime; }
        public void setLastPlayTime(String lastPlayTime) { this.lastPlayTime = lastPlayTime; }
        
        public String getVodRemarks() { return vodRemarks; }
        public void setVodRemarks(String vodRemarks) { this.vodRemarks = vodRemarks; }
        
        public String getVodContent() { return vodContent; }
        public void setVodContent(String vodContent) { this.vodContent = vodContent; }
    }
    
    // 简化的RecyclerView适配器
    public class SimpleRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        
        /**
         * Owned by the adapter; updateData copies the caller's entries into it, so later changes
         * to the caller's list do not reach the adapter.
         */
        private List<RankingItem> items = new ArrayList<>();
        
        private SimpleRankingAdapter() {}
        
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Log.d("RankingActivity", "onCreateViewHolder 被调用");
            
            // 尝试使用自定义布局，如果失败则使用系统默认布局
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflating with the parent and attachToRoot false lets the root's layout params come
            // from the RecyclerView; the check below supplies full-width, wrap-content params if
            // inflation left none.
            View view = inflater.inflate(getLayoutResourceId(), parent, false);
            
            // 确保视图有正确的布局参数
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, 
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            }
            
            Log.d("RankingActivity", "视图创建成功，尺寸: " + view.getLayoutParams());
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough; all
            // binding works on itemView directly.
            return new RecyclerView.ViewHolder(view) {};
        }
        
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Log.d("RankingActivity", "onBindViewHolder 被调用，位置: " + position);
            // Guards against a position beyond the current list; such a row is left with whatever
            // content and listeners it had before.
            if (position < items.size()) {
                RankingItem item = items.get(position);
                Log.d("RankingActivity", "绑定项目: " + item.getVodName());
                
                // 绑定数据到视图
                bindItemView(holder.itemView, item);
                
                // 设置点击事件
                holder.itemView.setOnClickListener(v -> {
                    // 添加选中动效
                    v.setSelected(true);
                    // Rows are recycled, so both listeners are set on every bind, replacing the
                    // previous row's listeners and capturing the item now at this position.
                    v.postDelayed(() -> v.setSelected(false), 300);
                    
                    // 跳转到影片详情页
                    openVideo(item);
                });
                
                // 设置焦点监听器以支持TV遥控器
                holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
                    // Setting activated and selected together lets state-based backgrounds in the
                    // row layout react to remote-control focus, and the title's marquee follows
                    // the selected state.
                    Log.d("RankingActivity", "焦点变化: " + hasFocus + " for " + item.getVodName());
                    // 直接设置 activated 和 selected 状态
                    v.setActivated(hasFocus);
                    v.setSelected(hasFocus);
                    
                    // 强制刷新视图状态
                    v.refreshDrawableState();
                });
            }
        }
        
        @Override
        public int getItemCount() {
            int count = items.size();
            Log.d("RankingActivity", "getItemCount 被调用，返回: " + count);
            return count;
        }
        
        /**
         * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound;
         * an empty list clears the list on screen.
         */
        public void updateData(List<RankingItem> newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
            Log.d("RankingActivity", "更新数据: " + items.size() + " 个项目");
        }
        
        // 绑定视图数据
        private void bindItemView(View view, RankingItem item) {
            try {
                Log.d("RankingActivity", "开始绑定视图: " + item.getVodName());
                
                // 首先尝试使用系统默认布局
                TextView textView1 = view.findViewById(android.R.id.text1);
                if (textView1 != null) {
                    // 使用系统默认布局
                    textView1.setText(item.getRank() + ". " + item.getVodName() + " (播放: " + item.getPlayCount() + ")");
                    Log.d("RankingActivity", "使用系统默认布局绑定成功");
                    return;
                }
                
                // 如果系统默认布局不可用，尝试自定义布局
                int rankId = getResources().getIdentifier("rankText", "id", getPackageName());
                int posterId = getResources().getIdentifier("poster", "id", getPackageName());
                int titleId = getResources().getIdentifier("title", "id", getPackageName());
                int playCountId = getResources().getIdentifier("playCount", "id", getPackageName());
                int remarkId = getResources().getIdentifier("remark", "id", getPackageName());
                int descriptionId = getResources().getIdentifier("description", "id", getPackageName());
                
                Log.d("RankingActivity", "控件ID - rank:" + rankId + ", title:" + titleId);
                
                TextView rankText = view.findViewById(rankId);
                ImageView poster = view.findViewById(posterId);
                TextView title = view.findViewById(titleId);
                TextView playCount = view.findViewById(playCountId);
                TextView remark = view.findViewById(remarkId);
                TextView description = view.findViewById(descriptionId);
                
                if (rankText != null) {
                    rankText.setText(String.valueOf(item.getRank()));
                    Log.d("RankingActivity", "设置排名: " + item.getRank());
                }
                
                if (title != null) {
                    title.setText(item.getVodName());
                    // 设置 selected 让跑马灯自动开启
                    title.setSelected(true);
                    Log.d("RankingActivity", "设置标题: " + item.getVodName());
                }
                
                if (playCount != null) {
                    playCount.setText("播放: " + item.getPlayCount());
                }
                
                if (remark != null) {
                    String vodRemarks = item.getVodRemarks();
                    // The remark widget is hidden when there is no remark, so rows without one
                    // take up no space for it.
                    if (vodRemarks != null && !vodRemarks.isEmpty()) {
                        remark.setText(vodRemarks);
                        remark.setVisibility(View.VISIBLE);
                    } else {
                        remark.setVisibility(View.GONE);
                    }
                }
                
                if (description != null) {
                    String vodContent = item.getVodContent();
                    if (vodContent != null && !vodContent.isEmpty()) {
                        description.setText(vodContent);
                    } else {
                        // Parsing already substitutes this text, so this branch matters only for
                        // items that came from elsewhere without content.
                        description.setText("暂无简介");
                    }
                }
                
                if (poster != null) {
                    try {
                        // Glide loads the poster URL asynchronously; a failure thrown while
                        // starting the request is logged, and the other fields stay bound.
                        Glide.with(view.getContext())
                            .load(item.getVodPic())
                            .into(poster);
                    } catch (Exception e) {
                        Log.e("RankingActivity", "加载图片失败: " + e.getMessage());
                    }
                }
                
                Log.d("RankingActivity", "视图绑定完成");
            } catch (Exception e) {
                // Any other failure is only logged, so the row keeps whatever fields were set
                // before the exception.
                Log.e("RankingActivity", "绑定视图失败: " + e.getMessage());
            }
        }
    }
}
