/*
 * Binds the views of the activity_home layout to typed final fields, so callers reach each child
 * without repeated id lookups or casts. A binding comes either from inflate, which inflates the
 * layout and passes the new root to bind, or from bind called on a view that is already inflated.
 * bind looks up every required child by its R.id in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names that id's resource. Only when every lookup
 * succeeds does it call the private constructor, which stores the views unchanged. The root must
 * be a RelativeLayout, because bind casts it to that type.
 */
package com.valraria.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valraria.android.tv.R;
import com.valraria.android.tv.ui.custom.CustomHorizontalGridView;
import com.valraria.android.tv.ui.custom.CustomTitleView;
import com.valraria.android.tv.ui.custom.CustomViewPager;
import com.valraria.android.tv.ui.custom.MarqueeTextView;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Instances are immutable and come only from the static inflate and bind methods, because the
 * constructor is private. Every public field is final and non-null once a binding exists, so
 * callers can use them without null checks.
 */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the concrete RelativeLayout type
     * rather than the plain View that the ViewBinding interface declares.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout blank;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final LinearLayout contentxx;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView history;

    @NonNull
    public final ImageView homeSiteLock;

    @NonNull
    public final ImageView homepic;

    @NonNull
    public final ImageView homepifu;

    @NonNull
    public final ImageView info;

    /**
     * Typed as MarqueeView from the com.sunfusheng.marqueeview library, so bind fails with a
     * ClassCastException if the layout puts a view of another class under this id.
     */
    @NonNull
    public final MarqueeView info1;

    @NonNull
    public final TextView keep;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView live;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final LinearLayout marquee;

    /**
     * Declared with the app's own MarqueeTextView class. The generic lookup in bind casts to this
     * exact type at the assignment.
     */
    @NonNull
    public final MarqueeTextView marqueeText;

    @NonNull
    public final LinearLayout miniWeather;

    @NonNull
    public final ImageView miniWeatherIcon;

    @NonNull
    public final TextView miniWeatherLocation;

    @NonNull
    public final TextView miniWeatherSettings;

    @NonNull
    public final TextView miniWeatherTemp;

    @NonNull
    public final TextView noReminderButton;

    @NonNull
    public final ImageView noticeImage;

    /**
     * Declared with the app's CustomViewPager class, so callers get its extra methods without a
     * cast.
     */
    @NonNull
    public final CustomViewPager pager;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final ImageView push;

    @NonNull
    public final TextView ranking;

    /**
     * Declared with the app's CustomHorizontalGridView class. As with every field here, the view
     * is stored once at bind time and never replaced.
     */
    @NonNull
    public final CustomHorizontalGridView recycler;

    @NonNull
    public final TextView search;

    @NonNull
    public final ImageView service;

    @NonNull
    public final TextView speed;

    /**
     * A RelativeLayout found by id under the root. It is a separate view from rootView, which has
     * the same type.
     */
    @NonNull
    public final RelativeLayout splash;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView time;

    /**
     * Declared with the app's CustomTitleView class rather than a framework type.
     */
    @NonNull
    public final CustomTitleView title;

    @NonNull
    public final LinearLayout toolbar;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup and callers get
     * only View methods.
     */
    @NonNull
    public final View ui3Background;

    @NonNull
    public final ImageView ui3Gradient;

    @NonNull
    public final TextView user;

    /**
     * One of two VideoView fields. bind looks each up by its own id, so both must exist in the
     * layout.
     */
    @NonNull
    public final VideoView videoView;

    @NonNull
    public final VideoView videoView2;

    /**
     * Also typed as plain View. This is the last id bind checks, so it is reported only when every
     * earlier view is present.
     */
    @NonNull
    public final View view5;

    /**
     * Called only from bind, which passes the views in the order of these parameters. Many
     * neighbouring parameters share a type, such as TextView or ImageView, so swapping two of them
     * at the call site would still compile but bind the wrong views.
     */
    private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout blank,
            @NonNull TextView closeButton, @NonNull TextView contentText,
            @NonNull LinearLayout contentxx, @NonNull ImageView cover, @NonNull TextView history,
            @NonNull ImageView homeSiteLock, @NonNull ImageView homepic, @NonNull ImageView homepifu,
            @NonNull ImageView info, @NonNull MarqueeView info1, @NonNull TextView keep,
            @NonNull LinearLayout linearLayout, @NonNull TextView live, @NonNull LinearLayout llInfo,
            @NonNull ImageView logo, @NonNull LinearLayout marquee, @NonNull MarqueeTextView marqueeText,
            @NonNull LinearLayout miniWeather, @NonNull ImageView miniWeatherIcon,
            @NonNull TextView miniWeatherLocation, @NonNull TextView miniWeatherSettings,
            @NonNull TextView miniWeatherTemp, @NonNull TextView noReminderButton,
            @NonNull ImageView noticeImage, @NonNull CustomViewPager pager, @NonNull ImageView pic,
            @NonNull ImageView push, @NonNull TextView ranking, @NonNull CustomHorizontalGridView recycler,
            @NonNull TextView search, @NonNull ImageView service, @NonNull TextView speed,
            @NonNull RelativeLayout splash, @NonNull TextView textView2, @NonNull TextView time,
            @NonNull CustomTitleView title, @NonNull LinearLayout toolbar, @NonNull View ui3Background,
            @NonNull ImageView ui3Gradient, @NonNull TextView user, @NonNull VideoView videoView,
            @NonNull VideoView videoView2, @NonNull View view5) {
        // Each assignment copies the reference, so the fields point at the same views that live in
        // the inflated tree.
        this.rootView = rootView;
        this.blank = blank;
        this.closeButton = closeButton;
        this.contentText = contentText;
        this.contentxx = contentxx;
        this.cover = cover;
        this.history = history;
        this.homeSiteLock = homeSiteLock;
        this.homepic = homepic;
        this.homepifu = homepifu;
        this.info = info;
        this.info1 = info1;
        this.keep = keep;
        this.linearLayout = linearLayout;
        this.live = live;
        this.llInfo = llInfo;
        this.logo = logo;
        this.marquee = marquee;
        this.marqueeText = marqueeText;
        this.miniWeather = miniWeather;
        this.miniWeatherIcon = miniWeatherIcon;
        this.miniWeatherLocation = miniWeatherLocation;
        this.miniWeatherSettings = miniWeatherSettings;
        this.miniWeatherTemp = miniWeatherTemp;
        this.noReminderButton = noReminderButton;
        this.noticeImage = noticeImage;
        this.pager = pager;
        this.pic = pic;
        this.push = push;
        this.ranking = ranking;
        this.recycler = recycler;
        this.search = search;
        this.service = service;
        this.speed = speed;
        this.splash = splash;
        this.textView2 = textView2;
        this.time = time;
        this.title = title;
        this.toolbar = toolbar;
        this.ui3Background = ui3Background;
        this.ui3Gradient = ui3Gradient;
        this.user = user;
        this.videoView = videoView;
        this.videoView2 = videoView2;
        this.view5 = view5;
    }

    /**
     * Satisfies ViewBinding by returning the root that bind received. An activity would pass this
     * to setContentView after inflating.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater has
     * nothing to build layout parameters from, so the root's layout_ attributes in the XML are not
     * applied.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and then attaches by hand below. The parent,
        // when given, still lets the inflater create matching layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        // Precondition: attachToParent may be true only with a non-null parent, otherwise the
        // addView call throws a NullPointerException. For example, inflate(inflater, null, true)
        // fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds against the inflated root rather than the parent, so the lookups search only the
        // new tree and cannot match views that already belonged to the parent.
        return bind(root);
    }

    /**
     * Can be called directly on a view inflated elsewhere. It returns a binding only if every one
     * of the 45 child ids is found and each view has the declared class; otherwise it throws.
     */
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // A labelled block used as a forward jump: any break lands at the throw after the block,
        // while success returns from inside it, so the throw is reached only when a view is
        // missing.
        missingId: {
            // The id is assigned before each lookup so that, on a break, it still holds the id
            // that failed.
            id = R.id.blank;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself. It is generic, so the value is cast to the declared local type. A view of
            // the wrong class under this id throws a ClassCastException here instead of reaching
            // the throw below.
            LinearLayout blank = ViewBindings.findChildViewById(rootView, id);
            if (blank == null) {
                break missingId;
            }

            id = R.id.closeButton;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.contentxx;
            LinearLayout contentxx = ViewBindings.findChildViewById(rootView, id);
            if (contentxx == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.history;
            TextView history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            id = R.id.homeSiteLock;
            ImageView homeSiteLock = ViewBindings.findChildViewById(rootView, id);
            if (homeSiteLock == null) {
                break missingId;
            }

            id = R.id.homepic;
            ImageView homepic = ViewBindings.findChildViewById(rootView, id);
            if (homepic == null) {
                break missingId;
            }

            id = R.id.homepifu;
            ImageView homepifu = ViewBindings.findChildViewById(rootView, id);
            if (homepifu == null) {
                break missingId;
            }

            id = R.id.info;
            ImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.info1;
            MarqueeView info1 = ViewBindings.findChildViewById(rootView, id);
            if (info1 == null) {
                break missingId;
            }

            id = R.id.keep;
            TextView keep = ViewBindings.findChildViewById(rootView, id);
            if (keep == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.live;
            TextView live = ViewBindings.findChildViewById(rootView, id);
            if (live == null) {
                break missingId;
            }

            id = R.id.llInfo;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.marquee;
            LinearLayout marquee = ViewBindings.findChildViewById(rootView, id);
            if (marquee == null) {
                break missingId;
            }

            // The resource id uses snake case, as does the later mini_weather and ui3 group, while
            // the field uses camel case. Renaming the id in the XML means editing both this
            // constant and the field.
            id = R.id.marquee_text;
            MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
            if (marqueeText == null) {
                break missingId;
            }

            id = R.id.mini_weather;
            LinearLayout miniWeather = ViewBindings.findChildViewById(rootView, id);
            if (miniWeather == null) {
                break missingId;
            }

            id = R.id.mini_weather_icon;
            ImageView miniWeatherIcon = ViewBindings.findChildViewById(rootView, id);
            if (miniWeatherIcon == null) {
                break missingId;
            }

            id = R.id.mini_weather_location;
            TextView miniWeatherLocation = ViewBindings.findChildViewById(rootView, id);
            if (miniWeatherLocation == null) {
                break missingId;
            }

            id = R.id.mini_weather_settings;
            TextView miniWeatherSettings = ViewBindings.findChildViewById(rootView, id);
            if (miniWeatherSettings == null) {
                break missingId;
            }

            id = R.id.mini_weather_temp;
            TextView miniWeatherTemp = ViewBindings.findChildViewById(rootView, id);
            if (miniWeatherTemp == null) {
                break missingId;
            }

            id = R.id.noReminderButton;
            TextView noReminderButton = ViewBindings.findChildViewById(rootView, id);
            if (noReminderButton == null) {
                break missingId;
            }

            id = R.id.noticeImage;
            ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
            if (noticeImage == null) {
                break missingId;
            }

            // The check order decides which id appears in the error. For example, if both pager
            // and view5 are missing, only pager is reported, because the block exits at the first
            // null.
            id = R.id.pager;
            CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.pic;
            ImageView pic = ViewBindings.findChildViewById(rootView, id);
            if (pic == null) {
                break missingId;
            }

            id = R.id.push;
            ImageView push = ViewBindings.findChildViewById(rootView, id);
            if (push == null) {
                break missingId;
            }

            id = R.id.ranking;
            TextView ranking = ViewBindings.findChildViewById(rootView, id);
            if (ranking == null) {
                break missingId;
            }

            id = R.id.recycler;
            CustomHorizontalGridView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.search;
            TextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.service;
            ImageView service = ViewBindings.findChildViewById(rootView, id);
            if (service == null) {
                break missingId;
            }

            id = R.id.speed;
            TextView speed = ViewBindings.findChildViewById(rootView, id);
            if (speed == null) {
                break missingId;
            }

            id = R.id.splash;
            RelativeLayout splash = ViewBindings.findChildViewById(rootView, id);
            if (splash == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Because the local is typed View, this lookup can fail only when no view has the id,
            // never on a class mismatch.
            id = R.id.ui3_background;
            View ui3Background = ViewBindings.findChildViewById(rootView, id);
            if (ui3Background == null) {
                break missingId;
            }

            id = R.id.ui3_gradient;
            ImageView ui3Gradient = ViewBindings.findChildViewById(rootView, id);
            if (ui3Gradient == null) {
                break missingId;
            }

            id = R.id.user;
            TextView user = ViewBindings.findChildViewById(rootView, id);
            if (user == null) {
                break missingId;
            }

            // Both VideoView lookups work the same way. A layout that keeps only one of the two
            // ids fails at whichever is absent.
            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.videoView2;
            VideoView videoView2 = ViewBindings.findChildViewById(rootView, id);
            if (videoView2 == null) {
                break missingId;
            }

            // Final lookup. Reaching the return below proves all 45 views were found.
            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // The cast requires the root of the bound tree to be a RelativeLayout. Binding any
            // other view type throws a ClassCastException here after all lookups have passed.
            return new ActivityHomeBinding((RelativeLayout) rootView, blank, closeButton,
                    contentText, contentxx, cover, history, homeSiteLock, homepic, homepifu, info,
                    info1, keep, linearLayout, live, llInfo, logo, marquee, marqueeText, miniWeather,
                    miniWeatherIcon, miniWeatherLocation, miniWeatherSettings, miniWeatherTemp,
                    noReminderButton, noticeImage, pager, pic, push, ranking, recycler, search,
                    service, speed, splash, textView2, time, title, toolbar, ui3Background, ui3Gradient,
                    user, videoView, videoView2, view5);
        }
        // Reached only through a break, with id set to the first missing view. getResourceName
        // turns it into the full package:id/entry name, so a missing pager yields a message ending
        // in id/pager.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
