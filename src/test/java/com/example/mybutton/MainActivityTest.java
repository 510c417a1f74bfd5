/*
 * Drives the main activity under Robolectric to check its launch layout, the text and toast set by
 * each button tap, and whether a vertical drag ends the process. Each test starts a fresh activity
 * through launch. The drag check swaps in a security manager so that an exit call becomes a
 * catchable exception, then puts the old one back.
 */
package com.example.mybutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Uses the package's own launch intent so the activity starts as it would from the launcher;
     * setup carries it through create, start and resume before it is returned.
     */
    private MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.mybutton");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void launchShowsLayoutUnderTitle() {
        MainActivity activity = launch();
        assertEquals("MyButton", activity.getSupportActionBar().getTitle());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("Click me", ((Button) activity.findViewById(R.id.button)).getText().toString());
        assertEquals("Hello World!", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void eachTapSetsTextAndShowsToast() {
        MainActivity activity = launch();
        for (int tap = 1; tap <= 2; tap++) {
            activity.findViewById(R.id.button).performClick();
            assertEquals("Dana Whitfield", activity.myTextView.getText().toString());
            assertEquals("by Dana Whitfield", ShadowToast.getTextOfLatestToast());
            // The count matching the tap number shows that each click adds exactly one toast.
            assertEquals(tap, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void onlyADragOverAThirdOfTheHeightExits() {
        // Drags of 200 pixels up or down exit; a 100-pixel upward drag does not.
        assertTrue(exitsOnDrag(450, 250));
        assertTrue(exitsOnDrag(100, 300));
        assertFalse(exitsOnDrag(450, 350));
    }

    private boolean exitsOnDrag(float fromY, float toY) {
        MainActivity activity = launch();
        SecurityManager old = System.getSecurityManager();
        // Exit calls throw instead of stopping the test JVM, and checkPermission is left empty so
        // that installing this manager and any later checks are not refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        long down = SystemClock.uptimeMillis();
        try {
            float step = fromY > toY ? -20 : 20;
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, fromY, 0));
            // Moves go in 20-pixel steps and include toY: from 450 to 250 that is ten moves, 430
            // down to 250, and the loop ends when y reaches 230.
            for (float y = fromY + step; y != toY + step; y += step) {
                activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, 10, y, 0));
            }
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 10, toY, 0));
            return false;
        } catch (SecurityException e) {
            // Only an exit with status 0 counts as a drag exit.
            assertEquals("exit 0", e.getMessage());
            return true;
        } finally {
            // Puts the previous manager back even when an assertion fails, so later tests can exit
            // normally.
            System.setSecurityManager(old);
        }
    }
}
