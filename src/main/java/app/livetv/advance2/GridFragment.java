/*
 * Plain public fields with no logic; until the screen assigns them, a reader sees position 0 and
 * null views.
 */
package app.livetv.advance2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.presenters.PaddedGridPresenter;

/**
 * A live TV grid screen whose selection is reapplied by androidx.activity.b_2 (case 28): the grid
 * presenter, the position to select in it, and the view that takes focus afterwards. Only the
 * members that runnable reads.
 */
public class GridFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public int position;
    public PaddedGridPresenter gridPresenterNew;
    public View focusView;
}
