package com.valraria.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valraria.android.tv.databinding.ActivityHomeBinding;
import com.valraria.android.tv.ui.activity.HomeActivity;
import com.valraria.android.tv.ui.activity.RankingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeBindsEveryViewAndRankingOpensTheRankingScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup content = home.findViewById(android.R.id.content);
        ActivityHomeBinding.bind(content.getChildAt(0));

        home.findViewById(R.id.ranking).performClick();

        assertEquals(RankingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindNamesTheMissingView() {
        View root = LayoutInflater.from(Robolectric.setupActivity(Activity.class))
                .inflate(R.layout.activity_home, null);
        View ranking = root.findViewById(R.id.ranking);
        ((ViewGroup) ranking.getParent()).removeView(ranking);

        NullPointerException e = assertThrows(NullPointerException.class, () -> ActivityHomeBinding.bind(root));
        assertEquals("Missing required view with ID: com.valraria.android.tv:id/ranking", e.getMessage());
    }

    @Test
    public void inflateAttachesTheRootToItsParent() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout parent = new FrameLayout(activity);

        ActivityHomeBinding binding = ActivityHomeBinding.inflate(activity.getLayoutInflater(), parent, true);

        assertSame(parent, binding.getRoot().getParent());
    }
}
