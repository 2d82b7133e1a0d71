package model;

import java.util.Objects;

/**
 * A stored record: start time as epoch milliseconds, type, name and duration in seconds. Equal by
 * value, so a record read again from the store can be deleted there.
 */
public class CollectItem {

    public long playDate;
    public String typeName;
    public long duration;
    public String name;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CollectItem)) {
            return false;
        }
        CollectItem item = (CollectItem) o;
        return item.playDate == playDate && item.duration == duration
                && Objects.equals(item.typeName, typeName) && Objects.equals(item.name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(playDate, typeName, duration, name);
    }
}
