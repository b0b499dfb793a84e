/*
 * A row header labelled with a MyApps title that keeps the MyApps value. Equality and hashing rest
 * only on that value, so headers built from equal MyApps values compare equal regardless of the
 * base HeaderItem's fields.
 */
package app.headers;

import androidx.leanback.widget.HeaderItem;

import com.zalmedex.viatv.iptv.data.response.MyApps;

import util.Checks;

public final class MyAppsHeaderItem extends HeaderItem {
    public final MyApps myApps;

    public MyAppsHeaderItem(MyApps myApps) {
        // getTitle runs before the null check, so a null myApps fails there with a
        // NullPointerException.
        super(myApps.getTitle());
        Checks.checkNotNullParameter(myApps, "myApps");
        this.myApps = myApps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyAppsHeaderItem)) {
            return false;
        }
        MyAppsHeaderItem other = (MyAppsHeaderItem) obj;
        if (!Checks.areEqual(this.myApps, other.myApps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.myApps.hashCode();
    }

    @Override
    public final String toString() {
        return "MyAppsHeaderItem(myApps=" + this.myApps + ")";
    }
}
