/*
 * Seeds the "collect" preference store with JSON records, opens RecordActivity, and reads each
 * row's four texts through its binding. Checks cover newest-first order, time and duration
 * formats, selection mode entered through the end item, batch delete, a row's own delete, and that
 * every deletion reaches the store so a reopened screen agrees.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.RecordActivity;
import flc.ast.databinding.ItemRecordBindingImpl;
import flc.ast.utils.CollectManager;
import model.CollectItem;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    /**
     * All dates fall in January of one year, in local time: Lake on the 6th, Morning on the 5th,
     * Night on the 4th. That fixes the expected order Lake, Morning, Night.
     */
    private static final String MORNING = record(2026, 5, 14, 5, "Run", 45, "Morning");
    private static final String LAKE = record(2026, 6, 8, 30, "Walk", 150, "Lake");
    private static final String NIGHT = record(2026, 4, 21, 0, "Ride", 60, "Night");

    @Test
    public void listsNewestFirstAndDeletesTheCheckedRecordsForGood() {
        store(MORNING, LAKE, NIGHT);
        RecordActivity activity = TestScreens.start(RecordActivity.class, new Intent());
        List<View> rows = rows(activity);
        // Times show as zero-padded HH:mm. 150 s shows as "2 min", with the remainder dropped, 60
        // s as "1 min", and 45 s, being under a minute, as "45 s".
        assertEquals(List.of("Type: Walk|Lake|08:30|Duration: 2 min", "Type: Run|Morning|14:05|Duration: 45 s",
                "Type: Ride|Night|21:00|Duration: 1 min"), texts(rows));
        View delete = activity.findViewById(R.id.tvDelete);
        // Outside selection mode, the delete button and every row's check are hidden.
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.ivSel).getVisibility());

        // On this screen, end switches into selection mode and does not close it: the delete
        // button and the checks appear.
        TestScreens.end(activity);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Rows are fetched again so the checks read the views the list now holds.
        rows = rows(activity);
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.ivSel).getVisibility());
        // Checks Lake (row 0) and Night (row 2).
        rows.get(0).findViewById(R.id.ivSel).performClick();
        rows.get(2).findViewById(R.id.ivSel).performClick();
        rows = rows(activity);
        assertTrue(rows.get(0).findViewById(R.id.ivSel).isSelected());
        // A checked row also shows its tvSelected view.
        assertEquals(View.VISIBLE, ((ItemRecordBindingImpl) DataBindingUtil.getBinding(rows.get(2))).tvSelected.getVisibility());

        delete.performClick();
        // Deleting removes the checked records and leaves selection mode, which hides the delete
        // button again.
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals(List.of("Type: Run|Morning|14:05|Duration: 45 s"), texts(rows(activity)));
        // A fresh screen reads the store, which proves the deletion was saved.
        RecordActivity reopened = TestScreens.start(RecordActivity.class, new Intent());
        assertEquals(List.of("Type: Run|Morning|14:05|Duration: 45 s"), texts(rows(reopened)));
    }

    @Test
    public void aRowsOwnDeleteRemovesItsRecordAtOnce() {
        store(MORNING, LAKE);
        RecordActivity activity = TestScreens.start(RecordActivity.class, new Intent());
        // A row's own delete works outside selection mode and removes Lake, the newest record, at
        // once.
        rows(activity).get(0).findViewById(R.id.tvDelete).performClick();
        assertEquals(List.of("Type: Run|Morning|14:05|Duration: 45 s"), texts(rows(activity)));
        List<CollectItem> stored = CollectManager.getInstance().getCollectList();
        assertEquals(1, stored.size());
        assertEquals("Morning", stored.get(0).name);
    }

    @Test
    public void withNothingStoredListsNone() {
        // With no arguments the store holds "[]", an empty array.
        store();
        RecordActivity activity = TestScreens.start(RecordActivity.class, new Intent());
        assertEquals(0, rows(activity).size());
    }

    private static String record(int year, int day, int hour, int minute, String type, int seconds, String name) {
        // Month 0 is January in GregorianCalendar, and the time is taken in the default time zone.
        long playDate = new GregorianCalendar(year, 0, day, hour, minute).getTimeInMillis();
        return "{\"playDate\":" + playDate + ",\"typeName\":\"" + type + "\",\"duration\":" + seconds + ",\"name\":\"" + name + "\"}";
    }

    /**
     * Passing true to put commits synchronously, so the screen started next reads these records.
     */
    private static void store(String... records) {
        // Through the store's own SharedPreferences handle, which utilcodex keeps for the process
        SPUtils.getInstance("collect").put("list", "[" + String.join(",", records) + "]", true);
    }

    private static List<View> rows(RecordActivity activity) {
        return TestScreens.rows((RecyclerView) activity.findViewById(R.id.rvRecord));
    }

    private static List<String> texts(List<View> rows) {
        List<String> texts = new ArrayList<>();
        for (View row : rows) {
            ItemRecordBindingImpl binding = DataBindingUtil.getBinding(row);
            // Joins type, name, time and duration in the order of the expected strings.
            texts.add(binding.mboundView2.getText() + "|" + binding.mboundView4.getText() + "|"
                    + binding.mboundView5.getText() + "|" + binding.tvDuration.getText());
        }
        return texts;
    }
}
