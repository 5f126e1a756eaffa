/*
 * Checks with Robolectric that the app's launch intent opens HT_MainActivity in full screen and
 * what each of the main menu's five buttons starts. Every test gets a freshly set-up menu from the
 * field, clicks one button through click(), and inspects the intent that the activity's shadow
 * recorded. The two store buttons share assertMarketLink. It first expects a view intent for the
 * market link, then makes unresolvable starts fail, so a second click must fall back to a toast.
 */
package com.pribedex.callfarwarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 6: the launch and the main menu's five buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private static final String MARKET = "market://details?id=com.pribedex.callfarwarding";

    /**
     * JUnit builds a new test instance per test method, so each test starts with an unclicked menu
     * and an empty queue of started activities.
     */
    private final HT_MainActivity main = Robolectric.buildActivity(HT_MainActivity.class).setup().get();

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each click is read once.
     * A click that starts nothing yields null.
     */
    private Intent click(int button) {
        main.findViewById(button).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void launchIntentOpensMainMenuFullScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HT_MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity launched = Robolectric.buildActivity(HT_MainActivity.class, launch).setup().get();
        // Only the FLAG_FULLSCREEN bit is tested, because the window may carry other flags as
        // well.
        assertTrue((launched.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void startOpensHub() {
        assertEquals(HT_Main2Activity.class.getName(), click(R.id.b1).getComponent().getClassName());
    }

    @Test
    public void rateOpensMarketOrToastsWithoutIt() {
        assertMarketLink(R.id.button1);
    }

    @Test
    public void shareOpensChooserWithDownloadText() {
        Intent chooser = click(R.id.button2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Download Call Forwarding https://play.google.com/store/apps/details?id=com.pribedex.callfarwarding",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreOpensMarketOrToastsWithoutIt() {
        assertMarketLink(R.id.button3);
    }

    @Test
    public void privacyOpensPolicyOverMenu() {
        Intent intent = click(R.id.button4);
        // The menu must not finish, so the policy screen opens on top of it.
        assertFalse(main.isFinishing());
        Activity policy = Robolectric.buildActivity(HT_Privacy_Policy.class, intent).setup().get();
        // This assumes the content view's first child is a container whose first child is the
        // policy TextView. A layout that nests differently breaks the cast or the lookup.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    private void assertMarketLink(int button) {
        Intent market = click(button);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(MARKET, market.getDataString());
        // With activity checking on, starting an intent that no installed activity resolves
        // throws, which drives the button's fallback. The expected toast text keeps its leading
        // space and must match exactly.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(button);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
