/*
 * Forwards a click to HomeCardAdapter.handleTodayEventLogClick, passing along the views, log
 * adapter, list and holder that were captured when the listener was built. It keeps no state of
 * its own beyond these final references.
 */
package neat.com.lotapp.refactor.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public final class TodayEventLogClickListener implements View.OnClickListener {
    private final HomeCardAdapter adapter;
    private final TextView view1;
    private final TextView view2;
    private final TextView view3;
    private final View view4;
    private final View view5;
    private final View view6;
    private final TodayEvenLogAdapter todayEventLogAdapter;
    private final List list;
    private final BaseViewHolder holder;

    /**
     * Takes the arguments in the same order they are later passed on, and checks none of them for
     * null.
     */
    public TodayEventLogClickListener(HomeCardAdapter adapter, TextView view1, TextView view2, TextView view3, View view4, View view5, View view6, TodayEvenLogAdapter todayEventLogAdapter, List list, BaseViewHolder holder) {
        this.adapter = adapter;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.todayEventLogAdapter = todayEventLogAdapter;
        this.list = list;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, so the handler can tell which of the bound views fired the
        // click.
        adapter.handleTodayEventLogClick(view1, view2, view3, view4, view5, view6, todayEventLogAdapter, list, holder, view);
    }
}
