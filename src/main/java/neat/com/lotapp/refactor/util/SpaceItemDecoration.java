/*
 * Gives every item, including the last, a right offset of space pixels and leaves the other sides
 * at zero.
 */
package neat.com.lotapp.refactor.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表的间距：每个item右边留 space 像素
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The value is in pixels, so a dp spacing must be converted before it is passed in.
        outRect.right = space;
    }
}
