/*
 * Gives every RecyclerView item the same fixed gap below it and to its right, in the pixel amount
 * passed to the constructor.
 */
package neat.com.lotapp.refactor.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RealTimeItemDecoration extends RecyclerView.ItemDecoration {
    private int space = 0;

    public RealTimeItemDecoration(int space) {
        //距离底部间距
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //设置底部距离
        outRect.bottom = space;

        //设置右边距离
        int column = parent.getChildLayoutPosition(view) % 1;
        if (column == 0){
            outRect.right = space;
        }
    }
}
