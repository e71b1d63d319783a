package com.valraria.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.valraria.android.tv.ui.activity.RankingActivity;
import com.valraria.android.tv.ui.activity.VideoActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.RankingServer;

@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

    /** 甲 and 乙 played today, 丙 two days ago, 丁 thirty days ago. */
    private static final String LOG = "minutes_ago\tsite_key\tvod_id\tvod_name\tvod_pic\tvod_remarks\tvod_content\tvod_blurb\n"
            + "0\ts\t1\t甲\tplaceholder.png\t全10集\t甲的简介\t\n".repeat(2)
            + "0\ts\t2\t乙\tplaceholder.png\t\t\t乙的简介\n"
            + "2880\ts\t3\t丙\tplaceholder.png\t更新至5集\t\t\n".repeat(3)
            + "43200\ts\t4\t丁\tplaceholder.png\t\t丁的简介\t\n".repeat(4);

    private static final String ONE_ITEM = "{\"code\":1,\"data\":{\"list\":[{\"rank\":1,\"vod_id\":\"9\","
            + "\"vod_name\":\"X\",\"vod_pic\":\"\",\"site_key\":\"k\",\"play_count\":7,\"last_play_time\":\"t\"}]}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private String answer;
    private Path log;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private int port() {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_url)).getPort();
    }

    /**
     * The ranking screen on the server stand-in, which serves a copy of LOG where the setting
     * points, once all three lists show their rankings (the three loads finish in any order).
     */
    private ActivityController<RankingActivity> launchOnStandIn() throws Exception {
        log = folder.getRoot().toPath().resolve("plays.tsv");
        Files.writeString(log, LOG);
        Files.copy(Path.of("stubs/server/placeholder.png"), log.resolveSibling("placeholder.png"));
        server = RankingServer.start(port(), log);
        ActivityController<RankingActivity> controller = Robolectric.buildActivity(RankingActivity.class).setup();
        RankingActivity activity = controller.get();
        waitUntil(() -> titles(activity, R.id.dailyRankingList).size() == 2
                && titles(activity, R.id.weeklyRankingList).size() == 3
                && titles(activity, R.id.totalRankingList).size() == 4);
        return controller;
    }

    /** A server of the test's own that answers every request with the field answer. */
    private void startOwnServer(String first) throws IOException {
        answer = first;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    private static List<String> titles(RankingActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.title));
        }
        return titles;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View card(RankingActivity activity, int listId, int position) {
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(position);
    }

    /** The ranking screen, its lists loaded from the test's own server with ONE_ITEM. */
    private ActivityController<RankingActivity> launchShowingOneItem() throws Exception {
        startOwnServer(ONE_ITEM);
        ActivityController<RankingActivity> controller = Robolectric.buildActivity(RankingActivity.class).setup();
        waitUntil(() -> titles(controller.get(), R.id.dailyRankingList).equals(List.of("X")));
        return controller;
    }

    private static void leaveAndReturn(ActivityController<RankingActivity> controller) {
        controller.pause().stop().restart().start().resume();
    }

    @Test
    public void listsShowTheServersRankingsInOrder() throws Exception {
        RankingActivity activity = launchOnStandIn().get();

        assertEquals(List.of("甲", "乙"), titles(activity, R.id.dailyRankingList));
        assertEquals(List.of("丙", "甲", "乙"), titles(activity, R.id.weeklyRankingList));
        assertEquals(List.of("丁", "丙", "甲", "乙"), titles(activity, R.id.totalRankingList));
        View first = card(activity, R.id.dailyRankingList, 0);
        assertEquals("1", text(first, R.id.rankText));
        assertEquals("播放: 2", text(first, R.id.playCount));
        assertEquals("全10集", text(first, R.id.remark));
        assertEquals("甲的简介", text(first, R.id.description));
        ImageView poster = first.findViewById(R.id.poster);
        waitUntil(() -> poster.getDrawable() != null);
    }

    @Test
    public void cardFallsBackForDescriptionAndHidesAnEmptyRemark() throws Exception {
        RankingActivity activity = launchOnStandIn().get();

        View blurbOnly = card(activity, R.id.weeklyRankingList, 2);
        assertEquals("乙的简介", text(blurbOnly, R.id.description));
        assertEquals(View.GONE, blurbOnly.findViewById(R.id.remark).getVisibility());
        View noText = card(activity, R.id.weeklyRankingList, 0);
        assertEquals("暂无简介", text(noText, R.id.description));
        assertEquals(View.VISIBLE, noText.findViewById(R.id.remark).getVisibility());
    }

    @Test
    public void serverErrorShowsItsMessageAndKeepsTheList() throws Exception {
        ActivityController<RankingActivity> controller = launchShowingOneItem();
        RankingActivity activity = controller.get();

        answer = "{\"code\":0,\"msg\":\"维护中\"}";
        leaveAndReturn(controller);
        waitUntil(() -> "加载失败: 维护中".equals(ShadowToast.getTextOfLatestToast()));
        answer = "{\"code\":2}";
        leaveAndReturn(controller);
        waitUntil(() -> "加载失败: 未知错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(List.of("X"), titles(activity, R.id.dailyRankingList));
    }

    @Test
    public void entryMissingAFieldShowsParseFailureAndKeepsTheList() throws Exception {
        ActivityController<RankingActivity> controller = launchShowingOneItem();
        RankingActivity activity = controller.get();

        answer = ONE_ITEM.replace("\"vod_name\":\"X\",", "");
        leaveAndReturn(controller);
        waitUntil(() -> "数据解析失败".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(List.of("X"), titles(activity, R.id.dailyRankingList));
    }

    @Test
    public void serverDownShowsNetworkFailure() throws Exception {
        Robolectric.buildActivity(RankingActivity.class).setup();

        waitUntil(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void focusedCardIsHighlightedAndClickOpensItsDetail() throws Exception {
        RankingActivity activity = launchOnStandIn().get();
        View card = card(activity, R.id.weeklyRankingList, 1);

        assertTrue(card.requestFocus());
        assertTrue(card.isActivated() && card.isSelected());
        card.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("s", intent.getStringExtra("key"));
        assertEquals("1", intent.getStringExtra("id"));
        assertEquals("甲", intent.getStringExtra("name"));
        assertEquals("http://127.0.0.1:" + port() + "/placeholder.png", intent.getStringExtra("pic"));
        VideoActivity detail = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        assertEquals("甲", text(detail.getWindow().getDecorView(), R.id.title));
        assertEquals("s / 1", text(detail.getWindow().getDecorView(), R.id.contentText));
        ImageView poster = detail.findViewById(R.id.poster);
        waitUntil(() -> poster.getDrawable() != null);
    }

    @Test
    public void comingBackReloadsAllThreeLists() throws Exception {
        ActivityController<RankingActivity> controller = launchOnStandIn();
        RankingActivity activity = controller.get();

        Files.writeString(log, "0\ts\t5\t戊\tplaceholder.png\t\t\t\n".repeat(5), StandardOpenOption.APPEND);
        leaveAndReturn(controller);

        waitUntil(() -> titles(activity, R.id.dailyRankingList).equals(List.of("戊", "甲", "乙"))
                && titles(activity, R.id.weeklyRankingList).get(0).equals("戊")
                && titles(activity, R.id.totalRankingList).get(0).equals("戊"));
    }
}
