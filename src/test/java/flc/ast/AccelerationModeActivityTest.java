/*
 * Drives AccelerationModeActivity the way a caller does. A "mode" extra preselects one of two
 * frames, flContent1 for "Standard" and flContent2 for "Boost". A click moves the selection, and
 * the end item returns RESULT_OK with the chosen mode and finishes the screen.
 */
package flc.ast;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.AccelerationModeActivity;

@RunWith(RobolectricTestRunner.class)
public class AccelerationModeActivityTest {

    @Test
    public void preselectsTheModeHandedInAndReturnsTheClickedOne() {
        // Handing in "Boost" selects flContent2 only.
        AccelerationModeActivity activity = TestScreens.start(AccelerationModeActivity.class, new Intent().putExtra("mode", "Boost"));
        View standard = activity.findViewById(R.id.flContent1);
        View boost = activity.findViewById(R.id.flContent2);
        assertTrue(boost.isSelected());
        assertFalse(standard.isSelected());

        // A click moves the selection, leaving exactly one frame selected.
        standard.performClick();
        assertTrue(standard.isSelected());
        assertFalse(boost.isSelected());

        // Pressing end puts the clicked frame's mode into the result and finishes the activity.
        TestScreens.end(activity);
        assertEquals(RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Standard", shadowOf(activity).getResultIntent().getStringExtra("mode"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmingAtOnceReturnsThePreselectedMode() {
        AccelerationModeActivity activity = TestScreens.start(AccelerationModeActivity.class, new Intent().putExtra("mode", "Boost"));
        // With no click, the result carries back the handed-in mode unchanged.
        TestScreens.end(activity);
        assertEquals("Boost", shadowOf(activity).getResultIntent().getStringExtra("mode"));
    }

    @Test
    public void withoutAModeNothingIsSelectedAndNoModeReturns() {
        // Without a "mode" extra, neither frame starts selected.
        AccelerationModeActivity activity = TestScreens.start(AccelerationModeActivity.class, new Intent());
        assertFalse(activity.findViewById(R.id.flContent1).isSelected());
        assertFalse(activity.findViewById(R.id.flContent2).isSelected());

        TestScreens.end(activity);
        assertEquals(RESULT_OK, shadowOf(activity).getResultCode());
        // Ending still reports RESULT_OK, but the result intent carries no mode.
        assertNull(shadowOf(activity).getResultIntent().getStringExtra("mode"));
    }
}
