/*
 * Computes per-item insets so a grid has equal gaps at its edges and between its cells.
 */
package neat.com.lotapp.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距：每列左右、每行上下都留 space 像素，边缘与中间等宽；spanCount 须与 GridLayoutManager 的列数一致
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int spanCount;

    public RecyclerItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with space 30 and spanCount 3: the three columns get left/right insets of 30/10,
        // 20/20 and 10/30, so each inner gap adds up to 30.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        // Only the first row gets a top inset, because later rows take their gap from the bottom
        // inset of the row above.
        if (position < spanCount) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
