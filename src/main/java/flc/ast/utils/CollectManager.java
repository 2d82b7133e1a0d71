package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

import model.CollectItem;

/**
 * The stored records: a JSON array of CollectItem under the key "list" of the SharedPreferences
 * file "collect".
 */
public class CollectManager {

    private static final CollectManager INSTANCE = new CollectManager();
    private static final String KEY = "list";

    public static CollectManager getInstance() {
        return INSTANCE;
    }

    /** A fresh list of the stored records each call. */
    public List<CollectItem> getCollectList() {
        return GsonUtils.fromJson(prefs().getString(KEY, "[]"), GsonUtils.getListType(CollectItem.class));
    }

    /** Removes the record from the store and saves it. */
    public synchronized void del(CollectItem item) {
        List<CollectItem> list = getCollectList();
        list.remove(item);
        prefs().put(KEY, GsonUtils.toJson(list));
    }

    private static SPUtils prefs() {
        return SPUtils.getInstance("collect");
    }
}
