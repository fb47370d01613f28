/*
 * Robolectric tests that run the team screens against TeamBackend, started on the port of the host
 * string resource so that the app's EasyHttp requests reach it. TeamBackend.failing switches the
 * replies to errors. REQUESTS records each request's path and JSON body, and both are reset before
 * every test. waitFor alternates real sleeps with main-looper time, so network callbacks posted to
 * the main thread get delivered. The tests cover paging, retry and filtering of register records,
 * the working total header and the events it ignores, and TeamVM's live data on success and
 * failure.
 */
package com.nh.spro.deal.ui.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.nh.spro.deal.R;
import com.nh.spro.deal.backend.TeamBackend;
import com.nh.spro.deal.bean.team.TeamIncomeBean;
import com.nh.spro.deal.bean.team.TeamInfoBean;
import com.nh.spro.deal.bean.team.TeamRegisterBean;
import com.nh.spro.deal.bean.team.TeamStatisticsBean;
import com.nh.spro.deal.event.TeamCountEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Unchecked warnings are suppressed for the casts of adapters read back from the lists.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class TeamScreensTest {

    /**
     * The host string must carry an explicit port, since URI.getPort gives -1 otherwise.
     */
    static void startBackendAtHostSetting() throws Exception {
        TeamBackend.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.host)).getPort());
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of a 20 ms real sleep plus 30 ms of looper time. That is at least 10
        // seconds of wall time before the final assert fails with "timed out".
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Advances the paused main looper and runs due tasks, which delivers callbacks posted
            // from the HTTP threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static RecyclerView list(TeamActivity activity, int container) {
        // Searching inside the container keeps apart the two fragments' lists, which both have the
        // id recyclerView.
        return activity.findViewById(container).findViewById(R.id.recyclerView);
    }

    @Before
    public void setUp() throws Exception {
        startBackendAtHostSetting();
        // The backend's state is static and outlives a test, so it is reset before each one.
        TeamBackend.failing = false;
        TeamBackend.REQUESTS.clear();
    }

    private static boolean sent(int pageNo, String workedStatus) {
        // Matches the exact JSON body, field order included: page size 10 and range "1", the
        // activity's record type.
        return TeamBackend.REQUESTS.contains("/team/register/record {\"pageNo\":" + pageNo
                + ",\"pageSize\":10,\"statisticalRange\":\"1\",\"workedStatus\":\"" + workedStatus + "\"}");
    }

    @Test
    public void registerRecordsPageRetryAndFilter() throws Exception {
        TeamActivity activity = Robolectric.buildActivity(TeamActivity.class).setup().get();
        RecyclerView recyclerView = list(activity, R.id.registerContainer);
        BaseQuickAdapter<TeamRegisterBean, ?> register = (BaseQuickAdapter<TeamRegisterBean, ?>) recyclerView.getAdapter();
        // The first page holds ten rows, so at least two pages exist.
        waitFor(() -> register.getData().size() == 10);
        assertTrue(sent(1, ""));

        // A later page fails: load-more fail, and a tap on the footer asks for the same page again.
        TeamBackend.failing = true;
        // Position 10 is the footer after ten rows; showing it triggers a load of page 2.
        recyclerView.scrollToPosition(10);
        waitFor(() -> register.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        TeamBackend.failing = false;
        recyclerView.scrollToPosition(10);
        waitFor(() -> recyclerView.findViewHolderForAdapterPosition(10) != null);
        // Tapping the failed footer retries the same page.
        recyclerView.findViewHolderForAdapterPosition(10).itemView.performClick();
        waitFor(() -> register.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // Index 11 exists, so the retry added page 2's rows, and End means it was the last page.
        assertEquals("9811000012", register.getData().get(11).getMemberPhone());
        assertTrue(sent(2, ""));

        // Worked off: the never-worked members only, from the first page.
        activity.findViewById(R.id.ivWorkSwitch).performClick();
        // Turning the worked switch off reloads from page 1 with workedStatus "2", replacing the
        // rows with five.
        waitFor(() -> register.getData().size() == 5);
        assertEquals("9811000002", register.getData().get(0).getMemberPhone());
        assertTrue(sent(1, "2"));

        // Both off: the empty view, and no request.
        int requests = TeamBackend.REQUESTS.size();
        // With the other switch also off, no filter is left to request.
        activity.findViewById(R.id.ivNeverWorkSwitch).performClick();
        // No condition can signal a request that should not happen, so a fixed pause gives a stray
        // request time to arrive.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(register.hasEmptyView());
        // The request count is unchanged, so turning both switches off sent nothing.
        assertEquals(requests, TeamBackend.REQUESTS.size());
    }

    @Test
    public void workingRecordsWithTheRupeeTotalOfTheirOwnType() throws Exception {
        ActivityController<TeamActivity> controller = Robolectric.buildActivity(TeamActivity.class).setup();
        TeamActivity activity = controller.get();
        RecyclerView recyclerView = list(activity, R.id.workingContainer);
        BaseQuickAdapter<TeamIncomeBean, ?> working = (BaseQuickAdapter<TeamIncomeBean, ?>) recyclerView.getAdapter();
        TextView total = recyclerView.findViewById(R.id.tvTotalAmount);
        // Waits both for the first page and for the header text to be filled.
        waitFor(() -> working.getData().size() == 10 && total.length() > 0);
        assertEquals("12.50", working.getData().get(0).getCommissionAmount());
        // The total shows the rupee sign before the amount: 145.50 becomes ₹145.50.
        assertEquals("\u20B9145.50", total.getText().toString());

        // Another record type, or the register totals (type 1), leave the header alone.
        LiveEventBus.get(TeamCountEvent.class).post(new TeamCountEvent("2", 0, "1", "99.00"));
        // Type 1 carries register totals; with a different record type, or with type 1, the header
        // must stay unchanged.
        LiveEventBus.get(TeamCountEvent.class).post(new TeamCountEvent("1", 1, "12", "0"));
        // idle runs the posted events before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u20B9145.50", total.getText().toString());

        // A closed screen's header follows no events.
        controller.destroy();
        // After destroy, an event of the same record type and type 0 must no longer reach the
        // header.
        LiveEventBus.get(TeamCountEvent.class).post(new TeamCountEvent("1", 0, "1", "7.00"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u20B9145.50", total.getText().toString());
    }

    private static <T> List<T> observe(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        // observeForever needs no lifecycle owner and collects every emitted value, null included.
        liveData.observeForever(values::add);
        return values;
    }

    @Test
    public void teamInfoAndOnFailureAToastAndNull() throws Exception {
        // TeamVM is built directly, with no fragment, to test its live data alone.
        TeamVM vm = new TeamVM(RuntimeEnvironment.getApplication());
        List<TeamInfoBean> info = observe(vm.getTeamInfo());
        waitFor(() -> !info.isEmpty());
        assertEquals("NH2026", info.get(0).getInviteCode());

        TeamBackend.failing = true;
        List<TeamInfoBean> failed = observe(vm.getTeamInfo());
        waitFor(() -> !failed.isEmpty());
        // On failure the live data still emits once, with null.
        assertNull(failed.get(0));
        // The toast shows the error message, which carries the 500 status.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("500"));
    }

    @Test
    public void statisticsOfTheRecordTypeAndOnFailureNoValue() throws Exception {
        TeamVM vm = new TeamVM(RuntimeEnvironment.getApplication());
        List<TeamStatisticsBean> statistics = observe(vm.getStatisticsData("1"));
        waitFor(() -> !statistics.isEmpty());
        assertEquals("7", statistics.get(0).getWorkedCount());

        TeamBackend.failing = true;
        List<TeamStatisticsBean> failed = observe(vm.getStatisticsData("1"));
        // A failed statistics call emits nothing to wait for, so the wait is on the toast instead.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // A further idle lets any late value arrive before asserting that none did.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(failed.isEmpty());
    }
}
