/*
 * A row header labelled with a LiveTV's name that keeps the LiveTV itself. Equality and hashing
 * use only that value, so headers built from equal LiveTV values compare equal, whatever else the
 * base HeaderItem holds.
 */
package app.headers;

import androidx.leanback.widget.HeaderItem;

import com.zalmedex.viatv.iptv.data.response.LiveTV;

import util.Checks;

public final class LiveTvEpgHeaderItem extends HeaderItem {
    public final LiveTV liveTv;

    public LiveTvEpgHeaderItem(LiveTV liveTV) {
        // getName runs before the null check, so a null liveTV fails there with a
        // NullPointerException.
        super(liveTV.getName());
        Checks.checkNotNullParameter(liveTV, "liveTV");
        this.liveTv = liveTV;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveTvEpgHeaderItem)) {
            return false;
        }
        LiveTvEpgHeaderItem other = (LiveTvEpgHeaderItem) obj;
        if (!Checks.areEqual(this.liveTv, other.liveTv)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.liveTv.hashCode();
    }

    @Override
    public final String toString() {
        return "LiveTVEPGHeaderItem(liveTV=" + this.liveTv + ")";
    }
}
