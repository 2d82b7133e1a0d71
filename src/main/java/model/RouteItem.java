package model;

import java.io.Serializable;
import java.util.Objects;

/** A route: its icon and its title. Equal by value, so a route handed back in is found again. */
public class RouteItem implements Serializable {

    public int icon;
    public String name;

    public RouteItem(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RouteItem && ((RouteItem) o).icon == icon && Objects.equals(((RouteItem) o).name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(icon, name);
    }
}
