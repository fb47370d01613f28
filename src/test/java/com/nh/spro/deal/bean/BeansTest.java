/*
 * Robolectric unit tests of values that several beans derive from their raw string fields: lottery
 * chances, wheel data and rules, wallet payment permission, the order pending window, the sell
 * minimum, Telegram binding and a selectable status option. Each test sets fields through setters
 * and checks the getters, including null, empty, negative and non-numeric input. Robolectric
 * supplies the application Context that getLotteryData takes.
 */
package com.nh.spro.deal.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.nh.spro.deal.R;
import com.nh.spro.deal.bean.inr.InrHandlerStatusBean;
import com.nh.spro.deal.bean.inr.OrderHandlerInfoBean;
import com.nh.spro.deal.bean.lottery.LotteryBean;
import com.nh.spro.deal.bean.lottery.LotteryRulesBean;
import com.nh.spro.deal.bean.lottery.LotteryWheelData;
import com.nh.spro.deal.bean.lottery.WinningInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Robolectric provides the Android classes and Context that these beans need on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class BeansTest {

    @Test
    public void lotteryChancesWheelAndRules() {
        LotteryBean lottery = new LotteryBean();
        WinningInfoBean winning = new WinningInfoBean();
        // Null, empty and the text "null" must each give zero chances. Only "3" gives 3 from each
        // bean.
        for (String chances : new String[]{"3", null, "", "null"}) {
            lottery.setRemainingChanges(chances);
            winning.setRemainingChanges(chances);
            // Adding both beans checks them together: 3 + 3 = 6 for "3", and 0 + 0 for the rest.
            assertEquals("3".equals(chances) ? 6 : 0, lottery.getLotteryCount() + winning.getLotteryCount());
        }

        Context context = RuntimeEnvironment.getApplication();
        // With no lottery data set, getLotteryData returns null rather than an empty wheel.
        assertNull(lottery.getLotteryData(context));
        lottery.setLotteryData(List.of("10", "20", "50"));
        LotteryWheelData wheel = lottery.getLotteryData(context);
        // Three entries give three bitmaps, one per entry.
        assertEquals(3, wheel.bitmapList.size());
        assertNotNull(wheel.bitmapList.get(0));
        // Entries 0 and 2 must share the identical Bitmap object, not just equal pixels.
        assertSame(wheel.bitmapList.get(0), wheel.bitmapList.get(2));

        // No tips give an empty, non-null rules list.
        assertTrue(lottery.getLotteryRulesList().isEmpty());
        lottery.setTipsList(List.of("a", "b", "c", "d", "e"));
        List<LotteryRulesBean> rules = lottery.getLotteryRulesList();
        // Five tips give only four rules, so tips past the fourth are dropped.
        assertEquals(4, rules.size());
        int[] images = {R.mipmap.ic_lottery_1, R.mipmap.ic_lottery_2, R.mipmap.ic_lottery_3, R.mipmap.ic_lottery_4};
        for (int i = 0; i < 4; i++) {
            // Rule i keeps tip i's text and gets the i-th numbered image, in order.
            assertEquals(lottery.getTipsList().get(i), rules.get(i).getRules());
            assertEquals(images[i], rules.get(i).getNumImageRes());
        }
    }

    @Test
    public void walletCanPayWithOcrOnOrWhenAuthenticated() {
        WalletSelectBean wallet = new WalletSelectBean();
        // With no out-result method set, status "1" allows payment and status "3" does not.
        wallet.setStatusAuth("1");
        assertTrue(wallet.canMakePayment());
        wallet.setStatusAuth("3");
        assertFalse(wallet.canMakePayment());

        // With out-result method "1", payment is allowed for each status "1", "2" and "3", and
        // none of the three status checks holds for any of them.
        wallet.setOrderOutResultMethod("1");
        for (String status : new String[]{"1", "2", "3"}) {
            wallet.setStatusAuth(status);
            assertFalse(wallet.isAuthenticated() || wallet.isAuthExpired() || wallet.isUnauthenticated());
            assertTrue(wallet.canMakePayment());
        }
    }

    @Test
    public void orderPendingWindowInMillisecondsAndSuccessFlag() {
        OrderHandlerInfoBean order = new OrderHandlerInfoBean();
        order.setPendingWindowTime("90");
        // The window is read in seconds and returned in milliseconds: "90" gives 90000.
        assertEquals(90000, order.getWindowRemainingTime());
        // Null, zero, negative and non-numeric windows all read as 0.
        for (String none : new String[]{null, "0", "-5", "abc"}) {
            order.setPendingWindowTime(none);
            assertEquals(0, order.getWindowRemainingTime());
        }
        // After the last setter left 0, updateRemainingTime(1999) must yield exactly 1000
        // milliseconds.
        order.updateRemainingTime(1999);
        assertEquals(1000, order.getWindowRemainingTime());

        order.setPendingSelectStatus("1");
        assertTrue(order.isPendingSelectSuccess());
    }

    @Test
    public void sellMinimumTelegramBoundAndStatusOption() {
        UserBean user = new UserBean();
        user.setUpiAcceptAmountMin("");
        // An empty minimum amount reads as "0", not as an empty string.
        assertEquals("0", user.getSellMinAmount());

        TelegramDetailsBean telegram = new TelegramDetailsBean();
        // The bind flag "0" means not bound and "1" means bound.
        telegram.setBindTelegramBotFlag("0");
        assertFalse(telegram.isBindTelegram());
        telegram.setBindTelegramBotFlag("1");
        assertTrue(telegram.isBindTelegram());

        // Built with selected false, the option must report true after setSelected(true).
        InrHandlerStatusBean option = new InrHandlerStatusBean(InrHandlerStatusBean.StatusType.PENDING, false, "Pending");
        option.setSelected(true);
        assertTrue(option.isSelected());
    }
}
