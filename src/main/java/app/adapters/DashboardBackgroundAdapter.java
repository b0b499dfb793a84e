package app.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.BackgroundImages;

import java.util.Collections;
import java.util.List;

import util.Checks;

/**
 * The pages of the legacy dashboard's background pager: one full-size image each.
 */
public final class DashboardBackgroundAdapter extends RecyclerView.Adapter<DashboardBackgroundAdapter.ImageHolder> {
    private final Context context;
    private List<?> backgroundList = Collections.emptyList();

    public DashboardBackgroundAdapter(Context context) {
        this.context = context;
    }

    public List<?> getBackgroundList() {
        return backgroundList;
    }

    public void setBackgroundList(List<?> backgroundList) {
        this.backgroundList = backgroundList;
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        Object item = backgroundList.get(position);
        String url = item instanceof BackgroundImages ? ((BackgroundImages) item).getImage() : String.valueOf(item);
        Checks.loadImage((ImageView) holder.itemView, context, url,
                R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent);
    }

    @Override
    public int getItemCount() {
        return backgroundList.size();
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
