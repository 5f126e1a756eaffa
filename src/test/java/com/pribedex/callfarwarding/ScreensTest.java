/*
 * Drives the screens behind the main menu with Robolectric. open builds and sets up a screen
 * without an intent. assertClickOpens clicks a view, then checks the next started class and
 * whether the screen finished. assertBackOpens presses back and expects a CLEAR_TOP intent to the
 * previous screen, with the current one finishing. The tests trace the hub's two branches and the
 * views that return to the hub or the menu. The last test rebuilds each screen under three screen
 * sizes and compares one view's layout-param size in pixels.
 */
package com.pribedex.callfarwarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 7 to 12: the hub, the two branches behind it, and every screen's sizing. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void assertClickOpens(Activity activity, int view, Class<?> next, boolean finishes) {
        activity.findViewById(view).performClick();
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(finishes, activity.isFinishing());
    }

    private static void assertBackOpens(Class<? extends Activity> screen, Class<?> previous) {
        Activity activity = open(screen);
        activity.onBackPressed();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(previous.getName(), intent.getComponent().getClassName());
        // The flags must equal FLAG_ACTIVITY_CLEAR_TOP exactly, so adding any other flag to the
        // back intent fails this.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hubOpensEachScreenAndFinishes() {
        assertClickOpens(open(HT_Main2Activity.class), R.id.push_button, HT_Main3Activity.class, true);
        assertClickOpens(open(HT_Main2Activity.class), R.id.push_button1, HT_Main5Activity.class, true);
        // On the hub, R.id.img leads to the main menu, while on the later screens the same id
        // leads back to the hub.
        assertClickOpens(open(HT_Main2Activity.class), R.id.img, HT_MainActivity.class, true);
        assertBackOpens(HT_Main2Activity.class, HT_MainActivity.class);
    }

    @Test
    public void numberCheckNeedsTenCharactersAfterTrimming() {
        HT_Main3Activity entry = open(HT_Main3Activity.class);
        EditText mobile = entry.findViewById(R.id.edt);
        // The error is cleared before each try, so a stale error from the first try cannot make
        // the second pass. After trimming, "" has 0 characters and " 123456789 " has 9, and both
        // are refused without starting anything. " 1234567890 " trims to 10 and proceeds.
        for (String wrong : new String[] {"", " 123456789 "}) {
            mobile.setError(null);
            mobile.setText(wrong);
            entry.findViewById(R.id.submit).performClick();
            assertEquals("Enter a valid mobile", String.valueOf(mobile.getError()));
            assertNull(shadowOf(entry).getNextStartedActivity());
        }
        mobile.setText(" 1234567890 ");
        assertClickOpens(entry, R.id.submit, HT_Main4Activity.class, true);
    }

    @Test
    public void numberEntryImgOpensHub() {
        assertClickOpens(open(HT_Main3Activity.class), R.id.img, HT_Main2Activity.class, true);
    }

    @Test
    public void callScreenBackOpensNumberEntry() {
        assertBackOpens(HT_Main4Activity.class, HT_Main3Activity.class);
    }

    @Test
    public void secondBranchStaysUnderItsNextScreen() {
        // false: this screen stays beneath HT_Main6Activity rather than finishing.
        assertClickOpens(open(HT_Main5Activity.class), R.id.btn1, HT_Main6Activity.class, false);
        // A fresh instance is needed because the one clicked above already started a screen.
        assertBackOpens(HT_Main5Activity.class, HT_Main2Activity.class);
    }

    @Test
    public void imageScreenImgOpensHub() {
        assertClickOpens(open(HT_Main6Activity.class), R.id.img, HT_Main2Activity.class, true);
    }

    /** One sized view a screen, in pixels, on a 1080x1920, a 1440x2560 and a 720x1280 screen. */
    @Test
    @SuppressWarnings("unchecked")
    public void setLayoutScalesAgainstTheReferenceInThreeBranches() {
        // mdpi makes 1 dp equal 1 px, so each qualifier gives exactly the pixel screen named.
        // Widths then follow the screen-width ratio and drop the fraction. For b1, 736 × 1440/1080
        // = 981.3 gives 981, and 736 × 720/1080 = 490.7 gives 490.
        String[] screens = {"w1080dp-h1920dp-mdpi", "w1440dp-h2560dp-mdpi", "w720dp-h1280dp-mdpi"};
        Object[][] sizes = {
            {HT_MainActivity.class, R.id.b1, "736x282", "981x367", "490x188"},
            {HT_Main2Activity.class, R.id.push_button, "982x174", "1309x226", "654x116"},
            {HT_Main3Activity.class, R.id.edt, "863x128", "1150x166", "575x85"},
            {HT_Main4Activity.class, R.id.iv, "200x200", "266x260", "133x133"},
            {HT_Main5Activity.class, R.id.btn1, "982x174", "1309x226", "654x116"},
            {HT_Main6Activity.class, R.id.image, "654x755", "872x983", "436x503"},
        };
        // Index s picks the column 2 + s, so the order of screens must match the order of the size
        // columns.
        for (int s = 0; s < screens.length; s++) {
            // The qualifiers apply only to activities built afterwards, which is why every row is
            // reopened inside this loop.
            RuntimeEnvironment.setQualifiers(screens[s]);
            for (Object[] row : sizes) {
                // The failure message names the activity class and the qualifier string, showing
                // which screen and size went wrong.
                View view = open((Class<? extends Activity>) row[0]).findViewById((Integer) row[1]);
                assertEquals(row[0] + " at " + screens[s], row[2 + s],
                        view.getLayoutParams().width + "x" + view.getLayoutParams().height);
            }
        }
    }
}
