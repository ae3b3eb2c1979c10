/*
 * Caches a cell's title and value views for reuse by EquipStateGridAdapter.
 */
package neat.com.lotapp.adaptes.usbhost;

import android.widget.TextView;

class ViewHolder {
    TextView titleTextView;
    TextView valueTextView;
}
