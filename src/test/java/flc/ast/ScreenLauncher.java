package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the screen named by -Dscreen (a class of flc.ast.activity) under Robolectric and prints
 * its texts and list rows; [selected] marks what shows selected.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncher {

    @Test
    public void launch() throws Exception {
        Class<? extends Activity> screen = Class.forName("flc.ast.activity." + System.getProperty("screen")).asSubclass(Activity.class);
        Activity activity = TestScreens.start(screen, new Intent());
        List<String> lines = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), lines);
        lines.forEach(System.out::println);
    }

    /** Adds the visible texts under view; each row of a list becomes one line. */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText() + (view.isSelected() ? " [selected]" : ""));
        } else if (view instanceof RecyclerView) {
            for (View row : TestScreens.rows((RecyclerView) view)) {
                List<String> cells = new ArrayList<>();
                texts(row, cells);
                out.add("row: " + String.join(" | ", cells));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
